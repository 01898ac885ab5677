/*
 * Saves a folder through a POST request off the main thread and delivers the outcome to a callback
 * on it. doInBackground builds a JSON body from the item ids, folder name, folder id and user ids.
 * It sends that body with the access token as a header to the URL from TextComposer, then notifies
 * the MainActivity and ByMeFragment observers. Any Exception is caught and returned inside a
 * ResponseModel rather than thrown, and onPostExecute uses that to choose between the response
 * handler and the exception handler.
 */
package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.application.GlobalApplication;
import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.scene.home.byme.ByMeFragment;
import com.renvenix.android.veaver.enterprise.scene.main.MainActivity;
import com.renvenix.android.veaver.enterprise.scene.profile.folder.item.FolderListItem;
import com.renvenix.android.veaver.enterprise.scene.profile.folderdetail.item.mapper.PinUserItemMapper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class FolderSaveTask extends AsyncTask<Void, Void, ResponseModel> {
    public final List itemIds;
    public final String folderName;
    public final long folderId;
    public final List userIds;
    public final String accessToken;
    public final BaseCallback callback;

    @Override
    public ResponseModel doInBackground(Void... params) {
        try {
            Map<String, Object> requestData = new HashMap<>();
            requestData.put(FolderListItem.decodeString(""), itemIds);
            requestData.put(PinUserItemMapper.decodeString(""), folderName);
            requestData.put(FolderListItem.decodeString(""), folderId);
            requestData.put(PinUserItemMapper.decodeString(""), userIds);

            // ApiRequests turns the map into the JSON request body.
            RequestBody body = ApiRequests.mapToJsonBody(requestData);
            Request.Builder builder = new Request.Builder();
            Request request = builder
                    .header(FolderListItem.decodeString(""), accessToken)
                    .url(TextComposer.getUrl())
                    .post(body)
                    .build();

            // execute() is a blocking OkHttp call, which is workable here because doInBackground
            // runs on the AsyncTask worker thread.
            Response response = ApiRequests.getHttpClient().newCall(request).execute();
            // The HTTP status is not inspected here; judging it is left to handleResponse.
            ResponseModel responseModel = new ResponseModel(response);

            // Observers are notified on this worker thread, before onPostExecute runs the
            // callback, and only when no exception was thrown.
            GlobalApplication.getInstance().getObserverPublisher()
                    .notifyObservers(MainActivity.class, new Object[]{24});

            GlobalApplication.getInstance().getObserverPublisher()
                    .notifyObservers(ByMeFragment.class, new Object[]{30});

            return responseModel;
        } catch (Exception e) {
            ResponseModel responseModel = new ResponseModel();
            responseModel.setException(e);
            return responseModel;
        }
    }

    @Override
    public void onPostExecute(ResponseModel result) {
        if (result.getException() == null) {
            ApiRequests.handleResponse(this.callback, result);
        } else {
            ApiRequests.handleRequestException(this.callback, result.getException());
        }
    }

    /**
     * The lists are kept by reference, so changes made to them before doInBackground runs will
     * appear in the request.
     */
    public FolderSaveTask(List itemIds, String folderName, long folderId, List userIds, String accessToken, BaseCallback baseCallback) {
        this.itemIds = itemIds;
        this.folderName = folderName;
        this.folderId = folderId;
        this.userIds = userIds;
        this.accessToken = accessToken;
        this.callback = baseCallback;
    }
}
