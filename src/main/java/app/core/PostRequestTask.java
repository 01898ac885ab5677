/*
 * Sends one authenticated HTTP POST from a worker thread, with a JSON body that maps a single
 * decoded key to value, and reports the result to a BaseCallback. Any exception while building or
 * executing the request is caught and stored in an empty ResponseModel, so doInBackground always
 * returns a model. onPostExecute then routes that model to ApiRequests.handleResponse, or to
 * handleRequestException when an exception was stored.
 */
package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.scene.player.fragment.ReactionMoreContract;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class PostRequestTask extends AsyncTask<Void, Void, ResponseModel> {
    public final String value;
    public final BaseCallback callback;

    public PostRequestTask(String value, BaseCallback callback) {
        this.value = value;
        this.callback = callback;
    }

    @Override
    public ResponseModel doInBackground(Void... params) {
        try {
            Map<String, String> bodyMap = new HashMap<>();
            String key = StringXorDecoder2.decode("");
            bodyMap.put(key, this.value);

            // ApiRequests turns the one-entry map into the request body. The URL is fixed, so
            // value travels only in the body.
            RequestBody body = ApiRequests.mapToJsonBody(bodyMap);
            Request.Builder builder = new Request.Builder();
            Request request = builder.header(ReactionMoreContract.decodeString(""), AuthTokens.getDecryptedI())
                    .url(TextComposer.getPostUrl())
                    .post(body)
                    .build();
            Response response = ApiRequests.getHttpClient().newCall(request).execute();
            return new ResponseModel(response);
        } catch (Exception e) {
            ResponseModel responseModel = new ResponseModel();
            responseModel.setException(e);
            return responseModel;
        }
    }

    @Override
    public void onPostExecute(ResponseModel responseModel) {
        // A stored exception decides the path on its own: when one is present, handleResponse is
        // never called.
        if (responseModel.getException() == null) {
            ApiRequests.handleResponse(callback, responseModel);
        } else {
            ApiRequests.handleRequestException(callback, responseModel.getException());
        }
    }
}
