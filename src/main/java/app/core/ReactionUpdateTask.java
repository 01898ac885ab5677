/*
 * Sends a PUT request that updates a reaction on a background thread, then hands the result to a
 * callback on the main thread. The body holds the item list and the reaction id as JSON. The auth
 * header comes from AuthTokens, and the URL is TextComposer's update format filled with the target
 * id. Exceptions thrown inside the try come back as a ResponseModel carrying the exception, so
 * onPostExecute can choose the response handler or the exception handler.
 */
package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.scene.player.fragment.ReactionContract;
import com.renvenix.android.veaver.enterprise.scene.profile.recent.item.mapper.RecentItemMapper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class ReactionUpdateTask extends AsyncTask<Void, Void, ResponseModel> {
    public final List items;
    public final long reactionId;
    public final String targetId;
    public final BaseCallback callback;

    @Override
    public void onPostExecute(ResponseModel result) {
        // Runs on the main thread; a model without an exception counts as a completed request.
        if (result.getException() == null) {
            ApiRequests.handleResponse(this.callback, result);
        } else {
            ApiRequests.handleRequestException(this.callback, result.getException());
        }
    }

    @Override
    public ResponseModel doInBackground(Void... arg0) {
        ResponseModel responseModel;
        Map<String, Object> requestParams = new HashMap<>();
        requestParams.put(RecentItemMapper.xorDecode(""), items);
        requestParams.put(ReactionContract.decodeString(""), reactionId);
        try {
            RequestBody requestBody = ApiRequests.mapToJsonBody(requestParams);
            Request.Builder requestBuilder = new Request.Builder();
            // The token is read from AuthTokens when the task runs, unlike FolderSaveTask and
            // ResponseFetchTask, which take theirs as a constructor argument.
            Request request = requestBuilder
                    .header(RecentItemMapper.xorDecode(""), AuthTokens.getAuthToken())
                    .url(String.format(TextComposer.getUpdateUrlFormat(), targetId))
                    .put(requestBody)
                    .build();

            // Blocking OkHttp call, run on the AsyncTask worker thread.
            Response response = ApiRequests.getHttpClient().newCall(request).execute();
            responseModel = new ResponseModel(response);
            return responseModel;
        } catch (Exception e) {
            responseModel = new ResponseModel();
            responseModel.setException(e);
        }
        // Reached only from the catch branch, because the success path returns inside the try.
        return responseModel;
    }

    /**
     * The item list is kept by reference, so changes made before doInBackground runs are sent.
     */
    public ReactionUpdateTask(List items, long reactionId, String targetId, BaseCallback callback) {
        this.items = items;
        this.reactionId = reactionId;
        this.targetId = targetId;
        this.callback = callback;
    }
}
