/*
 * Background POST that sends a folder id and a user key as JSON to a URL built from the section
 * id, with the token as a header. It then reports to a BaseCallback on the main thread.
 * doInBackground catches every Exception into a ResponseModel. onPostExecute then chooses between
 * handleResponse and handleRequestException by checking getException.
 */
package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.scene.profile.folderdetail.item.FolderDetailItem;
import com.renvenix.android.veaver.enterprise.scene.profile.folderdetail.item.PinUserItem;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class PinPostTask extends AsyncTask<Void, Void, ResponseModel> {
    public final Long sectionId;
    public final BaseCallback callback;
    public final String token;
    public final String userKey;
    public final Long folderId;

    /**
     * The parameter order (folderId, userKey, token, sectionId, callback) differs from the field
     * order, so callers must follow this signature.
     */
    public PinPostTask(Long folderId, String userKey, String token, Long sectionId, BaseCallback callback) {
        this.folderId = folderId;
        this.userKey = userKey;
        this.token = token;
        this.sectionId = sectionId;
        this.callback = callback;
    }

    @Override
    public ResponseModel doInBackground(Void... params) {
        ResponseModel responseModel;
        try {
            Map<String, Object> map = new HashMap<>();
            map.put(FolderDetailItem.decodeString(""), folderId);
            map.put(PinUserItem.decodeString(""), userKey);

            // The map is serialized into the JSON request body by ApiRequests.
            RequestBody body = ApiRequests.mapToJsonBody(map);
            Request request = new Request.Builder()
                    .header(FolderDetailItem.decodeString(""), token)
                    .url(String.format(TextComposer.getPinPostUrl(), sectionId))
                    .post(body).build();

            // A synchronous call on the task's worker thread. The response is wrapped before
            // leaving the try block, so the wrapping step's errors are caught too.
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
        // onPostExecute runs on the main thread, so callback handlers may touch views.
        if (responseModel.getException() == null) {
            ApiRequests.handleResponse(callback, responseModel);
        } else {
            ApiRequests.handleRequestException(callback, responseModel.getException());
        }
    }
}
