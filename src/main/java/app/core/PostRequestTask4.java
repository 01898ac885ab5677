/*
 * AsyncTask that sends one authenticated POST: in the background it builds a JSON body holding the
 * payload under a single key, puts the auth token in a header, formats targetId into the URL
 * pattern from TextComposer, and runs the OkHttp call synchronously. Any exception is caught into
 * the returned ResponseModel, and onPostExecute on the main thread passes it to ApiRequests as
 * either a response or a request exception for the callback.
 */
package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.scene.profile.playlist.item.mapper.ByMeItemMapper;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class PostRequestTask4 extends AsyncTask<Void, Void, ResponseModel> {
    public final String payload;
    public final long targetId;
    public final BaseCallback callback;

    public PostRequestTask4(String payload, long targetId, BaseCallback callback) {
        this.payload = payload;
        this.targetId = targetId;
        this.callback = callback;
    }

    @Override
    public ResponseModel doInBackground(Void... params) {
        ResponseModel result;
        try {
            Map fields = new HashMap();
            fields.put(ByMeItemMapper.decodeXorString(""), this.payload);
            RequestBody body = ApiRequests.mapToJsonBody(fields);
            Request request = new Request.Builder().header(BitmapUtils.unscrambleString(""), AuthTokens.getAuthToken()).url(String.format(TextComposer.getRequestUrlFormat(), this.targetId)).post(body).build();
            // execute blocks until a response arrives, so this call must stay off the main thread.
            Response response = ApiRequests.getHttpClient().newCall(request).execute();
            result = new ResponseModel(response);
        } catch (Exception e) {
            // An empty ResponseModel carrying the exception takes the place of a response, so
            // onPostExecute never gets null from this method.
            result = new ResponseModel();
            result.setException(e);
        }
        return result;
    }

    @Override
    public void onPostExecute(ResponseModel response) {
        if (response.getException() == null) {
            ApiRequests.handleResponse(this.callback, response);
        } else {
            ApiRequests.handleRequestException(this.callback, response.getException());
        }
    }
}
