/*
 * Posts key, value and value2 as a JSON body to the URL from TextComposer.assignedReactionUrl on a
 * worker thread. doInBackground fills a map, turns it into a body with ApiRequests.mapToJsonBody,
 * adds the auth token header and executes the call synchronously on the shared client. The
 * response, or any exception thrown along the way, ends up in a ResponseModel. onPostExecute
 * routes that model to handleResponse when no exception was stored and to handleRequestException
 * otherwise.
 */
package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class ReactionSubmitTask extends AsyncTask<Void, Void, ResponseModel> {

    public final String authToken;
    public final String key;
    public final int value;
    public final int value2;
    public final BaseCallback callback;

    public ReactionSubmitTask(String authToken, String key, int value, int value2, BaseCallback callback) {
        this.authToken = authToken;
        this.key = key;
        this.value = value;
        this.value2 = value2;
        this.callback = callback;
    }

    @Override
    public ResponseModel doInBackground(Void... params) {
        ResponseModel result;

        try {
            // Each put replaces any earlier entry under an equal key, so the body holds one entry
            // per distinct decoded key.
            Map<String, Object> map = new HashMap<>();
            map.put(XorStringDecoder.decode(""), key);
            map.put(XorStringDecoder.decode(""), value);
            map.put(XorStringDecoder.decode(""), value2);
            RequestBody body = ApiRequests.mapToJsonBody(map);
            Request request = new Request.Builder()
                    .header(XorStringDecoder.decode(""), authToken)
                    .url(TextComposer.assignedReactionUrl())
                    .post(body)
                    .build();

            // execute() blocks until the server answers, which is acceptable only because
            // doInBackground runs off the main thread.
            Response response = ApiRequests.getHttpClient().newCall(request).execute();
            result = new ResponseModel(response);
        } catch (Exception e) {
            result = new ResponseModel();
            result.setException(e);
        }

        return result;
    }

    @Override
    public void onPostExecute(ResponseModel responseModel) {
        if (responseModel.getException() == null) {
            ApiRequests.handleResponse(callback, responseModel);
        } else {
            ApiRequests.handleRequestException(callback, responseModel.getException());
        }
    }
}
