/*
 * Posts a body built from a map to the folder-detail URL on a background thread, authenticated
 * with the token from AuthTokens. The map holds the folder id, a fixed value, the user id, and
 * either the name or a fallback entry. The outcome is routed to a BaseCallback on the main thread.
 */
package app.core;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.scene.profile.folderdetail.item.FolderDetailItem;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class FolderDetailTask extends AsyncTask<Void, Void, ResponseModel> {
    public final int folderId;
    public final long userId;
    public final String name;
    public final BaseCallback callback;

    @Override
    public ResponseModel doInBackground(Void... voids) {
        ResponseModel responseModel;
        try {
            // The map becomes the request body through ApiRequests.mapToJsonBody. A HashMap keeps
            // only the last value put under any key.
            Map<String, Object> map = new HashMap<>();
            map.put(RequestKeys.decode(""), folderId);
            map.put(FolderDetailItem.decodeString(""), RequestKeys.decode(""));
            map.put(FolderDetailItem.decodeString(""), userId);
            // TextUtils.isEmpty treats both null and an empty string as absent, so either case
            // sends the fallback entry instead of the name.
            if (!TextUtils.isEmpty(name)) {
                map.put(RequestKeys.decode(""), name);
            } else {
                map.put(FolderDetailItem.decodeString(""), RequestKeys.decode(""));
            }
            RequestBody requestBody = ApiRequests.mapToJsonBody(map);
            Request request = new Request.Builder().header(FolderDetailItem.decodeString(""), AuthTokens.getAuthToken()).url(TextComposer.getFolderDetailUrl()).post(
                    requestBody).build();
            // execute blocks until the server replies, which is why this call sits in
            // doInBackground and not on the main thread.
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

    public FolderDetailTask(int folderId, long userId, String name, BaseCallback callback) {
        this.folderId = folderId;
        this.userId = userId;
        this.name = name;
        this.callback = callback;
    }
}
