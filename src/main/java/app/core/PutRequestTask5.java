/*
 * Background task that sends one authenticated PUT request carrying an item index, a folder index
 * and a knowledge key, then hands the outcome to a BaseCallback. doInBackground builds a JSON body
 * from a map, sets the token as a header and executes the call synchronously. onPostExecute, which
 * AsyncTask runs on the main thread, routes the result to ApiRequests either as a response or as
 * an exception.
 */
package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.scene.home.knowledgeRequest.item.mapper.KnowledgeRequestItemMapper;
import com.renvenix.android.veaver.enterprise.scene.profile.folder.item.mapper.FolderListItemMapper;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class PutRequestTask5 extends AsyncTask<Void, Void, ResponseModel> {
    public final long itemIdx;
    public final long folderIdx;
    public final String knowledgeKey;
    public final String token;
    public final BaseCallback callback;

    public PutRequestTask5(long itemIdx, long folderIdx, String knowledgeKey, String token, BaseCallback callback) {
        this.itemIdx = itemIdx;
        this.folderIdx = folderIdx;
        this.knowledgeKey = knowledgeKey;
        this.token = token;
        this.callback = callback;
    }

    @Override
    public ResponseModel doInBackground(Void... v) {
        ResponseModel responseModel = null;
        try {
            // Field names come from decoder calls; the values are put in the order item index,
            // folder index, knowledge key.
            Map<String, Object> map = new HashMap<>();
            map.put(KnowledgeRequestItemMapper.xorDecode(""), itemIdx);
            map.put(FolderListItemMapper.decodeString(""), folderIdx);
            map.put(KnowledgeRequestItemMapper.xorDecode(""), knowledgeKey);
            RequestBody body = ApiRequests.mapToJsonBody(map);
            okhttp3.Request request = new okhttp3.Request.Builder()
                    .header(FolderListItemMapper.decodeString(""), token)
                    .url(TextComposer.getPutUrl())
                    .put(body)
                    .build();
            // execute() blocks until the response arrives, which only works here because
            // doInBackground runs off the main thread.
            Response response = ApiRequests.getHttpClient().newCall(request).execute();
            responseModel = new ResponseModel(response);
        } catch (Exception e) {
            // Any exception, including network or body-building errors, is wrapped in a fresh
            // ResponseModel, so onPostExecute always receives a non-null result.
            responseModel = new ResponseModel();
            responseModel.setException(e);
        }
        return responseModel;
    }

    @Override
    public void onPostExecute(ResponseModel result) {
        // A null exception means the call completed, whatever its HTTP status; handleResponse is
        // left to interpret the status.
        if (result.getException() == null) {
            ApiRequests.handleResponse(callback, result);
        } else {
            ApiRequests.handleRequestException(callback, result.getException());
        }
    }

}
