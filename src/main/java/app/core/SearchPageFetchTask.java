/*
 * Runs a keyword search with a GET request on a background thread and reports the outcome to a
 * BaseCallback on the UI thread. The token given to the constructor goes in a header. The
 * ResponseModel holds either the response or the thrown exception, and onPostExecute routes it.
 */
package app.core;

import android.databinding.DynamicUtil;
import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;

import okhttp3.Request;
import okhttp3.Response;

public final class SearchPageFetchTask extends AsyncTask<Void, Void, ResponseModel> {
    public final String authToken;
    public final String key;
    public final BaseCallback callback;

    public SearchPageFetchTask(String authToken, String key, BaseCallback callback) {
        this.authToken = authToken;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public ResponseModel doInBackground(Void... params) {
        ResponseModel responseModel;
        try {
            // The offset and limit are fixed at 0 and 30, so this task only ever asks for the
            // first 30 results for key.
            Request request = new Request.Builder()
                    .header(DynamicUtil.F(""), authToken)
                    .url(String.format(TextComposer.getSearchPageUrlFormat(),
                            key, 0, 30))
                    .get()
                    .build();

            Response response = ApiRequests.getHttpClient().newCall(request).execute();
            responseModel = new ResponseModel(response);
        } catch (Exception ignored) {
            // The exception is kept for onPostExecute, so the background thread does not throw.
            responseModel = new ResponseModel();
            responseModel.setException(ignored);
        }
        return responseModel;
    }

    @Override
    public void onPostExecute(ResponseModel result) {
        // Any received response, whatever its status, goes to handleResponse.
        if (result.getException() == null) {
            ApiRequests.handleResponse(callback, result);
        } else {
            ApiRequests.handleRequestException(callback, result.getException());
        }
    }
}
