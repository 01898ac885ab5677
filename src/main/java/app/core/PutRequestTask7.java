/*
 * Background task that sends an authenticated PUT with an empty JSON body to a URL built from the
 * user id, then reports to a callback on the main thread. Any exception while sending is caught
 * and stored in the response model. onPostExecute then picks the error path or the normal response
 * path depending on whether an exception is present.
 */
package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;

import java.util.HashMap;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class PutRequestTask7 extends AsyncTask<Void, Void, ResponseModel> {
    public final BaseCallback callback;
    public final String authToken;
    public final long userId;

    @Override
    public ResponseModel doInBackground(Void... params) {
        ResponseModel responseModel;
        try {
            // An empty map gives an empty JSON body; OkHttp requires a non-null body for PUT.
            RequestBody body = ApiRequests.mapToJsonBody(new HashMap<>());
            // The auth token goes in a request header, and the URL format is filled with the user
            // id.
            Request request = new Request.Builder()
                .header(RequestHeaderText.decode(""), authToken)
                .url(String.format(TextComposer.getPutUrlFormat(), userId))
                .put(body)
                .build();

            Response response
                = ApiRequests.getHttpClient().newCall(request).execute();
            responseModel = new ResponseModel(response);
        } catch (Exception e) {
            // A failure becomes a response model carrying the exception, so doInBackground never
            // throws and onPostExecute always gets a model.
            responseModel = new ResponseModel();
            responseModel.setException(e);
        }
        return responseModel;
    }

    public PutRequestTask7(String authToken, long userId, BaseCallback callback) {
        this.authToken = authToken;
        this.userId = userId;
        this.callback = callback;
    }

    @Override
    public void onPostExecute(final ResponseModel response) {
        if (response.getException() == null) {
            ApiRequests.handleResponse(callback, response);
        } else {
            ApiRequests.handleRequestException(callback, response.getException());
        }
    }
}
