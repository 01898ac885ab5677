/*
 * Fetches one page by GET on a background thread with the shared HTTP client, then hands the
 * outcome to a callback on the main thread. doInBackground never throws: an exception becomes a
 * ResponseModel carrying it, and onPostExecute routes on whether that exception is set.
 */
package app.core;

import android.net.Uri;
import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;

import okhttp3.Request;
import okhttp3.Response;

public final class PageFetchTask extends AsyncTask<Void, Void, ResponseModel> {
    public final int pageIdx;
    public final String baseId;
    public final String query;
    public final String authToken;
    public final BaseCallback listener;

    public PageFetchTask(int pageIdx, String baseId, String query, String authToken, BaseCallback listener) {
        this.pageIdx = pageIdx;
        this.baseId = baseId;
        this.query = query;
        this.authToken = authToken;
        this.listener = listener;
    }

    @Override
    public ResponseModel doInBackground(Void... params) {
        // A pageIdx of -1 or less picks the URL pattern without an index. 0 and up use the indexed
        // pattern, so page 0 is valid. For example, pageIdx 3 fills baseId, the URL-encoded query,
        // then 3.
        String endpoint = pageIdx > -1
                ? String.format(TextComposer.pageUrlWithIndex(), baseId, Uri.encode(query), pageIdx)
                : String.format(TextComposer.pageUrl(), baseId, Uri.encode(query));

        try {
            // The auth token is sent in a header whose name is decoded at run time.
            final Request request = new Request.Builder()
                    .header(HeaderNames.decode(""), authToken)
                    .url(endpoint)
                    .get()
                    .build();

            // execute blocks until the response arrives, which is allowed here because
            // doInBackground runs off the main thread.
            Response response = ApiRequests.getHttpClient()
                    .newCall(request)
                    .execute();

            // Every HTTP status, error codes included, is wrapped as a normal result; classifying
            // it is left to ApiRequests.handleResponse.
            return new ResponseModel(response);

        } catch (Exception e) {
            ResponseModel errorModel = new ResponseModel();
            errorModel.setException(e);
            return errorModel;
        }

    }

    @Override
    public void onPostExecute(ResponseModel result) {
        if (result.getException() == null) {
            ApiRequests.handleResponse(listener, result);
        } else {
            // client-side error handling
            ApiRequests.handleRequestException(listener, result.getException());
        }
    }
}
