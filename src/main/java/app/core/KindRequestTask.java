/*
 * Sends an authenticated PUT off the main thread, with a JSON body holding the given name, to a
 * URL built from index. doInBackground builds and runs the request and wraps either the response
 * or any thrown Exception in a ResponseModel. onPostExecute then receives that model on the main
 * thread and hands it to ApiRequests together with the callback.
 */
package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class KindRequestTask extends AsyncTask<Void, Void, ResponseModel> {

    public final String name;
    public final int index;
    public final BaseCallback callback;

    public KindRequestTask(String name, int index, BaseCallback callback) {
        this.name = name;
        this.index = index;
        this.callback = callback;
    }

    @Override
    public ResponseModel doInBackground(Void... params) {
        ResponseModel result;

        try {
            Map<String, Object> map = new HashMap<>();
            // The map has a single entry, whose value is name; ApiRequests.mapToJsonBody turns it
            // into the request body.
            map.put(XorStringDecoder.decode(""), name);
            RequestBody body = ApiRequests.mapToJsonBody(map);
            Request request = new Request.Builder()
                    .header(XorStringDecoder.decode(""), AuthTokens.getDecryptedI())
                    .url(String.format(TextComposer.bookmarkNameUrlFormat(), index))
                    .put(body)
                    .build();

            // execute() blocks until the server answers, which is why this work sits in
            // doInBackground.
            Response response = ApiRequests.getHttpClient().newCall(request).execute();
            result = new ResponseModel(response);
        } catch (Exception e) {
            // Both branches assign result, so onPostExecute never receives null.
            result = new ResponseModel();
            result.setException(e);
        }

        return result;
    }

    @Override
    public void onPostExecute(ResponseModel responseModel) {
        if (responseModel.getException() == null) {
            ApiRequests.handleResponse(callback, responseModel);
        } else {
            ApiRequests.handleRequestException(callback, responseModel.getException());
        }
    }
}
