/*
 * Background task that GETs TextComposer.getUserInfoUrl() and forwards the result to a
 * BaseCallback through ApiRequests. Unlike the other tasks, it takes no token argument. Exceptions
 * from building or running the request become a ResponseModel with the exception set, which
 * onPostExecute hands to handleRequestException.
 */
package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.timeline.MyPlayTimeModel;

import okhttp3.Request;
import okhttp3.Response;

public final class GetUserInfoTask extends AsyncTask<Void, Void, ResponseModel> {
    public final BaseCallback callback;

    public GetUserInfoTask(BaseCallback callback) {
        this.callback = callback;
    }

    @Override
    public ResponseModel doInBackground(Void... voids) {
        try {
            Request request = new Request.Builder()
                    .header(MyPlayTimeModel.decryptString(""), AuthTokens.getDecryptedI())
                    .url(String.format(TextComposer.getUserInfoUrl()))
                    .get()
                    .build();
            Response response = ApiRequests.getHttpClient().newCall(request).execute();
            return new ResponseModel(response);
        } catch (Exception e) {
            ResponseModel response = new ResponseModel();
            response.setException(e);
            return response;
        }
    }

    @Override
    public void onPostExecute(ResponseModel response) {
        if (response.getException() == null) {
            // A completed exchange goes to handleResponse, which decides success or error for the
            // callback.
            ApiRequests.handleResponse(callback, response);
        } else {
            ApiRequests.handleRequestException(callback, response.getException());
        }
    }
}
