/*
 * Posts the given item list under a single key to the upload-list URL on a background thread. The
 * request is authenticated with the token passed to the constructor, not with AuthTokens. The
 * result is then routed to a BaseCallback on the main thread.
 */
package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.scene.profile.folder.item.mapper.FolderListItemMapper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class UploadListTask extends AsyncTask<Void, Void, ResponseModel> {
    /**
     * A raw List whose elements are put into the request map exactly as given.
     */
    public final List items;
    public final String token;
    public final BaseCallback callback;

    @Override
    public ResponseModel doInBackground(Void... voids) {
        ResponseModel responseModel;
        try {
            Map<String, List> map = new HashMap<>();
            map.put(RequestKeys.decode(""), items);
            RequestBody requestBody = ApiRequests.mapToJsonBody(map);
            Request request = new Request.Builder().header(FolderListItemMapper.decodeString(""), token).url(
                    String.format(TextComposer.getUploadListUrl())).post(requestBody).build();
            Response response = ApiRequests.getHttpClient().newCall(request).execute();
            responseModel = new ResponseModel(response);
        } catch (Exception e) {
            // The exception is kept in a fresh model so the callback is still told of the failure
            // on the main thread.
            responseModel = new ResponseModel();
            responseModel.setException(e);
        }
        return responseModel;
    }

    @Override
    public void onPostExecute(ResponseModel responseModel) {
        // A stored exception takes the error path; otherwise ApiRequests dispatches on the
        // response itself.
        if (responseModel.getException() == null) {
            ApiRequests.handleResponse(callback, responseModel);
        } else {
            ApiRequests.handleRequestException(callback, responseModel.getException());
        }
    }

    public UploadListTask(List items, String token, BaseCallback callback) {
        this.items = items;
        this.token = token;
        this.callback = callback;
    }
}
