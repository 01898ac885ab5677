/*
 * Background task that posts a JSON body to the timeline URL for targetId and delivers the result
 * to a callback on the UI thread. doInBackground builds a map of the member id, category id, tag
 * list and start and end times, sends it with the access token as a header, and wraps either the
 * response or any exception in a ResponseModel. onPostExecute then routes that model to the
 * response handler or to the exception handler.
 */
package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.scene.profile.recent.item.RecentItem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class PostRequestTask11 extends AsyncTask<Void, Void, ResponseModel> {

    public final String memberId;
    public final long categoryId;
    public final List tagList;
    /**
     * Start and end times are divided by 1000 before they are sent.
     */
    public final long startTime;
    public final long endTime;
    public final String accessToken;
    public final long targetId;
    public final BaseCallback callback;

    public PostRequestTask11(String memberId, long categoryId, List tagList
            , long startTime, long endTime
            , String accessToken, long targetId, BaseCallback callback) {
        this.memberId = memberId;
        this.categoryId = categoryId;
        this.tagList = tagList;
        this.startTime = startTime;
        this.endTime = endTime;
        this.accessToken = accessToken;
        this.targetId = targetId;
        this.callback = callback;
    }

    @Override
    public ResponseModel doInBackground(final Void... params) {
        try {
            Map paramsMap = new HashMap<Object, Object>();
            paramsMap.put(RecentItem.decodeString(""), memberId);
            paramsMap.put(ViewUtils.xorString(""), categoryId);
            paramsMap.put(RecentItem.decodeString(""), tagList);
            // Integer division drops the remainder, so 1500 becomes 1 and 999 becomes 0.
            paramsMap.put(ViewUtils.xorString(""), startTime / 1000L);
            paramsMap.put(RecentItem.decodeString(""), endTime / 1000L);
            RequestBody requestBody = ApiRequests.mapToJsonBody(paramsMap);
            Request httpRequest = new Request.Builder()
                    .header(ViewUtils.xorString(""), accessToken)
                    .url(String.format(TextComposer.getTimelineUrl(), targetId))
                    .post(requestBody)
                    .build();
            // execute blocks until the response arrives, which happens on the AsyncTask worker
            // thread rather than the main thread.
            Response response = ApiRequests.getHttpClient().newCall(httpRequest).execute();
            ResponseModel responseModel = new ResponseModel(response);
            return responseModel;
        } catch (Exception e) {
            ResponseModel responseModel = new ResponseModel();
            responseModel.setException(e);
            return responseModel;
        }
    }

    @Override
    public void onPostExecute(final ResponseModel responseModel) {
        // A null exception means a response arrived, whatever its status, and handleResponse
        // judges it.
        if (responseModel.getException() == null) {
            ApiRequests.handleResponse(callback, responseModel);
        } else {
            ApiRequests.handleRequestException(callback, responseModel.getException());
        }
    }
}
