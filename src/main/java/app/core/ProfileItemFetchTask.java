/*
 * Fetches a filtered item list with a GET request on a background thread. It picks one of three
 * URL formats from userId and folderId, fills in tag and the encoded query, and adds the current
 * auth token. The result is wrapped in a ResponseModel and routed to the BaseCallback on the UI
 * thread.
 */
package app.core;

import android.net.Uri;
import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.scene.profile.item.mapper.ProfileItemMapper;

import okhttp3.Request;
import okhttp3.Response;

public final class ProfileItemFetchTask extends AsyncTask<Void, Void, ResponseModel> {
    public final long userId;
    public final String tag;
    public final String query;
    public final long folderId;
    public final BaseCallback callback;

    public ProfileItemFetchTask(long userId, String tag, String query, long folderId, BaseCallback callback) {
        this.userId = userId;
        this.tag = tag;
        this.query =  query;
        this.folderId = folderId;
        this.callback = callback;
    }

    @Override
    public ResponseModel doInBackground(Void... params) {
        String url;

        // userId comes first: if both ids are positive, folderId is ignored. Zero or a negative
        // value counts as unset, so userId 0 with folderId 7 uses the folder format with 7, and
        // both 0 use the plain format.
        if (userId > 0) {
            // Only query goes through Uri.encode, so spaces and reserved characters in it are
            // percent-encoded. tag is inserted as it stands.
            url = String.format(TextComposer.getUserItemsUrlFormat(),
                    tag, Uri.encode(query), userId);
        } else if (folderId > 0) {
            url = String.format(TextComposer.getFolderItemsUrlFormat(),
                    tag, Uri.encode(query), folderId);
        } else {
            url = String.format(TextComposer.getItemsUrlFormat(),
                    tag, Uri.encode(query));
        }

        ResponseModel responseModel;

        try {
            // The token is read from AuthTokens when the task runs.
            Request request = new Request.Builder()
                    .header(ProfileItemMapper.unscrambleText(""), AuthTokens.getAuthToken())
                    .url(url)
                    .get()
                    .build();

            Response response = ApiRequests.getHttpClient().newCall(request).execute();
            responseModel = new ResponseModel(response);
        } catch (Exception ignored) {
            // Failures are stored, not thrown, so onPostExecute can hand them to the error
            // handler.
            responseModel = new ResponseModel();
            responseModel.setException(ignored);
        }

        return responseModel;
    }

    @Override
    public void onPostExecute(ResponseModel result) {
        if (result.getException() == null) {
            ApiRequests.handleResponse(callback, result);
        } else {
            ApiRequests.handleRequestException(callback, result.getException());
        }
    }
}
