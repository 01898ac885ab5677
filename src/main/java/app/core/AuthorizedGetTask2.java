/*
 * Runs an authorized GET on a background thread and hands the outcome to a BaseCallback on the
 * main thread. doInBackground never throws: any exception is stored in a ResponseModel, and
 * onPostExecute routes it to either the response handler or the exception handler.
 */
package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;

import okhttp3.Request;
import okhttp3.Response;

public final class AuthorizedGetTask2 extends AsyncTask<Void, Void, ResponseModel> {
    public final String token;
    public final BaseCallback callback;

    public AuthorizedGetTask2(String token, BaseCallback callback) {
        this.token = token;
        this.callback = callback;
    }

    @Override
    public ResponseModel doInBackground(Void... params) {
        try {
            Request request = new Request.Builder()
                    .header(FragmentNavigator.decode(""), token)
                    .url(TextComposer.authorizedGetUrl())
                    .get()
                    .build();

            // execute() blocks, which is allowed here because doInBackground runs off the main
            // thread.
            Response response = ApiRequests.getHttpClient().newCall(request).execute();
            return new ResponseModel(response);
        } catch (Exception e) {
            ResponseModel responseModel = new ResponseModel();
            responseModel.setException(e);
            return responseModel;
        }
    }

    @Override
    public void onPostExecute(ResponseModel res) {
        // A null exception means the call itself completed; judging the status is left to
        // ApiRequests.handleResponse.
        if (res.getException() == null) {
            ApiRequests.handleResponse(callback, res);
        } else {
            ApiRequests.handleRequestException(callback, res.getException());
        }
    }
}
