/*
 * Background task that PUTs a timeline's updated content, using a JSON body built from the
 * timeline info and item list. The URL comes from formatting the timeline's index into
 * TextComposer's template, and the token is read from AuthTokens when the task runs. Any
 * exception, including one from building the body or URL, becomes a ResponseModel. onPostExecute
 * sends that model to the callback as either a response or an exception.
 */
package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.timeline.TimelineInfoResponseModel;

import java.util.List;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class PutTimelineTask extends AsyncTask<Void, Void, ResponseModel> {
    public final TimelineInfoResponseModel timelineInfo;
    public final List items;
    public final BaseCallback callback;

    public PutTimelineTask(TimelineInfoResponseModel timelineInfo, List items, BaseCallback callback) {
        this.timelineInfo = timelineInfo;
        this.items = items;
        this.callback = callback;
    }

    @Override
    public ResponseModel doInBackground(Void... voids) {
        try {
            // ApiRequests.buildTimelineBody is called with false as its first argument, and
            // createJsonBody wraps the result as the request body.
            RequestBody body = ApiRequests.createJsonBody(ApiRequests.buildTimelineBody(false, timelineInfo, items));
            Request request = new Request.Builder()
                    .header(AltXorStringDecoder.decode(""), AuthTokens.getDecryptedI())
                    .url(String.format(TextComposer.getPutTimelineUrl(), timelineInfo.getData().getTimelineIdx()))
                    .put(body)
                    .build();
            Response response = ApiRequests.getHttpClient().newCall(request).execute();
            return new ResponseModel(response);
        } catch (Exception e) {
            ResponseModel response = new ResponseModel();
            response.setException(e);
            return response;
        }
    }

    @Override
    public void onPostExecute(ResponseModel response) {
        // The exception field alone picks the handler, and HTTP error statuses still go to
        // handleResponse.
        if (response.getException() == null) {
            ApiRequests.handleResponse(callback, response);
        } else {
            ApiRequests.handleRequestException(callback, response.getException());
        }
    }
}
