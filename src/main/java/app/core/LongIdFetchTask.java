/*
 * Fetches a resource by numeric id with a GET request on a background thread and reports the
 * outcome to a BaseCallback on the UI thread. The response or the thrown exception is wrapped in a
 * ResponseModel and routed in onPostExecute.
 */
package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;

import okhttp3.Request;
import okhttp3.Response;

public final class LongIdFetchTask extends AsyncTask<Void, Void, ResponseModel> {
    public final long id;
    public final BaseCallback callback;

    public LongIdFetchTask(long id, BaseCallback callback) {
        this.id = id;
        this.callback = callback;
    }

    @Override
    public ResponseModel doInBackground(Void... params) {
        ResponseModel responseModel;
        try {
            // The token is read from AuthTokens when the task runs, not when it is built, so it
            // matches the login state at that moment.
            Request request = new Request.Builder()
                    .header(ReportKey.decode(""), AuthTokens.getAuthToken())
                    .url(String.format(TextComposer.getIdUrlFormat(),
                            id ))
                    .get()
                    .build();

            Response response = ApiRequests.getHttpClient().newCall(request).execute();
            responseModel = new ResponseModel(response);
        } catch (Exception ignored) {
            // Keeps the exception so onPostExecute can hand it to handleRequestException.
            responseModel = new ResponseModel();
            responseModel.setException(ignored);
        }
        return responseModel;
    }

    @Override
    public void onPostExecute(ResponseModel result) {
        // Only a thrown exception counts as failure, and every received response goes to
        // handleResponse.
        if (result.getException() == null) {
            ApiRequests.handleResponse(callback, result);
        } else {
            ApiRequests.handleRequestException(callback, result.getException());
        }
    }
}
