/*
 * Background task that POSTs a JSON body holding a title and an index to a URL built from the
 * folder id, then hands the outcome to a BaseCallback on the main thread. doInBackground never
 * throws. Any failure while building or executing the request is stored on an empty ResponseModel.
 * onPostExecute takes the error path when that exception is set, and the normal response handler
 * otherwise.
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

public final class FolderPostTask extends AsyncTask<Void, Void, ResponseModel> {
    public final long folderId;
    public final BaseCallback callback;
    public final String token;
    public final String title;
    public final int index;

    public FolderPostTask(String title, int index, String token, long folderId, BaseCallback callback) {
        this.title = title;
        this.index = index;
        this.token = token;
        this.folderId = folderId;
        this.callback = callback;
    }

    @Override
    public ResponseModel doInBackground(Void... params) {
        ResponseModel responseModel;
        try {
            // The map becomes the JSON request body. The int index is boxed as an Integer value.
            Map<String, Object> map = new HashMap<>();
            map.put(XorStringCodec.decode(""), title);
            map.put(FolderDetailItem.decodeString(""), index);

            RequestBody body = ApiRequests.mapToJsonBody(map);
            // folderId is formatted into TextComposer's URL template, and the token travels as a
            // request header rather than in the body.
            Request request = new Request.Builder()
                    .header(XorStringCodec.decode(""), token)
                    .url(String.format(TextComposer.getFolderPostUrl(), folderId))
                    .post(body).build();

            // execute() blocks until the server answers, which is allowed because doInBackground
            // runs off the main thread.
            Response response = ApiRequests.getHttpClient().newCall(request).execute();
            responseModel = new ResponseModel(response);
        } catch (Exception e) {
            responseModel = new ResponseModel();
            responseModel.setException(e);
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
}
