/*
 * AsyncTask that performs one search GET off the main thread and reports the outcome through
 * ApiRequests in onPostExecute. doInBackground builds the URL from one of two TextComposer format
 * strings. It sends the request with the auth token header on the shared HTTP client, and wraps
 * either the response or the thrown exception in a ResponseModel. onPostExecute routes that model
 * to the callback as either a response or an exception.
 */
package app.core;

import android.net.Uri;
import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;

import okhttp3.Request;
import okhttp3.Response;

public final class SearchRequestTask  extends AsyncTask<Void, Void, ResponseModel> {
    public final String keyword;
    public final int page;
    public final int limit;
    public final String authToken;
    public final BaseCallback callback;
    public final String searchType;
    public final int searchDepth;

    public SearchRequestTask(int searchDepth, String keyword, int page, int limit, String searchType, String authToken, BaseCallback callback) {
        this.searchDepth = searchDepth;
        this.keyword = keyword;
        this.page = page;
        this.limit = limit;
        this.searchType = searchType;
        this.authToken = authToken;
        this.callback = callback;
    }

    @Override
    public ResponseModel doInBackground(Void... voids) {
        ResponseModel result;
        final String url;
        // A negative depth, for example -1, selects the format without a depth. Depth 0 and above
        // is inserted between the keyword and the page.
        if (searchDepth > -1) {
            // The keyword is URI-encoded so that spaces and reserved characters survive in the
            // query.
            url = String.format(TextComposer.getSearchWithDepthUrlFormat(), Uri.encode(keyword), searchDepth, page, limit, searchType);
        } else {
            url = String.format(TextComposer.getSearchUrlFormat(), Uri.encode(keyword), page, limit, searchType);
        }

        try {
            Request requestBuilder = new Request.Builder().header(EnumTriple.xorDecode(""), authToken).url(url).get().build();

            Response response = ApiRequests.getHttpClient().newCall(requestBuilder).execute();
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
