/*
 * Sends a list of strings for an index to the bookmark-user URL as an authenticated PUT on a
 * background thread. The outcome goes to a BaseCallback on the main thread.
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

public final class KindListRequestTask extends AsyncTask<Void, Void, ResponseModel> {

    public final int index;
    public final List<String> items;
    public final BaseCallback callback;

    public KindListRequestTask(int index, List<String> items, BaseCallback callback) {
        this.index = index;
        this.items = items;
        this.callback = callback;
    }

    @Override
    public ResponseModel doInBackground(Void... params) {
        ResponseModel result;

        try {
            Map<String, Object> map = new HashMap<>();
            // The whole list is put under one key, and mapToJsonBody turns the map into the
            // request body.
            map.put(XorStringDecoder.decode(""), items);
            RequestBody body = ApiRequests.mapToJsonBody(map);
            Request request = new Request.Builder()
                    .header(XorStringDecoder.decode(""), AuthTokens.getDecryptedI())
                    .url(String.format(TextComposer.bookmarkUserUrlFormat(), index))
                    .put(body)
                    .build();

            Response response = ApiRequests.getHttpClient().newCall(request).execute();
            result = new ResponseModel(response);
        } catch (Exception e) {
            // Failures are stored in the ResponseModel instead of thrown, so onPostExecute always
            // gets a result.
            result = new ResponseModel();
            result.setException(e);
        }

        return result;
    }

    @Override
    public void onPostExecute(ResponseModel responseModel) {
        // A result without an exception goes to handleResponse. Any other goes to
        // handleRequestException.
        if (responseModel.getException() == null) {
            ApiRequests.handleResponse(callback, responseModel);
        } else {
            ApiRequests.handleRequestException(callback, responseModel.getException());
        }
    }
}
