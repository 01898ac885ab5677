/*
 * Runs a paged knowledge search over HTTP on a worker thread and delivers the outcome to a
 * BaseCallback. The URL is built from a template filled with the base URL, the URI-encoded
 * keyword, the page and the page size, and the request carries the auth header. Successful
 * responses go to handleResponse after the task finishes; captured exceptions go to
 * handleRequestException.
 */
package app.core;

import android.net.Uri;
import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;

import okhttp3.Request;
import okhttp3.Response;

public final class KnowledgeFetchTask extends AsyncTask<Void, Void, ResponseModel> {

    public final String authHeader;
    public final String keyword;
    public final int page;
    public final int pageSize;
    public final BaseCallback callback;
    public final String baseUrl;

    public KnowledgeFetchTask(String authHeader, String baseUrl, String keyword, int page, int pageSize, BaseCallback callback) {
        this.authHeader = authHeader;
        this.baseUrl = baseUrl;
        this.keyword = keyword;
        this.page = page;
        this.pageSize = pageSize;
        this.callback = callback;
    }

    @Override
    public ResponseModel doInBackground(Void... params) {
        ResponseModel result;

        try {
            Request request = new Request.Builder()
                    .header(ThumbnailItem.decodeString(""), authHeader)
                    .url(String.format(TextComposer.knowledgeSearchUrl(),baseUrl,
                            Uri.encode(keyword), page, pageSize))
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
    public void onPostExecute(ResponseModel responseModel) {
        if (responseModel.getException() == null) {
            ApiRequests.handleResponse(callback, responseModel);
        } else {
            ApiRequests.handleRequestException(callback, responseModel.getException());
        }
    }
}
