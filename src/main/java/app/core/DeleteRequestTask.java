/*
 * Background task that sends an HTTP DELETE with OkHttp and hands the result to a BaseCallback.
 * doInBackground fills a URL template with the id and path value, runs the call synchronously, and
 * wraps the response, or any exception, in a ResponseModel. onPostExecute then sends
 * exception-free models to ApiRequests.handleResponse and all others to
 * ApiRequests.handleRequestException.
 */
package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.video.VideoCategoryResponseModel;

import okhttp3.Request;
import okhttp3.Response;

public final class DeleteRequestTask extends AsyncTask<Void, Void, ResponseModel> {
    public final String authHeader;
    public final long id;
    public final String pathValue;
    public final BaseCallback callback;

    public DeleteRequestTask(String authHeader, long id, String pathValue, BaseCallback callback) {
        this.authHeader = authHeader;
        this.id = id;
        this.pathValue = pathValue;
        this.callback = callback;
    }

    @Override
    public ResponseModel doInBackground(Void... voids) {
        ResponseModel responseModel;
        try {
            // String.format puts the id first and pathValue second, so the template's placeholders
            // must appear in that order.
            Request request = new Request.Builder().header(VideoCategoryResponseModel.decode(""), authHeader).url(String.format(TextComposer.deleteUrl(), this.id, this.pathValue)).delete().build();
            // A blocking execute is acceptable here because doInBackground runs off the main
            // thread.
            Response response = ApiRequests.getHttpClient().newCall(request).execute();
            responseModel = new ResponseModel(response);
        } catch (Exception ex) {
            responseModel = new ResponseModel();
            responseModel.setException(ex);
        }
        return responseModel;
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
