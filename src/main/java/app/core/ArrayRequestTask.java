/*
 * POSTs the names array and the type as a JSON body to the attachments URL, authorised with the
 * given token, on a background thread. The wrapped response, or the caught exception, is then
 * passed to the callback on the main thread through ApiRequests.
 */
package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class ArrayRequestTask extends AsyncTask<Void, Void, ResponseModel> {

    public final String[] names;
    public final int type;
    public final String authToken;
    public final BaseCallback callback;

    public ArrayRequestTask(String[] names, int type, String authToken, BaseCallback callback) {
        this.names = names;
        this.type = type;
        this.authToken = authToken;
        this.callback = callback;
    }

    @Override
    public ResponseModel doInBackground(Void... params) {
        ResponseModel result;

        try {
            // ApiRequests.mapToJsonBody turns the map into the request body; type is boxed to
            // Integer and names stays an array.
            Map<String, Object> map = new HashMap<>();
            map.put(XorStringDecoder.decode(""), names);
            map.put(XorStringDecoder.decode(""), type);
            RequestBody body = ApiRequests.mapToJsonBody(map);
            // Goes to the fixed attachments URL; unlike the GET tasks, no parameters are formatted
            // into it.
            Request request = new Request.Builder()
                    .header(XorStringDecoder.decode(""), authToken)
                    .url(TextComposer.attachmentsUrl())
                    .post(body)
                    .build();

            // Blocking call on the worker thread; the response is wrapped whatever its status
            // code.
            Response response = ApiRequests.getHttpClient().newCall(request).execute();
            result = new ResponseModel(response);
        } catch (Exception e) {
            // A failure while building the body or calling out is stored in a fresh ResponseModel
            // instead of escaping the worker thread.
            result = new ResponseModel();
            result.setException(e);
        }

        return result;
    }

    @Override
    public void onPostExecute(ResponseModel responseModel) {
        // Runs on the main thread after doInBackground; the exception field alone picks which
        // ApiRequests handler the callback goes through.
        if (responseModel.getException() == null) {
            ApiRequests.handleResponse(callback, responseModel);
        } else {
            ApiRequests.handleRequestException(callback, responseModel.getException());
        }
    }
}
