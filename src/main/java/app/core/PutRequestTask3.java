/*
 * Sends one authenticated HTTP PUT with an empty JSON object body on a background thread and
 * delivers the result to a BaseCallback on the main thread. The token comes from
 * AuthTokens.getDecryptedI, and the endpoint argument is filled into TextComposer's PUT URL
 * format. The response or the caught exception is wrapped in a ResponseModel, which onPostExecute
 * routes to ApiRequests.
 */
package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.application.Global;
import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;

import java.util.HashMap;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class PutRequestTask3 extends AsyncTask<Void, Void, ResponseModel> {

    public final BaseCallback callback;
    public final String endpointArg;

    public PutRequestTask3(String endpointArg, BaseCallback callback) {
        this.endpointArg = endpointArg;
        this.callback = callback;
    }

    @Override
    public ResponseModel doInBackground(Void... params) {
        ResponseModel response;
        try {
            // An empty map is still turned into a body because OkHttp's put requires a non-null
            // request body.
            RequestBody body = ApiRequests.mapToJsonBody(new HashMap());
            final Request request = new Request.Builder()
                    .header(Global.decodeString(""), AuthTokens.getDecryptedI())
                    .url(String.format(TextComposer.getPutUrlFormat(), endpointArg))
                    .put(body)
                    .build();
            final Response rawResponse = ApiRequests.getHttpClient().newCall(request).execute();
            response = new ResponseModel(rawResponse);
        } catch (Exception ex) {
            response = new ResponseModel();
            response.setException(ex);
        }
        return response;
    }

    @Override
    public void onPostExecute(ResponseModel response) {
        // Whether an exception is present, not the HTTP status, decides which ApiRequests handler
        // runs.
        if (response.getException() == null) {
            ApiRequests.handleResponse(callback, response);
        } else {
            ApiRequests.handleRequestException(callback, response.getException());
        }
    }
}
