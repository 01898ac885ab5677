/*
 * Sends a GET to the reply URL and routes the outcome to a network callback. doInBackground fills
 * the URL template with id first and parentId second, adds the current auth token as a header, and
 * runs the call synchronously on the shared client. Any exception is stored in an empty
 * ResponseModel. onPostExecute passes results without an exception to the response handler and the
 * rest to the exception handler.
 */
package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.scene.player.fragment.ReactionContract;

import okhttp3.Request;
import okhttp3.Response;

public final class ReplyLoadTask extends AsyncTask<Void, Void, ResponseModel> {
    public final long id;
    public final long parentId;
    public final BaseCallback callback;

    public ReplyLoadTask(long id, long parentId, BaseCallback callback) {
        this.id = id;
        this.parentId = parentId;
        this.callback = callback;
    }

    @Override
    public void onPostExecute(ResponseModel responseModel) {
        if (responseModel.getException() == null) {
            ApiRequests.handleResponse(this.callback, responseModel);
        } else {
            ApiRequests.handleRequestException(this.callback, responseModel.getException());
        }

    }

    @Override
    public ResponseModel doInBackground(Void... params) {
        ResponseModel model;

        try {
            Request request = (new Request.Builder()).header(ReactionContract.decodeString(""), AuthTokens.getAuthToken()).url(String.format(TextComposer.getReplyUrl(), this.id, this.parentId)).get().build();
            Response response = ApiRequests.getHttpClient().newCall(request).execute();
            model = new ResponseModel(response);
        } catch (Exception e) {
            model = new ResponseModel();
            model.setException(e);
        }

        return model;
    }
}
