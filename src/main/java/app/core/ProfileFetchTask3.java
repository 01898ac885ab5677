/*
 * Runs one authenticated GET request off the main thread and hands the outcome to a BaseCallback.
 * doInBackground fills a URL format with ownerId, appends itemId and page, sends the request
 * synchronously through the shared HTTP client and wraps the response. Any exception is captured
 * in an empty ResponseModel instead. onPostExecute then routes the result on the main thread to
 * handleResponse or handleRequestException.
 */
package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.timeline.MyPlayTimeModel;

import okhttp3.Request;
import okhttp3.Response;

public final class ProfileFetchTask3 extends AsyncTask<Void, Void, ResponseModel> {
    public final Long ownerId;
    public final long itemId;
    public final long page;

    public final BaseCallback callback;

    public ProfileFetchTask3(
            Long ownerId,
            long itemId,
            long page,
            BaseCallback callback) {

        this.ownerId = ownerId;
        this.itemId = itemId;
        this.page = page;

        this.callback = callback;
    }

    @Override
    public ResponseModel doInBackground(Void... args) {
        ResponseModel responseModel;

        try {
            AppLog.debugTagged(MediaUtils.decodeString(""), String.valueOf(AuthTokens.getAuthToken()));
            String url = String.format(TextComposer.getProfileFetchUrl(),
                    ownerId);
            Request request = new Request
                    .Builder()
                    .header(MyPlayTimeModel.decodeString(""), AuthTokens.getAuthToken())
                    .url(url + MediaUtils.decodeString("") + itemId + MyPlayTimeModel.decodeString("") + page)
                    .get()
                    .build();

            // execute() is a blocking call; doInBackground runs on AsyncTask's worker thread.
            Response response = ApiRequests.getHttpClient().newCall(request).execute();
            responseModel = new ResponseModel(response);
        } catch (Exception e) {
            // Catching every exception means onPostExecute always receives a non-null model, and
            // the exception field is how it tells failure from success.
            responseModel = new ResponseModel();
            responseModel.setException(e);
        }

        return responseModel;
    }

    @Override
    public void onPostExecute(ResponseModel responseModel) {
        // A null exception means the request completed, whatever its HTTP status; handleResponse
        // takes that model from there.
        if (responseModel.getException() == null) {
            ApiRequests.handleResponse(callback, responseModel);
        } else {
            ApiRequests.handleRequestException(callback, responseModel.getException());
        }
    }
}
