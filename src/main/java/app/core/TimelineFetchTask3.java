/*
 * Runs a keyword timeline search by GET on a background thread with offset, limit and order type,
 * then hands the outcome to a callback on the main thread. As in PageFetchTask, exceptions are
 * captured into the ResponseModel instead of thrown, and onPostExecute routes on whether one is
 * set.
 */
package app.core;

import android.net.Uri;
import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;

import okhttp3.Request;
import okhttp3.Response;

public final class TimelineFetchTask3 extends AsyncTask<Void, Void, ResponseModel> {
    public final int offset;
    public final int limit;
    public final String orderType;
    public final String authToken;
    public final BaseCallback listener;
    public final int timelineIdx;
    public final String keyword;

    /**
     * Parameter order differs from field order: timelineIdx and keyword come first, then offset,
     * limit, order type, token and callback.
     */
    public TimelineFetchTask3(int timelineIdx, String keyword, int offset, int limit, String orderType, String authToken, BaseCallback listener) {
        this.timelineIdx = timelineIdx;
        this.keyword = keyword;
        this.offset = offset;
        this.limit = limit;
        this.orderType = orderType;
        this.authToken = authToken;
        this.listener = listener;
    }

    @Override
    public ResponseModel doInBackground(Void... params) {

        // A timelineIdx of -1 or less uses the pattern without a timeline; 0 and up insert the
        // index between the keyword and the paging values. For example, keyword "a b", index 7,
        // offset 20 and limit 10 fill "a%20b", 7, 20, 10 and then the order type.
        String endpoint = timelineIdx > -1
                ? String.format(TextComposer.timelineSearchUrlWithIdx(), Uri.encode(keyword), timelineIdx, offset, limit, orderType)
                : String.format(TextComposer.timelineSearchUrl(), Uri.encode(keyword), offset, limit, orderType);

        try {
            // The auth token is sent in a header whose name is decoded at run time.
            final Request request = new Request.Builder()
                    .header(ApiHeaders.decode(""), authToken)
                    .url(endpoint)
                    .get()
                    .build();

            Response response = ApiRequests.getHttpClient()
                    .newCall(request)
                    .execute();

            // Every HTTP status is wrapped as a result; classifying it is left to
            // ApiRequests.handleResponse.
            return new ResponseModel(response);

        } catch (Exception e) {
            ResponseModel errorModel = new ResponseModel();
            errorModel.setException(e);
            return errorModel;
        }

    }

    @Override
    public void onPostExecute(ResponseModel result) {

        // onPostExecute runs on the main thread, so the callback may update views directly.
        if (result.getException() == null) {
            ApiRequests.handleResponse(listener, result);
        } else {
            // client-side error handling
            ApiRequests.handleRequestException(listener, result.getException());
        }
    }
}
