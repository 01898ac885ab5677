/*
 * Sends an HTTP DELETE for one item on a background thread and passes the outcome to a callback on
 * the main thread. doInBackground builds an OkHttp request with an auth header, a URL formatted
 * from itemId and path, and a body made from an empty map, then runs it synchronously. The
 * response, or any exception thrown on the way, is wrapped in a ResponseModel, and onPostExecute
 * routes on whether an exception was stored.
 */
package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;

import java.util.HashMap;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class DeleteRequestTask5 extends AsyncTask<Void, Void, ResponseModel> {

    public final String authToken;
    public final long itemId;
    public final String path;
    public final BaseCallback callback;

    public DeleteRequestTask5(String authToken, long itemId, String path, BaseCallback callback) {
        super();
        this.authToken = authToken;
        this.itemId = itemId;
        this.path = path;
        this.callback = callback;
    }

    @Override
    public ResponseModel doInBackground(Void... voids) {
        try {
            final RequestBody body = ApiRequests.mapToJsonBody(new HashMap<String, String>());

            // String.format fills the URL template with itemId first and path second; a
            // placeholder that doesn't fit its argument throws, and the catch below turns that
            // into an exception result.
            final Request request = new Request.Builder()
                    .header(ApiHeaders.decodeString(""), authToken)
                    .url(String.format(TextComposer.itemDeleteUrl(), itemId, path))
                    .delete(body)
                    .build();

            // execute() blocks this worker thread until a response arrives or the call fails.
            final Response response = ApiRequests.getHttpClient().newCall(request).execute();
            return new ResponseModel(response);
        } catch (Exception e) {
            final ResponseModel responseModel = new ResponseModel();
            responseModel.setException(e);
            return responseModel;
        }
    }

    @Override
    public void onPostExecute(ResponseModel responseModel) {
        // Runs on the main thread. A stored exception means there is no response, so the exception
        // handler gets it instead.
        if (responseModel.getException() == null) {
            ApiRequests.handleResponse(callback, responseModel);
        } else {
            ApiRequests.handleRequestException(callback, responseModel.getException());
        }
    }
}
