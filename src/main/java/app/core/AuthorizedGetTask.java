/*
 * Issues one authenticated HTTP GET for a single resource on a background thread and reports the
 * outcome to a BaseCallback on the main thread. doInBackground builds an OkHttp request that
 * carries the supplied token in a header and fills the resource id into TextComposer's item URL
 * format. It then wraps either the response or the thrown exception in a ResponseModel, and
 * onPostExecute routes that model to ApiRequests.
 */
package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;

import okhttp3.Request;
import okhttp3.Response;

public final class AuthorizedGetTask extends AsyncTask<Void, Void, ResponseModel> {
    public final BaseCallback callback;
    public final String authToken;
    public final String resourceId;

    public AuthorizedGetTask(String authToken, String resourceId, BaseCallback callback) {
        this.authToken = authToken;
        this.resourceId = resourceId;
        this.callback = callback;
    }

    @Override
    public ResponseModel doInBackground(Void... args) {
        ResponseModel result;
        // Any failure while building or executing the request, such as a malformed URL or an I/O
        // error, is caught and stored in the model, so onPostExecute can tell the two outcomes
        // apart.
        try {
            final Request request = new Request.Builder()
                    .header(PushMessage.decodeString(""), authToken)
                    .url(String.format(TextComposer.getItemUrlFormat(), resourceId))
                    .get()
                    .build();

            final Response response = ApiRequests.getHttpClient().newCall(request).execute();
            result = new ResponseModel(response);
        } catch (Exception ex) {
            result = new ResponseModel();
            result.setException(ex);
        }
        return result;
    }

    @Override
    public void onPostExecute(ResponseModel result) {
        // A null exception is the only success signal here; OkHttp returns HTTP error statuses as
        // normal responses, so those are left to ApiRequests.handleResponse.
        if (result.getException() == null) {
            ApiRequests.handleResponse(callback, result);
        } else {
            ApiRequests.handleRequestException(callback, result.getException());
        }
    }
}
