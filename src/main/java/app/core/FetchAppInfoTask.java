/*
 * Background task that fetches app info with an HTTP GET carrying the stored auth token as a
 * header. It then routes the outcome to a BaseCallback on the main thread.
 */
package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;

import java.util.HashMap;

import okhttp3.Request;
import okhttp3.Response;

public final class FetchAppInfoTask extends AsyncTask<Void, Void, ResponseModel> {
    public final BaseCallback callback;

    @Override
    public void onPostExecute(ResponseModel responseModel) {
        // doInBackground always returns a non-null model, so the only test needed is whether it
        // stored an exception: a stored exception goes to the request-exception handler, otherwise
        // the response goes to normal handling.
        if (responseModel.getException() == null) {
            ApiRequests.handleResponse(this.callback, responseModel);
        } else {
            ApiRequests.handleRequestException(this.callback, responseModel.getException());
        }
    }

    @Override
    public ResponseModel doInBackground(Void... params) {
        try {
            new HashMap<>();
            Request.Builder builder = new Request.Builder();

            // Runs the call synchronously on the AsyncTask worker thread. Any failure, in building
            // the request or during I/O, is caught below and stored in the model rather than
            // thrown.
            Response execute = ApiRequests.getHttpClient().newCall(builder.header(ViewAnimations.reverseXorString(""), AuthTokens.getAuthToken()).url(TextComposer.appInfoUrl()).get().build()).execute();
            return new ResponseModel(execute);
        } catch (Exception e) {
            ResponseModel responseModel = new ResponseModel();
            responseModel.setException(e);
            return responseModel;
        }
    }

    public FetchAppInfoTask(BaseCallback baseCallback) {
        this.callback = baseCallback;
    }
}
