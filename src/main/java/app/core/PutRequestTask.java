/*
 * Background task that sends an authenticated HTTP PUT for one record id and passes the result to
 * a BaseCallback on the main thread. doInBackground wraps either the response or any thrown
 * exception in a ResponseModel. onPostExecute sends that model to ApiRequests for success or error
 * handling.
 */
package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;

import java.util.HashMap;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class PutRequestTask extends AsyncTask<Void, Void, ResponseModel> {
    public final long id;
    public final BaseCallback callback;

    public PutRequestTask(long id, BaseCallback callback) {
        this.id = id;
        this.callback = callback;
    }

    @Override
    public ResponseModel doInBackground(Void... _voids) {
        ResponseModel result;
        try {
            // The body is built from an empty map, so the request carries no fields. The id in the
            // URL is the only data that changes per call.
            HashMap map = new HashMap<>();
            RequestBody body = ApiRequests.mapToJsonBody(map);

            // The auth token is read when the task runs, not when it is created. The id is boxed
            // to Long for String.format.
            Request request = new Request.Builder()
                    .header(MediaUtils.decodeString(""), AuthTokens.getAuthToken())
                    .url(String.format(TextComposer.updateUrlFormat(), Long.valueOf(this.id)))
                    .put(body)
                    .build();

            Response response = ApiRequests.getHttpClient()
                    .newCall(request)
                    .execute();

            result = new ResponseModel(response);
        } catch (Exception e) {
            // Failures are stored in the model instead of being thrown, so onPostExecute always
            // gets a non-null model.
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
