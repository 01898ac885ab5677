/*
 * AsyncTask that performs one authenticated GET on a background thread and hands the outcome to a
 * BaseCallback on the main thread. The query is URI-encoded and formatted into TextComposer's URL
 * template, and the token is sent as a header. Any exception is stored in an empty ResponseModel
 * instead of being thrown. onPostExecute then sends it either to ApiRequests' exception handler or
 * to its response handler.
 */
package app.core;

import android.net.Uri;
import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.search.Department;

import okhttp3.Request;
import okhttp3.Response;

public final class HttpRequestTask extends AsyncTask<Void, Void, ResponseModel> {
    public final String token;
    public final String query;
    public final BaseCallback callback;

    @Override
    public ResponseModel doInBackground(final Void... v) {
        ResponseModel response;
        try {
            final Request request = new Request.Builder()
                    .header(Department.decode(""), this.token)
                    .url(String.format(TextComposer.getUrlFormat(), Uri.encode(this.query)))
                    .get()
                    .build();

            // execute() blocks until the response arrives, which is why this call sits in
            // doInBackground and not on the main thread.
            final Response res = ApiRequests.getHttpClient().newCall(request).execute();
            response = new ResponseModel(res);
        } catch (final Exception ex) {
            response = new ResponseModel();
            response.setException(ex);
        }
        return response;
    }

    @Override
    public void onPostExecute(final ResponseModel response) {
        if (response.getException() != null) {
            ApiRequests.handleRequestException(callback, response.getException());
        } else {
            ApiRequests.handleResponse(callback, response);
        }
    }

    public HttpRequestTask(String token, String query, BaseCallback callback) {
        super();
        this.token = token;
        this.query = query;
        this.callback = callback;
    }
}
