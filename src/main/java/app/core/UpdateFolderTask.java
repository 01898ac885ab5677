/*
 * Background task that sends a PUT for one folder id with a caller-supplied auth token, then
 * passes the outcome to a BaseCallback on the main thread. The URL comes from a format template
 * filled in with the folder id. The body is built from an empty map, so the folder id travels only
 * in the URL. Exceptions are wrapped in the returned ResponseModel instead of being thrown.
 */
package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.scene.profile.folder.item.FolderListItem;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class UpdateFolderTask extends AsyncTask<Void, Void, ResponseModel> {
    public final String authToken;
    public final String folderId;
    public final BaseCallback callback;

    @Override
    public void onPostExecute(ResponseModel resp) {
        if (resp.getException() == null) {
            ApiRequests.handleResponse(this.callback, resp);
        } else {
            ApiRequests.handleRequestException(this.callback, resp.getException());
        }
    }

    @Override
    public ResponseModel doInBackground(Void... voids) {
        try {
            Map<String, String> body = new HashMap<>();
            RequestBody requestBody = ApiRequests.mapToJsonBody(body);
            Request.Builder builder = new Request.Builder()
                    .header(FolderListItem.decodeString(""), this.authToken)
                    .url(String.format(TextComposer.getUpdateFolderUrl(), this.folderId));
            // OkHttp requires a non-null body for PUT, so the empty-map body is needed even though
            // it carries no fields.
            Request request = builder.put(requestBody).build();

            Call call = ApiRequests.getHttpClient().newCall(request);
            Response response = call.execute();
            return new ResponseModel(response);
        } catch (Exception exception) {
            ResponseModel error = new ResponseModel();
            error.setException(exception);
            return error;
        }
    }

    public UpdateFolderTask(String authToken, String folderId, BaseCallback callback) {
        this.authToken = authToken;
        this.folderId = folderId;
        this.callback = callback;
    }
}
