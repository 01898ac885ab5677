/*
 * Performs an authenticated GET on a background thread and returns the outcome to a callback on
 * the main thread. The token passed in goes into a request header, and the URL comes from
 * TextComposer. Failures are caught and carried in the ResponseModel so onPostExecute can route
 * them to the exception handler.
 */
package app.core;

import android.databinding.layouts.DataBindingInfo;
import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;

import okhttp3.Request;
import okhttp3.Response;

public final class ResponseFetchTask extends AsyncTask<Void, Void, ResponseModel> {
    public final String token;
    public final BaseCallback callback;

    @Override
    public ResponseModel doInBackground(Void... params) {
        try {
            Request.Builder builder = new Request.Builder();
            // String.format with no arguments returns the format text, except that %% becomes a
            // single %; a %s in it would throw, and the catch below would turn that into an
            // exception model.
            Request request = builder
                    .header(DataBindingInfo.F(""), this.token)
                    .url(String.format(TextComposer.getFetchUrlFormat()))
                    .get()
                    .build();

            Response response = ApiRequests.getHttpClient().newCall(request).execute();
            ResponseModel responseModel = new ResponseModel(response);
            return responseModel;
        } catch (Exception e) {
            ResponseModel responseModel = new ResponseModel();
            responseModel.setException(e);
            return responseModel;
        }
    }

    public ResponseFetchTask(String token, BaseCallback baseCallback) {
        this.token = token;
        this.callback = baseCallback;
    }

    @Override
    public void onPostExecute(ResponseModel result) {
        if (result.getException() == null) {
            ApiRequests.handleResponse(this.callback, result);
            // Returning here keeps the exception handler from running for a completed request.
            return;
        }
        ApiRequests.handleRequestException(this.callback, result.getException());
    }
}
