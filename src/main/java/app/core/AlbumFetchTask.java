/*
 * Fetches one album over HTTP off the main thread and reports the outcome to a BaseCallback.
 * doInBackground builds a GET request from the album URL template and runs it synchronously
 * through the shared client. Any exception is stored in the ResponseModel instead of being thrown.
 * onPostExecute, which AsyncTask runs on the main thread afterwards, then passes the model to the
 * success or exception handler in ApiRequests.
 */
package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;

import okhttp3.Request;
import okhttp3.Response;

public final class AlbumFetchTask extends AsyncTask<Void, Void, ResponseModel> {
    public final String ownerKey;
    public final String albumKey;
    public final BaseCallback callback;

    @Override
    public ResponseModel doInBackground(Void... voids) {
        ResponseModel response;
        try {
            // String.format fills the album URL template with ownerKey first and albumKey second,
            // so the placeholder order in the template must match.
            Request request = new Request.Builder().url(String.format(TextComposer.getAlbumUrl(), ownerKey, albumKey)).get().build();
            Response result = ApiRequests.getHttpClient().newCall(request).execute();
            response = new ResponseModel(result);
        } catch (Exception e) {
            response = new ResponseModel();
            response.setException(e);
        }
        return response;
    }

    @Override
    public void onPostExecute(ResponseModel result) {
        // A stored exception means the call never produced a response, so the callback gets the
        // exception path rather than a parsed response.
        if (null == result.getException()) {
            ApiRequests.handleResponse(callback, result);
        } else {
            ApiRequests.handleRequestException(callback, result.getException());
        }
    }

    public AlbumFetchTask(String ownerKey, String albumKey, BaseCallback callback) {
        super();
        this.ownerKey = ownerKey;
        this.albumKey = albumKey;
        this.callback = callback;
    }
}
