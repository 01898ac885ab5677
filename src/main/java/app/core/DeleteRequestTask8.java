/*
 * Sends one authorized HTTP DELETE for an item on a worker thread and reports the outcome to a
 * BaseCallback on the UI thread. doInBackground builds and runs the request and wraps either the
 * response or the thrown exception in a ResponseModel. onPostExecute then routes that model
 * through ApiRequests.
 */
package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;

import okhttp3.Request;
import okhttp3.Response;

public final class DeleteRequestTask8 extends AsyncTask<Void, Void, ResponseModel> {
    public final BaseCallback callback;
    public final int itemId;
    public final String pathParam;

    public DeleteRequestTask8(int i, String str, BaseCallback baseCallback) {
        this.itemId = i;
        this.pathParam = str;
        this.callback = baseCallback;
    }

    @Override
    public ResponseModel doInBackground(Void... voidArr) {
        ResponseModel failed;
        try {
            // The URL is built by formatting TextComposer.getDeleteUrl with itemId first and
            // pathParam second, and the header value comes from AuthTokens.getDecryptedI.
            Request request = new Request.Builder().header(TimestampComparator.transformChars(""), AuthTokens.getDecryptedI()).url(String.format(TextComposer.getDeleteUrl(), new Object[]{Integer.valueOf(this.itemId), this.pathParam})).delete().build();
            Response execute = ApiRequests.getHttpClient().newCall(request).execute();
            failed = new ResponseModel(execute);
            return failed;
        } catch (Exception exception) {
            failed = new ResponseModel();
            failed.setException(exception);
            return failed;
        }
    }

    @Override
    public void onPostExecute(ResponseModel responseModel) {
        if (responseModel.getException() == null) {
            ApiRequests.handleResponse(this.callback, responseModel);
        } else {
            ApiRequests.handleRequestException(this.callback, responseModel.getException());
        }
    }
}
