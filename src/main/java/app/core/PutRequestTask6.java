/*
 * Sends an authenticated HTTP PUT for one item off the main thread and hands the result to a
 * callback. The JSON body carries the item id, and the token is the one given to the constructor.
 * doInBackground runs the request with OkHttp and stores any exception in the ResponseModel.
 * onPostExecute, on the UI thread, sends the response or the exception to the callback through
 * ApiRequests.
 */
package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.scene.profile.folderdetail.item.FolderDetailItem;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class PutRequestTask6 extends AsyncTask<Void, Void, ResponseModel> {
    public final long itemId;
    public final String authToken;
    public final BaseCallback callback;

    public PutRequestTask6(long itemId, String authToken, BaseCallback callback) {
        this.itemId = itemId;
        this.authToken = authToken;
        this.callback = callback;
    }

    @Override
    public ResponseModel doInBackground(Void... params) {
        Map bodyParams = new HashMap();
        // The body holds a single entry, the item id.
        bodyParams.put(ProgressOverlay.decode(""), this.itemId);
        ResponseModel model;
        try {
            RequestBody body = ApiRequests.mapToJsonBody(bodyParams);

            // The id appears both in the URL and in the body; the header uses the token passed in.
            Request request = (new okhttp3.Request.Builder()).header(FolderDetailItem.decode(""), authToken).url(String.format(TextComposer.getUpdateUrl(), new Object[]{Long.valueOf(this.itemId)})).put(body).build();
            Response response = ApiRequests.getHttpClient().newCall(request).execute();
            model = new ResponseModel(response);
        } catch (Exception e) {
            // Any failure, including body building, becomes a model carrying the exception, so
            // onPostExecute always gets a value.
            model = new ResponseModel();
            model.setException(e);
        }

        return model;
    }

    @Override
    public void onPostExecute(ResponseModel model) {
        if (model.getException() == null) {
            ApiRequests.handleResponse(this.callback, model);
        } else {
            ApiRequests.handleRequestException(this.callback, model.getException());
        }

    }
}
