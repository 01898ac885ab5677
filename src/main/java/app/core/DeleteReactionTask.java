/*
 * An AsyncTask that sends one authenticated DELETE for a single reaction, with the reaction id
 * formatted into TextComposer's reaction URL. It follows the same flow as the other request tasks:
 * a synchronous call off the main thread, then the response or exception wrapped in a
 * ResponseModel and routed through ApiRequests in onPostExecute.
 */
package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.scene.player.fragment.ReactionMoreContract;

import okhttp3.Request;
import okhttp3.Response;

/**
 * The delete reaction task.
 */
public final class DeleteReactionTask extends AsyncTask<Void, Void, ResponseModel> {

    /**
     * The reaction idx
     */
    public final long id;

    /**
     * The base callback
     */
    public final BaseCallback callback;

    /**
     * New instance.
     *
     * @param id       the reaction idx
     * @param callback the callback
     */
    public DeleteReactionTask(long id, BaseCallback callback) {
        this.id = id;
        this.callback = callback;
    }

    @Override
    public ResponseModel doInBackground(Void... params) {
        try {
            // The token is read from AuthTokens when the task runs, not when it is constructed.
            final Request request = new Request.Builder()
                    .header(ReactionMoreContract.decodeString(""), AuthTokens.getAuthToken())
                    .url(String.format(TextComposer.getReactionUrl(), id)).delete()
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
        // The model holds either a response or an exception, and that choice decides which
        // ApiRequests handler reaches the callback.
        if (responseModel.getException() == null) {
            ApiRequests.handleResponse(callback, responseModel);
        } else {
            ApiRequests.handleRequestException(callback, responseModel.getException());
        }
    }
}
