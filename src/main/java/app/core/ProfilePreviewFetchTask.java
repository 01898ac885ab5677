/*
 * Fetches a user's profile preview. The user index is formatted into the URL template, and the
 * request carries the stored auth token. doInBackground runs the blocking call and wraps the
 * response or exception in a ResponseModel. onPostExecute passes that model to ApiRequests on the
 * main thread, so the callback is notified there.
 */
package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.preview.ProfilePreviewContract;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends a GET request off the main thread and reports the result to the callback.
 */
public final class ProfilePreviewFetchTask extends AsyncTask<Void, Void, ResponseModel> {

    public final long userIdx;
    public final BaseCallback callback;


    public ProfilePreviewFetchTask(long userIdx, BaseCallback callback) {
        super();
        this.userIdx = userIdx;
        this.callback = callback;
    }


    @Override
    public ResponseModel doInBackground(Void... voids) {
        ResponseModel model;

        try {
            // Formatting the URL, building the request and executing the call all sit inside the
            // try. A template mismatch or a network failure therefore both end in the exception
            // path.
            Request request = new Request.Builder()
                    .header(ProfilePreviewContract.decodeString(""), AuthTokens.getAuthToken())
                    .url(String.format(TextComposer.profilePreviewUrlFormat(), userIdx))
                    .get().build();
            Response response = ApiRequests.getHttpClient().newCall(request).execute();
            model = new ResponseModel(response);
        } catch (Exception e) {
            model = new ResponseModel();
            model.setException(e);
        }

        return model;
    }


    @Override
    public void onPostExecute(ResponseModel responseModel) {
        // handleResponse receives any completed HTTP exchange, whatever its status code.
        if (responseModel.getException() == null) {
            ApiRequests.handleResponse(callback, responseModel);
        } else {
            ApiRequests.handleRequestException(callback, responseModel.getException());
        }
    }

}
