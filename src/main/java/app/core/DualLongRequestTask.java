/*
 * PUTs content, type, time and item id as a JSON body to the play time update URL for id,
 * authorised with the given token, on a background thread. The wrapped response, or the caught
 * exception, then goes to the callback on the main thread through ApiRequests.
 */
package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class DualLongRequestTask extends AsyncTask<Void, Void, ResponseModel> {

    public final String content;
    public final String type;
    public final Long time;
    public final String itemId;
    public final String authToken;
    public final Long id;
    public final BaseCallback callback;

    public DualLongRequestTask(String content, String type, Long time, String itemId, String authToken, Long id, BaseCallback callback) {
        this.content = content;
        this.type = type;
        this.time = time;
        this.itemId = itemId;
        this.authToken = authToken;
        this.id = id;
        this.callback = callback;
    }

    @Override
    public ResponseModel doInBackground(Void... params) {
        ResponseModel result;

        try {
            // All four values go into the map even when time or itemId is null; mapToJsonBody
            // decides how they appear in the body.
            Map<String, Object> map = new HashMap<>();
            map.put(XorStringDecoder.decode(""), content);
            map.put(XorStringDecoder.decode(""), type);
            map.put(XorStringDecoder.decode(""), time);
            map.put(XorStringDecoder.decode(""), itemId);
            RequestBody body = ApiRequests.mapToJsonBody(map);
            // Only id goes into the URL, through the play time format; the other fields travel in
            // the body.
            Request request = new Request.Builder()
                    .header(XorStringDecoder.decode(""), authToken)
                    .url(String.format(TextComposer.playTimeUpdateUrlFormat(), id))
                    .put(body)
                    .build();

            // Blocking call, made on the worker thread only; the response is wrapped whatever its
            // status.
            Response response = ApiRequests.getHttpClient().newCall(request).execute();
            result = new ResponseModel(response);
        } catch (Exception e) {
            // Any Exception, including one from body building, is captured so the main thread can
            // report it through the callback.
            result = new ResponseModel();
            result.setException(e);
        }

        return result;
    }

    @Override
    public void onPostExecute(ResponseModel responseModel) {
        // A stored exception sends the callback through handleRequestException; otherwise
        // handleResponse receives the model.
        if (responseModel.getException() == null) {
            ApiRequests.handleResponse(callback, responseModel);
        } else {
            ApiRequests.handleRequestException(callback, responseModel.getException());
        }
    }
}
