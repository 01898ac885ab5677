/*
 * Runs one authenticated HTTP GET off the main thread and routes the outcome to a BaseCallback
 * through ApiRequests. doInBackground does not let exceptions escape: any failure, including the
 * network call, is stored in an empty ResponseModel instead. onPostExecute, which AsyncTask runs
 * on the main thread, then calls handleResponse or handleRequestException depending on whether an
 * exception was stored.
 */
package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;

import okhttp3.Request;
import okhttp3.Response;

public final class GetRequestTask extends AsyncTask<Void, Void, ResponseModel> {
    public final String url;
    public final BaseCallback callback;

    public GetRequestTask(String url, BaseCallback callback) {
        this.url = url;
        this.callback = callback;
    }

    @Override
    public ResponseModel doInBackground(Void... params) {
        try {
            Request.Builder builder = new Request.Builder();
            // The auth header value is read from AuthTokens when the request is built, and url is
            // substituted into a format string from TextComposer.
            Request request = builder.header(ViewAnimations.reverseXorString(""), AuthTokens.getDecryptedI())
                    .url(String.format(TextComposer.getGetUrlFormat(), this.url))
                    .get()
                    .build();
            // Uses the blocking execute call, which is why this code runs inside doInBackground on
            // a worker thread.
            Response response = ApiRequests.getHttpClient().newCall(request).execute();
            return new ResponseModel(response);
        } catch (Exception e) {
            ResponseModel responseModel = new ResponseModel();
            responseModel.setException(e);
            return responseModel;
        }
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
