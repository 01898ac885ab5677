/*
 * Fetches one page of a list with OkHttp in the background and reports the outcome to a
 * BaseCallback on the UI thread. doInBackground builds a GET request with the token as a header
 * and the page number formatted into a URL template. It wraps either the response or the thrown
 * exception in a ResponseModel. onPostExecute passes that model to ApiRequests' response handler,
 * or to its exception handler when an exception was recorded.
 */
package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.scene.profile.playlist.item.mapper.ByMeItemMapper;

import okhttp3.Request;
import okhttp3.Response;

public final class ByMeListTask extends AsyncTask<Void, Void, ResponseModel> {
    public final String token;
    public final int page;
    public final BaseCallback callback;

    @Override
    public ResponseModel doInBackground(Void... params) {
        ResponseModel responseModel;
        try {
            Request request = new Request.Builder()
                    .header(ByMeItemMapper.decodeXorString(""), token)
                    .url(String.format(TextComposer.urlByPage(), page))
                    .get()
                    .build();
            Response response = ApiRequests.getHttpClient().newCall(request).execute();
            responseModel = new ResponseModel(response);
        } catch (Exception e) {
            responseModel = new ResponseModel();
            responseModel.setException(e);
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

    public ByMeListTask(String token, int page, BaseCallback callback) {
        this.token = token;
        this.page = page;
        this.callback = callback;
    }
}
