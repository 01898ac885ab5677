/*
 * Performs an authenticated GET on a background thread and hands the result to a BaseCallback on
 * the main thread. The URL comes from a template filled with a path and the URL-encoded query.
 * Exceptions are captured in the returned ResponseModel rather than thrown.
 */
package app.core;

import android.net.Uri;
import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.scene.profile.playlist.item.mapper.ByMeItemMapper;

import okhttp3.Request;
import okhttp3.Response;

public final class UrlRequestTask extends AsyncTask<Void, Void, ResponseModel> {
    public final String path;
    public final String query;
    public final BaseCallback listener;

    public UrlRequestTask(final String path, final String query, final BaseCallback listener) {
        this.path = path;
        this.query = query;
        this.listener = listener;
    }

    @Override
    public ResponseModel doInBackground(final Void... ignore) {
        try {
            // Only the query goes through Uri.encode, so a query of a b becomes a%20b; the path is
            // inserted as given.
            final Request request = new Request.Builder().header(ByMeItemMapper.decodeString(""), AuthTokens.getAuthToken()).url(
                    String.format(TextComposer.getQueryUrl(), path, Uri.encode(query))
            ).get().build();
            final Response response = ApiRequests.getHttpClient().newCall(request).execute();
            return new ResponseModel(response);
        } catch (Exception e) {
            final ResponseModel response = new ResponseModel();
            response.setException(e);
            return response;
        }
    }

    @Override
    public void onPostExecute(final ResponseModel response) {
        // A stored exception sends the call to handleRequestException, and otherwise to
        // handleResponse.
        if (response.getException() == null) {
            ApiRequests.handleResponse(listener, response);
        } else {
            ApiRequests.handleRequestException(listener, response.getException());
        }
    }
}
