/*
 * Fetches one page of the curation list over HTTP off the main thread and reports the outcome to a
 * BaseCallback. doInBackground builds a GET with an auth header taken from
 * AuthTokens.getDecryptedI() and a URL formatted from page, size, sortType and filter. It wraps
 * either the response or the thrown exception in a ResponseModel. onPostExecute, on the main
 * thread, hands a model without an exception to ApiRequests.handleResponse and one with an
 * exception to ApiRequests.handleRequestException.
 */
package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.common.BaseTimelineModel;
import com.renvenix.android.veaver.enterprise.model.home.category.CurationViewCategory;

import okhttp3.Request;
import okhttp3.Response;

/**
 * 큐레이션 목록
 */
@SuppressWarnings("FieldCanBeLocal")
public final class CurationListTask extends AsyncTask<Void, Void, ResponseModel> {

    public final BaseCallback callback;
    public final int page;
    public final int size;
    public final String sortType;
    public final String filter;

    public CurationListTask(int page, int size, String sortType, String filter, BaseCallback callback) {
        this.page = page;
        this.size = size;
        this.sortType = sortType;
        this.filter = filter;
        this.callback = callback;
    }

    @Override
    public ResponseModel doInBackground(Void... params) {
        ResponseModel responseModel;
        try {
            AppLog.debugTagged(CurationViewCategory.decodeString(""), "" + AuthTokens.getDecryptedI());

            Request.Builder builder = new Request.Builder();
            builder.header(BaseTimelineModel.decodeString(""), AuthTokens.getDecryptedI());
            // The arguments fill the URL template in the order page, size, sortType, filter. A
            // template with more placeholders than these four makes String.format throw, and the
            // catch below reports that to the callback.
            Request request = builder.url(String.format(TextComposer.getCurationListUrl(), page, size, sortType, filter))
                    .get()
                    .build();
            // execute() blocks until the reply arrives, which is acceptable only because
            // doInBackground runs on a worker thread.
            Response response = ApiRequests.getHttpClient().newCall(request).execute();
            responseModel = new ResponseModel(response);
        } catch (Exception e) {
            // Any failure, from formatting or from the network, becomes an empty ResponseModel
            // carrying the exception, so onPostExecute always receives a non-null model.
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
