/*
 * Runs a GET built from the count URL format with the encoded query and the type, on a background
 * thread. The wrapped response, or the caught exception, then reaches the callback on the main
 * thread through ApiRequests.
 */
package app.core;

import android.net.Uri;
import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;

import okhttp3.Request;
import okhttp3.Response;

public final class BookDetailTask extends AsyncTask<Void, Void, ResponseModel> {

    public final String query;
    public final int type;
    public final BaseCallback callback;

    public BookDetailTask(String query, int type, BaseCallback callback) {
        this.query = query;
        this.type = type;
        this.callback = callback;
    }

    @Override
    public ResponseModel doInBackground(Void... params) {
        ResponseModel result;

        try {
            // The token is read from AuthTokens.getAuthToken() when the task runs, not when it is
            // created. The query is Uri-encoded and formatted before type.
            Request request = new Request.Builder()
                    .header(XorStringDecoder.decode(""), AuthTokens.getAuthToken())
                    .url(String.format(TextComposer.searchTypeCountUrlFormat(), Uri.encode(query), type))
                    .get()
                    .build();

            // Synchronous call on the shared client; this is safe here only because doInBackground
            // is off the main thread.
            Response response = ApiRequests.getHttpClient().newCall(request).execute();
            result = new ResponseModel(response);
        } catch (Exception e) {
            // Any Exception is kept in an empty ResponseModel so it can be reported after the
            // worker finishes.
            result = new ResponseModel();
            result.setException(e);
        }

        return result;
    }

    @Override
    public void onPostExecute(ResponseModel responseModel) {
        // Exception-free models go to handleResponse; the rest go to handleRequestException.
        if (responseModel.getException() == null) {
            ApiRequests.handleResponse(callback, responseModel);
        } else {
            ApiRequests.handleRequestException(callback, responseModel.getException());
        }
    }
}
