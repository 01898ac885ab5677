/*
 * Requests one page of data identified by id, itemId and size off the main thread and reports the
 * result to a BaseCallback. doInBackground runs an authenticated GET synchronously on the shared
 * client and wraps the response, or any exception it throws, in a ResponseModel. onPostExecute
 * then passes that model to ApiRequests.handleResponse when no exception was stored, and otherwise
 * passes the exception to handleRequestException.
 */
package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;

import okhttp3.Request;
import okhttp3.Response;

public final class PlayTimesPageTask extends AsyncTask<Void, Void, ResponseModel> {

    public final String authToken;
    public final long id;
    public final String itemId;
    public final int size;
    public final BaseCallback callback;

    public PlayTimesPageTask(String authToken, long id, String itemId, int size, BaseCallback callback) {
        this.authToken = authToken;
        this.id = id;
        this.itemId = itemId;
        this.size = size;
        this.callback = callback;
    }

    @Override
    public ResponseModel doInBackground(Void... params) {
        ResponseModel result;

        try {
            // The URL fills the format with id, itemId and size in that order. If these do not
            // match the format, String.format throws, and the catch below records that exception
            // like any network failure.
            Request request = new Request.Builder()
                    .header(XorStringDecoder.decode(""), authToken)
                    .url(String.format(TextComposer.playTimesPageUrlFormat(), id, itemId, size))
                    .get()
                    .build();

            Response response = ApiRequests.getHttpClient().newCall(request).execute();
            result = new ResponseModel(response);
        } catch (Exception e) {
            result = new ResponseModel();
            result.setException(e);
        }

        return result;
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
