/*
 * AsyncTask that sends an authenticated GET to TextComposer.getRequestUrl and hands the outcome to
 * a BaseCallback. doInBackground runs the call synchronously on a worker thread and never throws;
 * any exception is stored in the ResponseModel instead. onPostExecute, on the main thread, sends
 * results without an exception to ApiRequests.handleResponse and the rest to
 * handleRequestException.
 */
package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.reaction.ReactionModel;

import okhttp3.Request;

public final class GetRequestTask4 extends AsyncTask<Void, Void, ResponseModel> {
    public final String authToken;
    public final BaseCallback callback;

    public GetRequestTask4(String token, BaseCallback callback2) {
        this.authToken = token;
        this.callback = callback2;
    }

    @Override // android.os.AsyncTask
    public ResponseModel doInBackground(Void... voidArr) {
        ResponseModel response;
        try {
            // The token given to the constructor becomes the value of the header whose name
            // xorDecode returns.
            Request request = new Request.Builder().header(ReactionModel.xorDecode(""), this.authToken).url(TextComposer.getRequestUrl()).get().build();
            response = new ResponseModel(ApiRequests.getHttpClient().newCall(request).execute());
        } catch (Exception e) {
            response = new ResponseModel();
            response.setException(e);
        }
        return response;
    }

    @Override // android.os.AsyncTask
    public void onPostExecute(ResponseModel result) {
        if (result.getException() == null) {
            ApiRequests.handleResponse(this.callback, result);
        } else {
            ApiRequests.handleRequestException(this.callback, result.getException());
        }
    }
}
