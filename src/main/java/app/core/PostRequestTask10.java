/*
 * Background task that sends an HTTP POST with an empty JSON body to an endpoint built from the
 * given url string, using the token as a header. Exceptions are caught in doInBackground and
 * stored in the ResponseModel. onPostExecute, on the main thread, then sends either the response
 * or the stored exception to the callback.
 */
package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;

import java.util.HashMap;

import okhttp3.Request;
import okhttp3.Response;

public final class PostRequestTask10 extends AsyncTask<Void, Void, ResponseModel> {
    public final String token;
    public final String url;
    public final BaseCallback callback;

    @Override
    public ResponseModel doInBackground(Void... params) {
        try {
            // The url field is placed into the postRequestUrl() template by String.format, so it
            // is only a part of the full address. The body is an empty map turned into JSON.
            Response execute = ApiRequests.getHttpClient().newCall(new Request.Builder().header(TimestampComparator.transformChars(""), this.token).url(String.format(TextComposer.postRequestUrl(), new Object[]{this.url})).post(ApiRequests.mapToJsonBody(new HashMap())).build()).execute();
            return new ResponseModel(execute);
        } catch (Exception e) {
            ResponseModel responseModel = new ResponseModel();
            responseModel.setException(e);
            return responseModel;
        }
    }

    @Override
    public void onPostExecute(ResponseModel responseModel) {
        // Branches on the stored exception instead of a null check, because doInBackground never
        // returns null.
        if (responseModel.getException() == null) {
            ApiRequests.handleResponse(this.callback, responseModel);
        } else {
            ApiRequests.handleRequestException(this.callback, responseModel.getException());
        }
    }

    public PostRequestTask10(String token, String url, BaseCallback callback) {
        this.token = token;
        this.url = url;
        this.callback = callback;
    }
}
