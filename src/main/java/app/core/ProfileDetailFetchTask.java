/*
 * Fetches the details of one profile item by id off the main thread. The GET request carries the
 * current auth token from AuthTokens and puts the id into the detail URL template with
 * String.format. Exceptions are caught into the ResponseModel. onPostExecute, on the main thread,
 * passes the model to the BaseCallback through the matching ApiRequests handler.
 */
package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.scene.profile.playlist.item.mapper.ToMeItemMapper;

import okhttp3.Request;
import okhttp3.Response;

public final class ProfileDetailFetchTask extends AsyncTask<Void, Void, ResponseModel> {
    public final Long itemId;
    public final BaseCallback callback;

    @Override
    public ResponseModel doInBackground(Void... v) {
        ResponseModel response;
        try {
            // The header name comes from a decoding helper, and the token is read when the request
            // is built.
            Request request = (new Request.Builder()).header(ToMeItemMapper.xorDecode(""), AuthTokens.getAuthToken()).url(String.format(TextComposer.getProfileDetailUrl(), itemId)).get().build();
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

    public ProfileDetailFetchTask(Long itemId, BaseCallback callback) {
        super();
        this.itemId = itemId;
        this.callback = callback;
    }
}
