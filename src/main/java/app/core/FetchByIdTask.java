/*
 * Fetches one resource by numeric id in the background and delivers the outcome to a BaseCallback
 * on the UI thread. The id is formatted into a URL template. The auth token is read from
 * AuthTokens when the request is built, not when the task is created, so the token current at that
 * moment is the one sent.
 */
package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;

import okhttp3.Request;
import okhttp3.Response;

public final class FetchByIdTask extends AsyncTask<Void, Void, ResponseModel> {
    public final long id;
    public final BaseCallback callback;

    public FetchByIdTask(long id, BaseCallback callback) {
        this.id = id;
        this.callback = callback;
    }

    @Override
    public ResponseModel doInBackground(Void... params) {
        ResponseModel responseModel;
        try {
            Request request = new Request.Builder()
                    .header(ReactionItemConverter.xorString(""), AuthTokens.getAuthToken())
                    .url(String.format(TextComposer.urlById(), id))
                    .get()
                    .build();
            Response response = ApiRequests.getHttpClient().newCall(request).execute();
            responseModel = new ResponseModel(response);
        } catch (Exception e) {
            responseModel = new ResponseModel();
            responseModel.setException(e);
        }
        return responseModel;
    }

    @Override
    public void onPostExecute(ResponseModel result) {
        if (result.getException() == null) {
            ApiRequests.handleResponse(callback, result);
        } else {
            ApiRequests.handleRequestException(callback, result.getException());
        }
    }
}
