/*
 * Sends one authenticated POST for a given index off the main thread and delivers the outcome to a
 * BaseCallback on the main thread. doInBackground builds a JSON body holding the index under one
 * key, sets a header to the auth token, formats the index into the request URL and runs the call
 * synchronously. Any exception is stored in the ResponseModel instead of thrown, and onPostExecute
 * uses its presence to choose between handleResponse and handleRequestException.
 */
package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.album.AlbumFileModel;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class PostRequestTask6 extends AsyncTask<Void, Void, ResponseModel> {
    public final long idx;
    public final BaseCallback callback;

    public PostRequestTask6(long idx, BaseCallback callback) {
        this.idx = idx;
        this.callback = callback;
    }

    @Override
    public ResponseModel doInBackground(Void... voids) {
        String APP_KEY;
        ResponseModel responseModel;
        try {
            Map<String, Object> params = new HashMap<>();
            params.put(AlbumFileModel.decryptString(""), idx);
            RequestBody body = ApiRequests.mapToJsonBody(params);
            APP_KEY = AuthTokens.getAuthToken();
            Request request = new Request.Builder()
                    .header(TypedHolder.decodeString(""), APP_KEY)
                    .url(String.format(TextComposer.getRequestUrlFormat(), idx))
                    .post(body)
                    .build();

            Call call = ApiRequests.getHttpClient().newCall(request);
            // execute blocks until the server answers, which is allowed here because this runs on
            // the task's worker thread.
            Response response = call.execute();
            responseModel = new ResponseModel(response);
        } catch(Exception e) {
            ResponseModel responseModel1 = new ResponseModel();
            responseModel1.setException(e);
            responseModel = responseModel1;
        }
        return responseModel;
    }

    @Override
    public void onPostExecute(ResponseModel responseModel) {
        if (responseModel.getException() == null) {
            ApiRequests.handleResponse(this.callback, responseModel);
        } else {
            Exception e = responseModel.getException();
            ApiRequests.handleRequestException(this.callback, e);
        }
    }
}
