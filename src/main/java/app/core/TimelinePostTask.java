/*
 * Posts a timeline query off the main thread and passes the result to a callback. The constructor
 * captures the query, page number, hidden-items flag, current timeline model and item list.
 * doInBackground turns these into a JSON body through ApiRequests.buildTimelineParams and sends it
 * as an authenticated POST with OkHttp, storing any exception in the ResponseModel. onPostExecute,
 * on the UI thread, sends either the response or the exception to the callback.
 */
package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.timeline.TimelineInfoResponseModel;
import com.renvenix.android.veaver.enterprise.scene.profile.playlist.item.mapper.ToMeItemMapper;

import java.util.List;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class TimelinePostTask extends AsyncTask<Void, Void, ResponseModel> {
    public final String query;
    public final int pageNumber;
    public final boolean includeHidden;
    public final TimelineInfoResponseModel timeline;
    /**
     * Raw list passed unchanged to buildTimelineParams.
     */
    public final List items;
    public final BaseCallback callback;

    public TimelinePostTask(String query, int pageNumber, boolean includeHidden, TimelineInfoResponseModel timeline, List items, BaseCallback callback) {
        this.query = query;
        this.pageNumber = pageNumber;
        this.includeHidden = includeHidden;
        this.timeline = timeline;
        this.items = items;
        this.callback = callback;
    }

    @Override
    public ResponseModel doInBackground(Void... params) {
        ResponseModel model;
        try {
            RequestBody body = ApiRequests.createJsonBody(ApiRequests.buildTimelineParams(SearchType.xorDecode(""), this.query, this.pageNumber, this.includeHidden, this.timeline, this.items));

            // With no arguments, String.format returns the template with only its escape
            // sequences, such as %%, resolved.
            Request request = (new okhttp3.Request.Builder()).header(ToMeItemMapper.xorDecode(""), AuthTokens.getAuthToken()).url(String.format(TextComposer.getTimelineUrl())).post(body).build();
            Response response = ApiRequests.getHttpClient().newCall(request).execute();
            model = new ResponseModel(response);
        } catch (Exception e) {
            // Catching every exception means onPostExecute always receives a non-null model.
            model = new ResponseModel();
            model.setException(e);
        }

        return model;
    }

    @Override
    public void onPostExecute(ResponseModel model) {
        // A stored exception decides which ApiRequests handler is used.
        if (model.getException() == null) {
            ApiRequests.handleResponse(this.callback, model);
        } else {
            ApiRequests.handleRequestException(this.callback, model.getException());
        }

    }
}
