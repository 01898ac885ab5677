/*
 * Background task that fetches one timeline by id with an HTTP GET, using the given token as a
 * header. Like the other request tasks, doInBackground catches every exception and stores it in a
 * ResponseModel. onPostExecute then runs on the main thread and dispatches either the response or
 * the exception to the callback.
 */
package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;

import okhttp3.Request;
import okhttp3.Response;

public final class FetchTimelineTask extends AsyncTask<Void, Void, ResponseModel> {
    public final String token;
    public final long timelineId;
    public final BaseCallback callback;

    @Override
    public ResponseModel doInBackground(Void... params) {
        try {
            // The timeline id is boxed and formatted into the URL template from
            // TextComposer.timelineUrl(), so the template must contain a placeholder that accepts
            // a long.
            Response execute = ApiRequests.getHttpClient().newCall(new Request.Builder().header(TimelineFilter.transformChars(""), this.token).url(String.format(TextComposer.timelineUrl(), Long.valueOf(this.timelineId))).get().build()).execute();
            return new ResponseModel(execute);
        } catch (Exception e) {
            ResponseModel responseModel = new ResponseModel();
            responseModel.setException(e);
            return responseModel;
        }
    }

    @Override
    public void onPostExecute(ResponseModel responseModel) {
        // Always non-null here, because both paths in doInBackground return a new model.
        if (responseModel.getException() == null) {
            ApiRequests.handleResponse(this.callback, responseModel);
        } else {
            ApiRequests.handleRequestException(this.callback, responseModel.getException());
        }
    }

    public FetchTimelineTask(String token, long timelineId, BaseCallback callback) {
        this.token = token;
        this.timelineId = timelineId;
        this.callback = callback;
    }
}
