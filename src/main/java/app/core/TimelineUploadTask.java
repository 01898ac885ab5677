/*
 * AsyncTask that sends timeline data as a JSON POST with an auth header and delivers the result to
 * a BaseCallback. ApiRequests.buildTimelineParams turns the name, tag, category index, public
 * flag, timeline model and user list into a string, which createJsonBody wraps as the body. As in
 * the other request tasks, the blocking call and any exception stay inside doInBackground, and
 * onPostExecute on the UI thread picks the success or error path.
 */
package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.timeline.TimelineInfoResponseModel;

import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class TimelineUploadTask extends AsyncTask<Void, Void, ResponseModel> {

    public final String name;
    public final String tag;
    public final int categoryIdx;
    public final boolean publicFlag;
    public final List users;
    public final TimelineInfoResponseModel timelineInfo;
    public final BaseCallback callback;

    public TimelineUploadTask(final String name,                      final String tag,
                       final int categoryIdx,                  final boolean publicFlag,
                       final TimelineInfoResponseModel timelineInfo, final List users,
                       final BaseCallback callback) {
        super();
        this.name = name;
        this.tag = tag;
        this.categoryIdx = categoryIdx;
        this.publicFlag = publicFlag;
        this.timelineInfo = timelineInfo;
        this.users = users;
        this.callback = callback;
    }

    @Override
    public ResponseModel doInBackground(final Void... params) {
        ResponseModel responseModel;
        try {
            String postDataMap =
                    ApiRequests.buildTimelineParams(name, tag, categoryIdx,
                            publicFlag, timelineInfo, users);

            RequestBody body = ApiRequests.createJsonBody(postDataMap);

            // The auth token is read when the task runs, not when it is created, so a token
            // changed in between is the one sent. String.format gets no arguments, so it only
            // processes escapes in the URL template: %% becomes %, and a conversion such as %s
            // would throw, which the catch below turns into an error result.
            Request request = new Request.Builder()
                    .header(FilterState.decrypt(""),
                            AuthTokens.getAuthToken())
                    .url(String.format(TextComposer.getTimelineUploadUrl()))
                    .post(body)
                    .build();

            Response response = ApiRequests.getHttpClient().newCall(request).execute();
            responseModel = new ResponseModel(response);

        } catch (Exception e) {
            // Exceptions from building the parameters, the body, the request or the call all end
            // up here as a stored exception.
            responseModel = new ResponseModel();
            responseModel.setException(e);
        }
        return responseModel;
    }

    @Override
    public void onPostExecute(final ResponseModel result) {
        // Runs on the UI thread with the non-null result from doInBackground.
        if (result.getException() == null) {
            ApiRequests.handleResponse(callback, result);
        } else {
            ApiRequests.handleRequestException(callback, result.getException());
        }
    }
}
