/*
 * Posts a title, content and tag as a JSON body to a URL built from targetId on a background
 * thread, then reports to a BaseCallback. Failures anywhere in building or sending are caught and
 * stored in the ResponseModel, so onPostExecute routes them to the exception handler instead of
 * the response handler.
 */
package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class PostRequestTask7 extends AsyncTask<Void, Void, ResponseModel> {

    public final BaseCallback callback;
    public final String content;
    public final String tag;
    public final String title;
    public final long targetId;

    public PostRequestTask7(String title, String content, String tag, long targetId, BaseCallback callback) {
        this.title = title;
         this.content = content;
         this.tag = tag;
        this.targetId = targetId;
        this.callback = callback;
    }

    @Override
    public ResponseModel doInBackground(Void... v) {
        ResponseModel responseModel;

        try {
            // Keys come from decode helpers; as with any HashMap, a later put under an equal key
            // replaces the earlier value.
            Map<String, String> map = new HashMap();
            map.put(KeyboardUtils.decodeString(""), title);
            map.put(FragmentStackManager.xorDecode(""), content);
            map.put(KeyboardUtils.decodeString(""), tag);

            RequestBody body = ApiRequests.mapToJsonBody(map);
            // The auth token goes in a header, and String.format fills targetId into the post URL
            // format.
            Request request = new Request.Builder()
                    .header(FragmentStackManager.xorDecode(""), AuthTokens.getAuthToken())
                    .url(String.format(TextComposer.getPostUrlFormat() , targetId))
                    .post(body)
                    .build();
            // execute() blocks until the response arrives, which is why it runs in doInBackground.
            Response response = ApiRequests.getHttpClient().newCall(request).execute();
            responseModel = new ResponseModel(response);
        } catch (Exception e) {
            responseModel = new ResponseModel();
            responseModel.setException(e);
        }

        return responseModel;
    }

    @Override
    public void onPostExecute(ResponseModel result) {
        // onPostExecute runs on the main thread, so the callback can safely update views.
        if (result.getException() == null) {
            ApiRequests.handleResponse(callback, result);
        } else {
            ApiRequests.handleRequestException(callback, result.getException());
        }
    }
}
