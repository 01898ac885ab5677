/*
 * Performs one authenticated GET for the timeline identified by timelineIdx on a background thread
 * and hands the outcome to a BaseCallback on the main thread. The token header comes from
 * AuthTokens.getDecryptedI, and the index fills TextComposer's timeline URL format. The response
 * or the caught exception is wrapped in a ResponseModel, and its exception field decides in
 * onPostExecute which ApiRequests handler runs.
 */
package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;

import okhttp3.Request;
import okhttp3.Response;

public final class TimelineFetchTask2 extends AsyncTask<Void, Void, ResponseModel> {
    public final String timelineIdx;
    public final BaseCallback callback;

    public TimelineFetchTask2(String timelineIdx, BaseCallback callback) {
        this.timelineIdx = timelineIdx;
        this.callback = callback;
    }

    @Override
    public ResponseModel doInBackground(Void... args) {
        ResponseModel result;
        // Catching Exception turns failures such as a malformed URL or an I/O error into model
        // state instead of letting them escape the worker thread.
        try {
            final Request request = new Request.Builder()
                    .header(ProgressOverlay.decode(""), AuthTokens.getDecryptedI())
                    .url(String.format(TextComposer.getTimelineUrlFormat(), timelineIdx))
                    .get()
                    .build();
            final Response response = ApiRequests.getHttpClient().newCall(request).execute();
            result = new ResponseModel(response);
        } catch (Exception ex) {
            result = new ResponseModel();
            result.setException(ex);
        }
        return result;
    }

    @Override
    public void onPostExecute(ResponseModel response) {
        if (response.getException() == null) {
            ApiRequests.handleResponse(callback, response);
        } else {
            ApiRequests.handleRequestException(callback, response.getException());
        }
    }
}
