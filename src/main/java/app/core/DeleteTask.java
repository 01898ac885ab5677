/*
 * Sends an authenticated HTTP DELETE for one id on a background thread. It then passes the outcome
 * to a BaseCallback on the main thread through ApiRequests.
 */
package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;

import okhttp3.Request;
import okhttp3.Response;

public final class DeleteTask extends AsyncTask<Void, Void, ResponseModel> {
    public final int id;
    public final BaseCallback callback;

    @Override
    public ResponseModel doInBackground(Void... voids) {
        ResponseModel responseModel;
        // Any failure while building or executing the request is stored in the model instead of
        // being thrown, so onPostExecute always receives a non-null result.
        try {
            Request request = new Request.Builder().header(VideoMerger.xorDecode(""), AuthTokens.getAuthToken()).url(
                    String.format(TextComposer.getDeleteUrl(), id)).delete().build();
            Response response = ApiRequests.getHttpClient().newCall(request).execute();
            responseModel = new ResponseModel(response);
        } catch (Exception e) {
            responseModel = new ResponseModel();
            responseModel.setException(e);
        }
        return responseModel;
    }

    @Override
    public void onPostExecute(ResponseModel responseModel) {
        // A stored exception takes the error path; otherwise ApiRequests dispatches on the
        // response itself.
        if (responseModel.getException() == null) {
            ApiRequests.handleResponse(callback, responseModel);
        } else {
            ApiRequests.handleRequestException(callback, responseModel.getException());
        }
    }

    public DeleteTask(int id, BaseCallback callback) {
        this.id = id;
        this.callback = callback;
    }
}
