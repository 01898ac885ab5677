/*
 * Fetches a thumbnail for one index over HTTP in the background and hands the outcome to a
 * BaseCallback on the main thread. doInBackground runs a blocking OkHttp GET with the saved auth
 * token as a header. It wraps either the response or any thrown exception in a ResponseModel.
 * onPostExecute then routes that model to ApiRequests' response handler or its exception handler.
 */
package app.core;

import android.databinding.DynamicUtil;
import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;

import okhttp3.Request;
import okhttp3.Response;

public final class ThumbnailTask extends AsyncTask<Void, Void, ResponseModel> {
    public final Long idx;

    public final BaseCallback callback;

    public ThumbnailTask(Long idx, BaseCallback callback) {
        this.idx = idx;

        this.callback = callback;
    }

    @Override
    public ResponseModel doInBackground(Void... voids) {
        ResponseModel responseModel;
        // Every exception, including one from building the URL, is captured, so onPostExecute
        // always receives a non-null model.
        try {
            AppLog.debugTagged(ItemComparator.xorDecode(""), "");

            Request request = new Request.Builder()
                    .header(DynamicUtil.F(""), AuthTokens.getAuthToken())
                    .url(String.format(TextComposer.getThumbnailUrlFormat(), idx))
                    .get()
                    .build();

            // execute blocks, which is acceptable here only because doInBackground runs off the
            // main thread.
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
        // A stored exception means no response was produced, so the callback takes the exception
        // path instead.
        if (responseModel.getException() == null) {
            ApiRequests.handleResponse(callback, responseModel);
        } else {
            ApiRequests.handleRequestException(callback, responseModel.getException());
        }
    }
}
