/*
 * Sends a DELETE to the unfollow URL for userKey, with the given auth token, from a background
 * thread. It then delivers the wrapped response, or the caught exception, to the callback on the
 * main thread through ApiRequests.
 */
package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;

import okhttp3.Request;
import okhttp3.Response;

public final class AsyncRequestTask extends AsyncTask<Void, Void, ResponseModel> {

    public final String authToken;
    public final String userKey;
    public final BaseCallback callback;

    public AsyncRequestTask(String authToken, String userKey, BaseCallback callback) {
        this.authToken = authToken;
        this.userKey = userKey;
        this.callback = callback;
    }

    @Override
    public ResponseModel doInBackground(Void... params) {
        ResponseModel result;

        try {
            // userKey is formatted into the URL as is, without Uri encoding, and the request
            // carries no body.
            Request request = new Request.Builder()
                    .header(XorStringDecoder.decode(""), authToken)
                    .url(String.format(TextComposer.unfollowUrlFormat(), userKey))
                    .delete()
                    .build();

            // execute() blocks, so it belongs in doInBackground rather than on the main thread.
            Response response = ApiRequests.getHttpClient().newCall(request).execute();
            result = new ResponseModel(response);
        } catch (Exception e) {
            // Failures become an empty ResponseModel carrying the exception, so the result is
            // never null.
            result = new ResponseModel();
            result.setException(e);
        }

        return result;
    }

    @Override
    public void onPostExecute(ResponseModel responseModel) {
        // No stored exception means handleResponse, regardless of the HTTP code; otherwise
        // handleRequestException gets the exception.
        if (responseModel.getException() == null) {
            ApiRequests.handleResponse(callback, responseModel);
        } else {
            ApiRequests.handleRequestException(callback, responseModel.getException());
        }
    }
}
