/*
 * Sends an authenticated PUT off the main thread, with a JSON body built from userId and contents,
 * to a URL formatted from id and key. The caller provides the auth token. doInBackground collects
 * the response or any Exception in a ResponseModel, and onPostExecute routes it on the main thread
 * through ApiRequests to callback.
 */
package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class LongIdUpdateTask extends AsyncTask<Void, Void, ResponseModel> {

    public final String key;
    public final String userId;
    public final String contents;
    public final String authToken;
    public final Long id;
    public final BaseCallback callback;

    public LongIdUpdateTask(String key, String userId, String contents, String authToken, Long id, BaseCallback callback) {
        this.key = key;
        this.userId = userId;
        this.contents = contents;
        this.authToken = authToken;
        this.id = id;
        this.callback = callback;
    }

    @Override
    public ResponseModel doInBackground(Void... params) {
        ResponseModel result;

        try {
            Map<String, Object> map = new HashMap<>();
            // userId goes only into the body; the URL is identified by id and key alone.
            map.put(XorStringDecoder.decode(""), userId);
            map.put(XorStringDecoder.decode(""), contents);
            RequestBody body = ApiRequests.mapToJsonBody(map);
            Request request = new Request.Builder()
                    .header(XorStringDecoder.decode(""), authToken)
                    .url(String.format(TextComposer.reactionEditUrlFormat(), id, key))
                    .put(body)
                    .build();

            Response response = ApiRequests.getHttpClient().newCall(request).execute();
            result = new ResponseModel(response);
        } catch (Exception e) {
            // Failures such as I/O errors or a bad format string end up here, and the caller sees
            // them through the callback, not as a thrown exception.
            result = new ResponseModel();
            result.setException(e);
        }

        return result;
    }

    @Override
    public void onPostExecute(ResponseModel responseModel) {
        // A stored exception sends the model to handleRequestException; otherwise handleResponse
        // inspects the response.
        if (responseModel.getException() == null) {
            ApiRequests.handleResponse(callback, responseModel);
        } else {
            ApiRequests.handleRequestException(callback, responseModel.getException());
        }
    }
}
