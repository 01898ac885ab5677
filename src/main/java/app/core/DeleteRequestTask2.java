/*
 * Background task that sends an HTTP DELETE with a JSON body mapping one decoded key to the given
 * id list, authenticated by authToken in a decoded header. doInBackground runs the blocking OkHttp
 * call and never throws, because every exception is packed into a ResponseModel. onPostExecute
 * then runs on the main thread and sends that model to the callback through ApiRequests, as either
 * a response or an exception.
 */
package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class DeleteRequestTask2 extends AsyncTask<Void, Void, ResponseModel> {
    public final List ids;
    public final String authToken;
    public final BaseCallback callback;

    public DeleteRequestTask2(List ids, String authToken, BaseCallback callback) {
        this.ids = ids;
        this.authToken = authToken;
        this.callback = callback;
    }

    @Override
    public ResponseModel doInBackground(Void... voids) {
        try {
            Map map = new HashMap();
            // The id list goes under a single key, and ApiRequests.mapToJsonBody turns the map
            // into the request body.
            map.put(XorTextCodec.decode(""), ids);
            RequestBody requestBody = ApiRequests.mapToJsonBody(map);
            Request request = new Request.Builder()
                    .header(MediaUtils.decodeString(""), authToken)
                    .url(String.format(TextComposer.getDeleteUrl()))
                    .delete(requestBody)
                    .build();
            // execute() blocks until the server answers, which is why it runs in doInBackground.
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
        // A null exception means the exchange completed, whatever the HTTP status, and
        // handleResponse interprets it.
        if (response.getException() == null) {
            ApiRequests.handleResponse(callback, response);
        } else {
            ApiRequests.handleRequestException(callback, response.getException());
        }
    }
}
