/*
 * Background task that fetches one page of a list over HTTP with OkHttp, optionally filtered by a
 * keyword. It hands the outcome to a BaseCallback on the main thread. doInBackground builds and
 * runs a GET request and wraps either the response or the thrown exception in a ResponseModel.
 * onPostExecute then sends that model to ApiRequests for success or error handling.
 */
package app.core;

import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.scene.profile.playlist.item.mapper.ToMeItemMapper;

import okhttp3.Request;
import okhttp3.Response;

public final class FetchListTask extends AsyncTask<Void, Void, ResponseModel> {
    public final String token;
    public final String keyword;
    public final int page;
    public final int pageSize;
    public final BaseCallback callback;

    public FetchListTask(String token, String keyword, int page, int pageSize, BaseCallback callback) {
        this.token = token;
        this.keyword = keyword;
        this.page = page;
        this.pageSize = pageSize;
        this.callback = callback;
    }

    @Override
    public ResponseModel doInBackground(Void... _voids) {
        ResponseModel result;
        try {
            // The keyword URL format is used only for a non-empty keyword; TextUtils.isEmpty
            // treats null and an empty string alike, so both fall back to the plain list URL. The
            // keyword is Uri-encoded so that spaces and reserved characters do not break the URL.
            Request request = new Request.Builder()
                    .header(ToMeItemMapper.xorDecode(""), this.token)
                    .url(TextUtils.isEmpty(keyword) ?
                            String.format(TextComposer.listUrlFormat(), this.page, this.pageSize) :
                            String.format(TextComposer.keywordListUrlFormat(), Uri.encode(keyword), this.page, this.pageSize))
                    .get()
                    .build();

            // execute() blocks until the response arrives, which is why it runs here in
            // doInBackground and not on the UI thread.
            Response response = ApiRequests.getHttpClient()
                    .newCall(request)
                    .execute();

            result = new ResponseModel(response);
        } catch (Exception e) {
            result = new ResponseModel();
            result.setException(e);
        }

        return result;
    }

    @Override
    public void onPostExecute(ResponseModel responseModel) {
        // Only a stored exception selects the error path. A model without one goes to
        // handleResponse, whatever its HTTP status.
        if (responseModel.getException() == null) {
            ApiRequests.handleResponse(callback, responseModel);
        } else {
            ApiRequests.handleRequestException(callback, responseModel.getException());
        }
    }
}
