/*
 * Sends a PUT to the reaction URL for one id and reports the outcome to a BaseCallback. The JSON
 * body carries the given token under a decoded key. The request runs in doInBackground, and its
 * response or exception is wrapped in a ResponseModel, which onPostExecute passes to ApiRequests
 * on the main thread.
 */
package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.reaction.ReactionModel;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.preview.ProfilePreviewContract;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

/**
 * Reaction 값을 PUT Request로 전송하고 처리하는 AsyncTask
 */
public final class ReactionPutTask extends AsyncTask<Void, Void, ResponseModel> {

    public final BaseCallback callback;
    public final String authToken;
    public final long id;

    public ReactionPutTask(String authToken,
                           long id,
                           BaseCallback callback) {

        this.authToken = authToken;
        this.id = id;
        this.callback = callback;
    }

    // 백그라운드 스레드에서 Request 처리
    @Override
    public ResponseModel doInBackground(Void... params) {
        ResponseModel responseModel;
        try {

            Map<String, Object> reactionParams = new HashMap<>();
            // The authToken constructor argument goes into the request body, not the header.
            reactionParams.put(ReactionModel.xorDecode(""), authToken);

            okhttp3.RequestBody body = ApiRequests.mapToJsonBody(reactionParams);

            // The header value is read from AuthTokens.getAuthToken() at send time, independent of
            // the authToken field. The id fills the URL template.
            okhttp3.Request request = new okhttp3.Request.Builder()
                    .header(ProfilePreviewContract.decodeString(""), AuthTokens.getAuthToken())
                    .url(String.format(TextComposer.getReactionPutUrl(), id))
                    .put(body)
                    .build();

            okhttp3.OkHttpClient client = ApiRequests.getHttpClient();

            // The blocking execute() is acceptable only because this runs on the background
            // thread.
            Response response = client.newCall(request)
                    .execute();

            responseModel = new ResponseModel(response);

        } catch (Exception e) {

            // Any exception is stored in an empty model instead of propagating.
            responseModel = new ResponseModel();
            responseModel.setException(e);
        }

        return responseModel;
    }

    // 메인 스레드에서 Task 후 작업
    @Override
    public void onPostExecute(ResponseModel responseModel) {
        // ApiRequests picks the callback method from a received response. A captured exception
        // goes to the request-exception handler instead.
        if (responseModel.getException() == null) {
            ApiRequests.handleResponse(callback, responseModel);
        } else {
            ApiRequests.handleRequestException(callback, responseModel.getException());
        }
    }
}
