/*
 * AsyncTask that POSTs an empty JSON body with the given token in a request header, then hands the
 * outcome to a BaseCallback. doInBackground runs the blocking OkHttp call on a worker thread and
 * never throws, because errors are stored in the ResponseModel. onPostExecute runs on the UI
 * thread and routes the result to the success or failure handler in ApiRequests.
 */
package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class HeaderRequestTask extends AsyncTask<Void, Void, ResponseModel> {

    public final String token;
    public final BaseCallback callback;

    public HeaderRequestTask(final String token, final BaseCallback callback) {
        super();
        this.token = token;
        this.callback = callback;
    }

    @Override
    public ResponseModel doInBackground(final Void... params) {
        ResponseModel responseModel;
        try {
            // The map stays empty, so the body carries no fields; the token travels only in the
            // header.
            Map<String, String> postDataMap = new HashMap<>();

            RequestBody body = ApiRequests.mapToJsonBody(postDataMap);

            Request request = new Request.Builder()
                    .header(StringMasker.transformChars(""),
                            token)
                    .url(TextComposer.getHeaderRequestUrl())
                    .post(body)
                    .build();

            // execute() blocks until the response arrives, which is acceptable here because
            // doInBackground runs off the main thread.
            Response response = ApiRequests.getHttpClient().newCall(request).execute();
            responseModel = new ResponseModel(response);

        } catch (Exception e) {
            // On any exception a blank ResponseModel carries it, so onPostExecute can tell failure
            // from success.
            responseModel = new ResponseModel();
            responseModel.setException(e);
        }
        return responseModel;
    }

    @Override
    public void onPostExecute(final ResponseModel result) {
        // A null exception means a response was received, even if its status is an error; judging
        // the status is left to handleResponse.
        if (result.getException() == null) {
            ApiRequests.handleResponse(callback, result);
        } else {
            ApiRequests.handleRequestException(callback, result.getException());
        }
    }
}
