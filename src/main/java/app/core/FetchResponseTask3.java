/*
 * Sends an authenticated GET for the given user key off the main thread and passes the outcome to
 * a BaseCallback on the main thread through ApiRequests. The URL comes from a TextComposer format
 * string with the key filled in, and the AuthTokens token is sent as a header.
 */
package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.scene.profile.recent.item.RecentItem;

public final class FetchResponseTask3 extends AsyncTask<Void, Void, ResponseModel> {
    public final long userKey;
    public final BaseCallback callback;

    public FetchResponseTask3(long userKey, BaseCallback callback) {
        this.userKey = userKey;
        this.callback = callback;
    }

    @Override
    public ResponseModel doInBackground(Void... voids) {
        ResponseModel responseModel;
        try {
            // String.format fills the format's placeholder with the boxed long, so key 42 appears
            // in the URL as 42.
            okhttp3.Request request = new okhttp3.Request.Builder().header(RecentItem.decodeString(""), AuthTokens.getAuthToken()).url(String.format(TextComposer.getItemUrlFormat(), Long.valueOf(this.userKey))).get().build();
            responseModel = new ResponseModel(ApiRequests.getHttpClient().newCall(request).execute());
        } catch (Exception e) {
            responseModel = new ResponseModel();
            responseModel.setException(e);
        }
        return responseModel;
    }

    @Override
    public void onPostExecute(ResponseModel responseModel) {
        // Runs on the UI thread. A stored exception routes to the exception handler instead of the
        // response handler, so each request reaches exactly one of the two.
        if (responseModel.getException() == null) {
            ApiRequests.handleResponse(this.callback, responseModel);
        } else {
            ApiRequests.handleRequestException(this.callback, responseModel.getException());
        }
    }
}
