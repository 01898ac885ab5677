/*
 * Fetches one page of a user's list as an AsyncTask, so the blocking OkHttp call stays off the
 * main thread and the result comes back on it. The caller supplies the token. The URL format is
 * filled with userId, pageSize and pageIndex, in that order. Both success and failure travel in
 * the ResponseModel, and onPostExecute splits them again.
 */
package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;

import okhttp3.Request;
import okhttp3.Response;

public final class PagedListFetchTask extends AsyncTask<Void, Void, ResponseModel> {
    public final String token;
    public final String userId;
    public final int pageSize;
    public final int pageIndex;
    public final BaseCallback callback;

    public PagedListFetchTask(String token, String userId, int pageSize, int pageIndex, BaseCallback callback) {
        this.token = token;
        this.userId = userId;
        this.pageSize = pageSize;
        this.pageIndex = pageIndex;
        this.callback = callback;
    }

    @Override
    public ResponseModel doInBackground(Void... params) {
        ResponseModel result;

        try {
            Request request = new Request.Builder()
                    .header(StringCodec.decodeString(""), token)
                    .url(String.format(TextComposer.getPagedListUrlFormat(), userId, pageSize, pageIndex))
                    .get()
                    .build();

            Response response = ApiRequests.getHttpClient().newCall(request).execute();

            result = new ResponseModel(response);
        } catch (Exception e) {
            result = new ResponseModel();
            result.setException(e);
        }
        return result;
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
