/*
 * Updates one timeline with a PUT on a background thread and reports to a BaseCallback on the main
 * thread. ApiRequests.buildTimelineBody combines the boolean flag, the basic timeline info and the
 * card list into the body, and the timeline index from that info fills the URL template. The auth
 * token is read from AuthTokens when the request is built; exceptions travel back inside the
 * ResponseModel.
 */
package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.timeline.TimelineInfoResponseModel;

import java.util.List;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class TimelineUpdateTask extends AsyncTask<Void, Void, ResponseModel> {
    public final boolean formValue;
    public final TimelineInfoResponseModel basicTimelineInfo;
    public final List cards;
    public final BaseCallback callback;

    public TimelineUpdateTask(boolean formValue, TimelineInfoResponseModel basicTimelineInfo,
                              List cards, BaseCallback callback) {
        this.formValue = formValue;
        this.basicTimelineInfo = basicTimelineInfo;
        this.cards = cards;
        this.callback = callback;
    }

    @Override
    public ResponseModel doInBackground(Void... params) {
        try {
            RequestBody body = ApiRequests.createJsonBody(
                    ApiRequests.buildTimelineBody(formValue, basicTimelineInfo, cards));

            // A null basicTimelineInfo or null data makes this step throw a NullPointerException,
            // which is caught below and reaches handleRequestException.
            Request request = new Request.Builder()
                    .header(HeaderKeys.decodeKey(""), AuthTokens.getAuthToken())
                    .url(String.format(TextComposer.timelineUpdateUrl(),
                            Long.valueOf(basicTimelineInfo.getData().getTimelineIdx())))
                    .put(body)
                    .build();

            Response response = ApiRequests.getHttpClient().newCall(request).execute();
            return new ResponseModel(response);
        } catch (Exception e) {
            ResponseModel responseModel = new ResponseModel();
            responseModel.setException(e);
            return responseModel;
        }
    }

    @Override
    public void onPostExecute(final ResponseModel res) {
        if (res.getException() == null) {
            ApiRequests.handleResponse(callback, res);
        } else {
            ApiRequests.handleRequestException(callback, res.getException());
        }
    }
}
