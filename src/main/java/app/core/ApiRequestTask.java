/*
 * Runs one search request off the main thread and reports the result back on the main thread. The
 * constructor captures all request parameters. doInBackground builds the URL, sends a blocking GET
 * through the shared OkHttp client, and wraps either the response or the thrown exception in a
 * ResponseModel. onPostExecute then routes that model to the callback through ApiRequests. Errors
 * never escape as exceptions, so onPostExecute has to check the model's exception to choose the
 * path.
 */
package app.core;

import android.net.Uri;
import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;

import okhttp3.Request;
import okhttp3.Response;

public final class ApiRequestTask extends AsyncTask<Void, Void, ResponseModel> {

    public final int pageSize;

    public final BaseCallback callback;

    public final int index;

    public final int pageNo;

    public final String query;

    public final String apiKey;

    public final String authToken;


    public ApiRequestTask(final int index, final String query, final int pageSize, final int pageNo, final String apiKey, final String authToken, final BaseCallback callback) {
        super();
        this.index = index;
        this.query = query;
        this.pageSize = pageSize;
        this.pageNo = pageNo;
        this.apiKey = apiKey;
        this.authToken = authToken;
        this.callback = callback;
    }

    @Override
    public ResponseModel doInBackground(final Void... noParams) {
        final String url;

        ResponseModel responseModel;
        // A negative index selects the format without an index slot. An index of zero or more is
        // inserted between the query and the page size, so the argument order must match each
        // format string.
        if (this.index <= -1) {
            url = String.format(TextComposer.getSearchUrlFormat(), Uri.encode(this.query), this.pageSize, this.pageNo, this.apiKey);
        } else {
            url = String.format(TextComposer.getIndexedSearchUrlFormat(), Uri.encode(this.query), this.index, this.pageSize, this.pageNo, this.apiKey);
        }

        try {
            final Request request = new Request.Builder().header(StringXorDecoder2.decode(""), this.authToken).url(url).get().build();

            Response response = ApiRequests.getHttpClient().newCall(request).execute();

            responseModel = new ResponseModel(response);
        } catch (Exception e) {
            responseModel = new ResponseModel();
            responseModel.setException(e);
        }

        return responseModel;
    }

    @Override
    public void onPostExecute(final ResponseModel result) {
        if (result.getException() == null) {
            ApiRequests.handleResponse(this.callback, result);
        } else {
            ApiRequests.handleRequestException(this.callback, result.getException());
        }
    }
}
