/*
 * Background task that posts a reaction to the reaction URL for requestId and delivers the result
 * to a callback on the UI thread. The body maps the timeline id and the reaction key to JSON, and
 * the auth token goes in a header. Any thrown exception is packed into the returned ResponseModel
 * instead of propagating, and onPostExecute then chooses between the response handler and the
 * exception handler.
 */
package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.scene.player.fragment.ReactionMoreContract;
import com.renvenix.android.veaver.enterprise.scene.profile.playlist.item.mapper.AssignedItemMapper;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class ReactionPostTask extends AsyncTask<Void, Void, ResponseModel> {

    public final Long timelineId;
    public final String reactionKey;
    public final String authToken;
    public final Long requestId;
    public final BaseCallback callback;

    public ReactionPostTask(final Long timelineId, final String reactionKey, final String authToken, final Long requestId, final BaseCallback callback) {
        this.timelineId = timelineId;
        this.reactionKey = reactionKey;
        this.authToken = authToken;
        this.requestId = requestId;
        this.callback = callback;
    }

    @Override
    public ResponseModel doInBackground(Void... voids) {
        try {
            Map paramsMap = new HashMap<Object, Object>();
            paramsMap.put(AssignedItemMapper.decodeXorString(""), timelineId);
            paramsMap.put(ReactionMoreContract.decodeString(""), reactionKey);
            RequestBody requestBody = ApiRequests.mapToJsonBody(paramsMap);
            Request httpRequest = new Request.Builder()
                    .header(AssignedItemMapper.decodeXorString(""), authToken)
                    .url(String.format(TextComposer.getReactionUrl(), requestId))
                    .post(requestBody)
                    .build();
            // The call runs synchronously on the AsyncTask worker thread.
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
    public void onPostExecute(ResponseModel responseModel) {
        // A null exception means a response was received, and handleResponse judges its status.
        if (responseModel.getException() == null) {
            ApiRequests.handleResponse(callback, responseModel);
        } else {
            ApiRequests.handleRequestException(callback, responseModel.getException());
        }
    }

}
