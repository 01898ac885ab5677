/*
 * Loads one page of a user's knowledge requests over HTTP on a worker thread, paging by offset and
 * limit. The response, or the exception caught while sending, is passed to the BaseCallback
 * through ApiRequests on the main thread.
 */
package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.common.BaseTimelineModel;

import okhttp3.Request;
import okhttp3.Response;

public final class KnowledgeRequestListTask extends AsyncTask<Void, Void, ResponseModel> {

    public final BaseCallback callback;
    public final long userId;
    public final String authHeader;
    public final int offset;
    public final int limit;

    public KnowledgeRequestListTask(String authHeader, long userId, int offset, int limit, BaseCallback callback) {
        this.authHeader = authHeader;
        this.userId = userId;
        this.offset = offset;
        this.limit = limit;
        this.callback = callback;
    }

    @Override
    public ResponseModel doInBackground(Void... params) {
        ResponseModel result;

        try {
            Request request = new Request.Builder()
                    .header(BaseTimelineModel.decodeString(""), authHeader)
                    .url(String.format(TextComposer.knowledgeRequestListUrl(), userId, offset, limit))
                    .get()
                    .build();

            Response response = ApiRequests.getHttpClient().newCall(request).execute();
            result = new ResponseModel(response);
        } catch (Exception e) {
            result = new ResponseModel();
            result.setException(e);
        }

        return result;
    }

    @Override
    public void onPostExecute(ResponseModel responseModel) {
        // onPostExecute runs on the main thread, so the callback receives its result where views
        // can be touched.
        if (responseModel.getException() == null) {
            ApiRequests.handleResponse(callback, responseModel);
        } else {
            ApiRequests.handleRequestException(callback, responseModel.getException());
        }
    }
}
