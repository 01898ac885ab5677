/*
 * Fetches a keyword-filtered list page with OkHttp on an AsyncTask background thread and hands the
 * outcome to a BaseCallback on the main thread. doInBackground builds the URL, runs a blocking GET
 * that sends the auth token as a request header, and wraps either the response or the thrown
 * exception in a ResponseModel. onPostExecute then routes that model to ApiRequests' response
 * handler or its exception handler.
 */
package app.core;

import android.net.Uri;
import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.reaction.ReactionModel;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class FetchResponseTask2 extends AsyncTask<Void, Void, ResponseModel> {
    public final BaseCallback         callback;
    public final int                      limit;
    public final int                      offset;
    public final int                      sinceId;
    public final String                   keyword;
    public final String                   orderBy;
    public final String                   authToken;


    @Override
    public ResponseModel doInBackground(Void... params) {
        String url;
        // A sinceId of -1 or lower selects the template without an id, while 0 or more selects the
        // id template. The format arguments must follow each template's placeholder order.
        if(this.sinceId > -1) {
            url = String.format(TextComposer.getListWithIdUrl(), Uri.encode(this.keyword), this.sinceId, this.limit, this.offset, this.orderBy);
        } else {
            url = String.format(TextComposer.getListUrl(), Uri.encode(this.keyword), this.limit, this.offset, this.orderBy);
        }

        ResponseModel model;
        try {
            Request request = (new Request.Builder()).header(ReactionModel.decode(""), this.authToken).url(url).get().build();
            OkHttpClient client = ApiRequests.getHttpClient();
            Response response = client.newCall(request).execute();
            model = new ResponseModel(response);
        } catch (Exception e) {
            model = new ResponseModel();
            model.setException(e);
        }

        return model;
    }

    @Override
    public void onPostExecute(ResponseModel result) {
        if(result.getException() == null) {
            ApiRequests.handleResponse(this.callback, result);
        } else {
            ApiRequests.handleRequestException(this.callback, result.getException());
        }

    }

    public FetchResponseTask2(int sinceId, String keyword, int limit, int offset, String orderBy, String authToken, BaseCallback callback) {
        super();
        this.sinceId = sinceId;
        this.keyword = keyword;
        this.limit = limit;
        this.offset = offset;
        this.orderBy = orderBy;
        this.authToken = authToken;
        this.callback = callback;
    }
}
