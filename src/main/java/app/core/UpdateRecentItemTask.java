package app.core;

import android.databinding.DynamicUtil;
import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.scene.profile.recent.item.RecentItem;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

/**
 * The request task module.
 */
public final class UpdateRecentItemTask extends AsyncTask<Void, Void, ResponseModel> {
    /**
     * The user idx
     */
    public final long userIdx;

    /**
     * The item value
     */
    public final String itemValue;

    /**
     * The auth token
     */
    public final String authToken;

    /**
     * The time line idx
     */
    public final long timelineIdx;

    /**
     * The video idx
     */
    public final long videoIdx;

    /**
     * The base callback
     */
    public final BaseCallback callback;

    /**
     * New instance.
     *
     * @param userIdx   the user idx
     * @param itemValue a item value
     * @param authToken the auth token
     * @param timelineIdx the time line idx
     * @param videoIdx  a value
     * @param callback  the callback
     */
    public UpdateRecentItemTask(long userIdx, String itemValue, String authToken, long timelineIdx, long videoIdx, BaseCallback callback) {
        this.userIdx = userIdx;
        this.itemValue = itemValue;
        this.authToken = authToken;
        this.timelineIdx = timelineIdx;
        this.videoIdx = videoIdx;
        this.callback = callback;
    }

    @Override
    public ResponseModel doInBackground(Void... params) {
        try {
            final Map<String, Object> intentData = new HashMap<>();

            intentData.put(DynamicUtil.F(""), userIdx);
            intentData.put(RecentItem.decode(""), itemValue);

            final Request request = new Request.Builder()
                    .header(DynamicUtil.F(""), authToken)
                    .url(String.format(TextComposer.getTimelineVideoUrl(), timelineIdx, videoIdx)).put(ApiRequests.mapToJsonBody(intentData))
                    .build();

            final Response response = ApiRequests.getHttpClient().newCall(request).execute();

            return new ResponseModel(response);
        } catch (Exception e) {
            ResponseModel responseModel = new ResponseModel();
            responseModel.setException(e);
            return responseModel;
        }
    }


    @Override
    public void onPostExecute(ResponseModel responseModel) {
        if (responseModel.getException() == null) {
            ApiRequests.handleResponse(callback, responseModel);
        } else {
            ApiRequests.handleRequestException(callback, responseModel.getException());
        }
    }
}
