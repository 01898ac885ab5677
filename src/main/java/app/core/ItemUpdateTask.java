/*
 * Sends a PUT to an item-update URL on an AsyncTask worker thread and passes the result to a
 * BaseCallback on the main thread. The body is a one-entry JSON map holding the key, the URL is a
 * format template filled with the numeric id, and a header value comes from AuthTokens. Any
 * Exception thrown while building or executing the call is stored in the ResponseModel.
 * onPostExecute checks for that stored exception to choose between the response handler and the
 * exception handler.
 */
package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.album.AlbumFileModel;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class ItemUpdateTask extends AsyncTask<Void, Void, ResponseModel> {

    public final String key;
    public final long id;
    public final BaseCallback callback;

    @Override
    public ResponseModel doInBackground(Void... voids) {
        ResponseModel responseModel;
        try {
            Map<String, Object> contents = new HashMap<>();
            contents.put(TimelineFilter.transformChars(""), key);
            RequestBody body = ApiRequests.mapToJsonBody(contents);
            // The variable is named postRequest, but the builder sends a PUT.
            Request postRequest = new Request.Builder()
                .header(AlbumFileModel.decryptString(""), AuthTokens.getDecryptedI())
                .url(String.format(TextComposer.getItemUpdateUrl(), id))
                .put(body)
                .build();
            Response response = ApiRequests.getHttpClient().newCall(postRequest).execute();
            responseModel = new ResponseModel(response);
        } catch (Exception ex) {
            responseModel = new ResponseModel();
            responseModel.setException(ex);
        }
        return responseModel;
    }

    @Override
    public void onPostExecute(ResponseModel responseModel) {
        if (responseModel.getException() == null) {
            ApiRequests.handleResponse(callback, responseModel);
        } else {
            ApiRequests.handleRequestException(callback, responseModel.getException());
        }
    }

    public ItemUpdateTask(String hashedCode, long discoveredItemId, BaseCallback baseCallback) {
        key = hashedCode;
        id = discoveredItemId;
        callback = baseCallback;
    }
}
