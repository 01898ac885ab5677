/*
 * Fetches one page of results with a GET request on a background thread and reports the outcome to
 * a BaseCallback on the UI thread. The URL format depends on whether a category is given. offset
 * and limit are passed to the server unchanged. Exceptions are stored in the ResponseModel instead
 * of thrown, and onPostExecute picks the success or error handler.
 */
package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.common.BaseUserInfoModel;

import okhttp3.Request;
import okhttp3.Response;

public final class PagedFetchTask extends AsyncTask<Void, Void, ResponseModel> {
    public final String authToken;
    public final int categoryId;
    public final int offset;
    public final int limit;
    public final BaseCallback callback;

    public PagedFetchTask(String authToken, int categoryId, int offset, int limit, BaseCallback callback) {
        this.authToken = authToken;
        this.categoryId = categoryId;
        this.offset = offset;
        this.limit = limit;
        this.callback = callback;
    }

    @Override
    public ResponseModel doInBackground(Void... params) {
        ResponseModel responseModel;
        try {
            // categoryId -1 means no category in the URL
            Request request = new Request.Builder()
                    .header(BaseUserInfoModel.decode(""), authToken)
                    .url((categoryId == -1) ? String.format(TextComposer.getPageUrlFormat(),
                            offset, limit)
                            : String.format(TextComposer.getCategoryPageUrlFormat(),
                            categoryId, offset, limit))
                    .get()
                    .build();

            Response response = ApiRequests.getHttpClient().newCall(request).execute();
            responseModel = new ResponseModel(response);
        } catch (Exception ignored) {
            // Any failure, including a format mismatch, is kept here for onPostExecute to report.
            responseModel = new ResponseModel();
            responseModel.setException(ignored);
        }
        return responseModel;
    }

    @Override
    public void onPostExecute(ResponseModel result) {
        // A received response of any status goes to handleResponse, and only a stored exception
        // goes to the error path.
        if (result.getException() == null) {
            ApiRequests.handleResponse(callback, result);
        } else {
            ApiRequests.handleRequestException(callback, result.getException());
        }
    }
}
