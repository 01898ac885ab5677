/*
 * Updates a temporary timeline with a keyword and two texts through an authenticated PUT on a
 * background thread. The outcome goes to a BaseCallback on the main thread.
 */
package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class IdTextsUpdateTask extends AsyncTask<Void, Void, ResponseModel> {

    public final String keyword;
    public final String text;
    public final String text2;
    public final long id;
    public final BaseCallback callback;

    public IdTextsUpdateTask(String keyword, String text, String text2, long id, BaseCallback callback) {
        this.keyword = keyword;
        this.text = text;
        this.text2 = text2;
        this.id = id;
        this.callback = callback;
    }

    @Override
    public ResponseModel doInBackground(Void... params) {
        ResponseModel result;

        try {
            // The three values are put into a map, which ApiRequests.mapToJsonBody turns into the
            // request body.
            Map<String, Object> map = new HashMap<>();
            map.put(XorStringDecoder.decode(""), keyword);
            map.put(XorStringDecoder.decode(""), text);
            map.put(XorStringDecoder.decode(""), text2);
            RequestBody body = ApiRequests.mapToJsonBody(map);
            Request request = new Request.Builder()
                    .header(XorStringDecoder.decode(""), AuthTokens.getDecryptedI())
                    .url(String.format(TextComposer.tempTimelineUrlFormat(), id))
                    .put(body)
                    .build();

            Response response = ApiRequests.getHttpClient().newCall(request).execute();
            result = new ResponseModel(response);
        } catch (Exception e) {
            // Failures, including errors while building the body, are stored in the ResponseModel
            // rather than thrown, so onPostExecute always gets a result.
            result = new ResponseModel();
            result.setException(e);
        }

        return result;
    }

    @Override
    public void onPostExecute(ResponseModel responseModel) {
        // A result without an exception goes to handleResponse. Any other goes to
        // handleRequestException.
        if (responseModel.getException() == null) {
            ApiRequests.handleResponse(callback, responseModel);
        } else {
            ApiRequests.handleRequestException(callback, responseModel.getException());
        }
    }
}
