/*
 * Posts one string value in a single-entry map body on a background thread and reports the result
 * to a callback on the main thread. doInBackground puts value under a decoded key, converts the
 * map with ApiRequests.mapToJsonBody, adds a header holding the current token from AuthTokens, and
 * runs the call synchronously. The response or any exception is wrapped in a ResponseModel, which
 * onPostExecute routes to ApiRequests.handleResponse or handleRequestException.
 */
package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.scene.profile.item.ProfileItem;
import com.renvenix.android.veaver.enterprise.scene.profile.playlist.item.mapper.ToMeItemMapper;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class PostRequestTask9 extends AsyncTask<Void, Void, ResponseModel> {

    public final String value;
    public final BaseCallback callback;

    @Override
    public ResponseModel doInBackground(Void... voids) {
        try {
            final Map<String, String> map = new HashMap<>();
            // HashMap accepts null, so a null value is put in the map unchanged.
            map.put(ProfileItem.decodeString(""), this.value);
            RequestBody body = ApiRequests.mapToJsonBody(map);
            // The token is read when the task runs, not when it is built. String.format with no
            // arguments still parses the template, so any % in it must be a specifier that needs
            // no argument.
            final Request request = new Request.Builder()
                    .header(ToMeItemMapper.decodeString(""), AuthTokens.getAuthToken())
                    .url(String.format(TextComposer.postRequestUrl()))
                    .post(body)
                    .build();

            // Blocks the worker thread until OkHttp returns a response or throws.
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
        // Runs on the main thread. A stored exception takes precedence, and in that case there is
        // no response to handle.
        if (responseModel.getException() == null) {
            ApiRequests.handleResponse(this.callback, responseModel);
        } else {
            ApiRequests.handleRequestException(this.callback, responseModel.getException());
        }

    }

    public PostRequestTask9(String value, BaseCallback callback) {
        super();
        this.value = value;
        this.callback = callback;
    }
}
