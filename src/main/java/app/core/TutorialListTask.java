/*
 * Loads one page of a list over HTTP in the background and reports the result to a BaseCallback on
 * the main thread. Every argument is fixed at construction. doInBackground picks the URL by
 * whether a keyword was given, runs a blocking OkHttp GET with the auth token header, and wraps
 * the response or any exception in a ResponseModel. onPostExecute routes that model to
 * ApiRequests.
 */
package app.core;

import android.net.Uri;
import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.scene.common.tutorial.data.TutorialDataModel;

import okhttp3.Request;
import okhttp3.Response;

public final class TutorialListTask extends AsyncTask<Void, Void, ResponseModel> {
    public final String authToken;
    public final String keyword;
    public final int page;
    public final int pageSize;
    public final String sortOrder;

    public final BaseCallback callback;

    public TutorialListTask(String authToken, String keyword, int page, int pageSize, String sortOrder, BaseCallback callback) {
        this.authToken = authToken;
        this.keyword = keyword;
        this.page = page;
        this.pageSize = pageSize;
        this.sortOrder = sortOrder;
        this.callback = callback;
    }

    @Override
    public ResponseModel doInBackground(Void... voids) {
        ResponseModel responseModel;
        try {
            Request request;

            // A null or empty keyword uses the page-only format and ignores sortOrder. Otherwise
            // the keyword is URI-encoded first, so "a b" becomes "a%20b", and sortOrder is also
            // passed to the format.
            if (keyword == null || keyword.length() == 0) {
                request = new Request.Builder()
                        .header(TutorialDataModel.decodeHeaderName(""), authToken)
                        .url(String.format(TextComposer.getTimelineUrlFormat(), page, pageSize))
                        .get()
                        .build();
            } else {
                request = new Request.Builder()
                        .header(TutorialDataModel.decodeHeaderName(""), authToken)
                        .url(String.format(TextComposer.getTimelineUrlFormatWithKeyword(), Uri.encode(keyword), page, pageSize, sortOrder))
                        .get()
                        .build();
            }

            // The call blocks until the server replies, which is acceptable only because this runs
            // on the AsyncTask worker thread.
            Response response = ApiRequests.getHttpClient().newCall(request)
                    .execute();

            responseModel = new ResponseModel(response);
        } catch (Exception e) {
            responseModel = new ResponseModel();
            responseModel.setException(e);
        }
        return responseModel;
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
