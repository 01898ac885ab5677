/*
 * Sends an authenticated POST off the main thread, with a JSON body built from type and contents,
 * to a URL formatted from id and key. The caller supplies the auth token. The response or any
 * Exception is packed into a ResponseModel, and onPostExecute passes it on the main thread to
 * ApiRequests for dispatch to callback.
 */
package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class LongIdPostTask extends AsyncTask<Void, Void, ResponseModel> {

    public final String type;
    public final String contents;
    public final String authToken;
    public final Long id;
    public final String key;
    public final BaseCallback callback;

    public LongIdPostTask(String type, String contents, String authToken, Long id, String key, BaseCallback callback) {
        this.type = type;
        this.contents = contents;
        this.authToken = authToken;
        this.id = id;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public ResponseModel doInBackground(Void... params) {
        ResponseModel result;

        try {
            Map<String, Object> map = new HashMap<>();
            map.put(XorStringDecoder.decode(""), type);
            map.put(XorStringDecoder.decode(""), contents);
            RequestBody body = ApiRequests.mapToJsonBody(map);
            // The token comes from the constructor rather than from AuthTokens, so the caller
            // decides which token is sent.
            Request request = new Request.Builder()
                    .header(XorStringDecoder.decode(""), authToken)
                    .url(String.format(TextComposer.reactionReplyUrlFormat(), id, key))
                    .post(body)
                    .build();

            Response response = ApiRequests.getHttpClient().newCall(request).execute();
            result = new ResponseModel(response);
        } catch (Exception e) {
            // The exception is stored rather than rethrown, so the callback can still learn of it.
            result = new ResponseModel();
            result.setException(e);
        }

        return result;
    }

    @Override
    public void onPostExecute(ResponseModel responseModel) {
        // The exception field picks the route: null means a response arrived, otherwise
        // handleRequestException reports the stored error.
        if (responseModel.getException() == null) {
            ApiRequests.handleResponse(callback, responseModel);
        } else {
            ApiRequests.handleRequestException(callback, responseModel.getException());
        }
    }
}
