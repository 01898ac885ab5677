/*
 * Performs a GET of TextComposer's base URL on a worker thread and hands the result to a
 * BaseCallback on the UI thread.
 */
package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;

import okhttp3.Request;
import okhttp3.Response;

public final class UrlFetchTask extends AsyncTask<Void, Void, ResponseModel> {
    public final BaseCallback callback;

    public UrlFetchTask(BaseCallback baseCallback) {
        this.callback = baseCallback;
    }

    @Override
    public ResponseModel doInBackground(Void... voidArr) {
        ResponseModel failed;
        Response response;
        try {
            // No header is added, so this request carries no token.
            Request request = new Request.Builder().url(TextComposer.getBaseUrl()).get().build();
            response = ApiRequests.getHttpClient().newCall(request).execute();
            failed = new ResponseModel(response);
            return failed;
        } catch (Exception exception) {
            failed = new ResponseModel();
            failed.setException(exception);
            return failed;
        }
    }

    @Override
    public void onPostExecute(ResponseModel responseModel) {
        // The success path also goes through ApiRequests.handleResponse, which chooses the
        // callback method.
        if (responseModel.getException() == null) {
            ApiRequests.handleResponse(this.callback, responseModel);
        } else {
            ApiRequests.handleRequestException(this.callback, responseModel.getException());
        }
    }
}
