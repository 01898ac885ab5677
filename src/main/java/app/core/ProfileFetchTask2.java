/*
 * Fetches one page of a user's profile list off the main thread. The GET URL is made by formatting
 * the list template with userId, page and pageSize in that order, and the request carries the
 * current auth token. Any exception is caught into the ResponseModel. onPostExecute then sends
 * either the response or the exception to the BaseCallback through ApiRequests.
 */
package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.scene.profile.item.ProfileItem;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

public final class ProfileFetchTask2 extends AsyncTask<Void, Void, ResponseModel> {
    public final long userId;
    /**
     * Boxed Integer values are passed as they are to String.format.
     */
    public final Integer page;
    public final Integer pageSize;
    public final BaseCallback callback;

    @Override
    public ResponseModel doInBackground(Void... v) {
        ResponseModel response;
        try {
            Map<String, Object> params = new HashMap<>();
            ApiRequests.mapToJsonBody(params);
            // The three values must match the placeholders of getProfileListUrl in number and
            // order.
            Request request = new Request.Builder().header(ProfileItem.unscrambleText(""), AuthTokens.getAuthToken()).url(String.format(TextComposer.getProfileListUrl(), userId, page, pageSize)).get().build();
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
        if (null == result.getException()) {
            ApiRequests.handleResponse(callback, result);
        } else {
            ApiRequests.handleRequestException(callback, result.getException());
        }
    }

    public ProfileFetchTask2(long userId, Integer page, Integer pageSize, BaseCallback callback) {
        super();
        this.userId = userId;
        this.page = page;
        this.pageSize = pageSize;
        this.callback = callback;
    }
}
