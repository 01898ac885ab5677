/*
 * Creates a folder through a blocking HTTP POST on an AsyncTask worker thread and hands the
 * outcome to a BaseCallback on the main thread. The constructor captures seven string values and
 * the callback. doInBackground puts the values into a map under decoded keys, turns the map into a
 * JSON body and executes the call, folding either the response or the thrown exception into one
 * ResponseModel. onPostExecute then routes that model to either the response handler or the
 * exception handler, depending on whether an exception was stored.
 */
package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.scene.profile.folder.item.mapper.FolderListItemMapper;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class FolderCreateTask extends AsyncTask<Void, Void, ResponseModel> {

    public final String folderId;
    public final String folderName;
    public final String ownerId;
    public final String ownerName;
    public final String shareType;
    public final String shareTarget;
    public final String memo;
    public final BaseCallback callback;

    @Override
    public ResponseModel doInBackground(Void... voids) {
        ResponseModel responseModel;
        try {
            // Each value is stored under a key produced by one of two decoding helpers; a null
            // field still goes into the HashMap, as a null value.
            Map<String, Object> contents = new HashMap<>();
            contents.put(RequestKeyDecoder.xorDecode(""), folderId);
            contents.put(FolderListItemMapper.decodeString(""), folderName);
            contents.put(RequestKeyDecoder.xorDecode(""), ownerId);
            contents.put(FolderListItemMapper.decodeString(""), ownerName);
            contents.put(RequestKeyDecoder.xorDecode(""), shareType);
            contents.put(FolderListItemMapper.decodeString(""), shareTarget);
            contents.put(RequestKeyDecoder.xorDecode(""), memo);
            RequestBody body =  ApiRequests.mapToJsonBody(contents);
            Request postRequest = new Request.Builder()
                .url(TextComposer.getFolderCreateUrl())
                .post(body)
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

    public FolderCreateTask(String targetFolderId, String targetFolderName, String currentUserId, String currentUserName, String shareTypeValue, String shareTargetValue, String memoValue, BaseCallback baseCallback) {
        folderId = targetFolderId;
        folderName = targetFolderName;
        ownerId = currentUserId;
        ownerName = currentUserName;
        shareType = shareTypeValue;
        shareTarget = shareTargetValue;
        memo = memoValue;
        callback = baseCallback;
    }
}
