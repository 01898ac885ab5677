/*
 * Background task that issues an authenticated GET to TextComposer.getRequestUrl() and reports the
 * outcome to a BaseCallback. The caller's token goes into a decoded header. Failures of any kind
 * inside doInBackground come back as a ResponseModel carrying the exception, so onPostExecute
 * always has a model to route through ApiRequests.
 */
package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;

import okhttp3.Request;
import okhttp3.Response;

public final class GetRequestTask2 extends AsyncTask<Void, Void, ResponseModel> {
    public final String authToken;
    public final BaseCallback callback;

    public GetRequestTask2(String authToken, BaseCallback callback) {
        this.authToken = authToken;
        this.callback = callback;
    }

    @Override
    public ResponseModel doInBackground(Void... voids) {
        try {
            Request request = new Request.Builder()
                    .header(ViewDecoder.decode(""), authToken)
                    .url(String.format(TextComposer.getRequestUrl()))
                    .get()
                    .build();
            Response response = ApiRequests.getHttpClient().newCall(request).execute();
            return new ResponseModel(response);
        } catch (Exception e) {
            ResponseModel response = new ResponseModel();
            response.setException(e);
            return response;
        }
    }

    @Override
    public void onPostExecute(ResponseModel response) {
        // The route depends only on whether an exception was stored, not on the HTTP status.
        if (response.getException() == null) {
            ApiRequests.handleResponse(callback, response);
        } else {
            ApiRequests.handleRequestException(callback, response.getException());
        }
    }
}
