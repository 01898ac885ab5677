/*
 * Fetches the album endpoint with the stored auth token. doInBackground makes a blocking OkHttp
 * call and wraps either the response or the thrown exception in a ResponseModel. onPostExecute
 * then hands that model, on the main thread, to ApiRequests, which notifies the callback.
 */
package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.album.AlbumFileModel;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends a GET request off the main thread and reports the result to the callback.
 */
public final class AlbumFetchTask2 extends AsyncTask<Void, Void, ResponseModel> {

    public final BaseCallback callback;


    public AlbumFetchTask2(BaseCallback callback) {
        super();
        this.callback = callback;
    }


    @Override
    public ResponseModel doInBackground(Void... voids) {
        ResponseModel model;

        try {
            Request request = new Request.Builder()
                    .header(AlbumFileModel.decryptString(""), AuthTokens.getAuthToken())
                    .url(TextComposer.albumUrl())
                    .get().build();
            // execute() blocks until the server answers, which is why it runs in doInBackground.
            // Failures here or while building the request are caught below.
            Response response = ApiRequests.getHttpClient().newCall(request).execute();
            model = new ResponseModel(response);
        } catch (Exception e) {
            // Failures become a model that carries the exception instead of propagating, so
            // onPostExecute always gets a non-null model.
            model = new ResponseModel();
            model.setException(e);
        }

        return model;
    }


    @Override
    public void onPostExecute(ResponseModel responseModel) {
        // The path is chosen by whether an exception is present, not by HTTP status, so a
        // completed call with an error status still goes to handleResponse.
        if (responseModel.getException() == null) {
            ApiRequests.handleResponse(callback, responseModel);
        } else {
            ApiRequests.handleRequestException(callback, responseModel.getException());
        }
    }

}
