/*
 * Deletes a list of assigned items on the server off the main thread and reports to a
 * BaseCallback. doInBackground puts the id list into a map under one key and turns the map into a
 * JSON body with ApiRequests. It sends the body with an HTTP DELETE carrying the current auth
 * token from AuthTokens and catches any exception into the ResponseModel. onPostExecute then runs
 * on the main thread and chooses the response or exception handler.
 */
package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.scene.profile.playlist.item.mapper.AssignedItemMapper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class AssignedItemDeleteTask extends AsyncTask<Void, Void, ResponseModel> {
    /**
     * Raw List, sent as it is as a JSON array value; its element type is not checked here.
     */
    public final List itemIds;
    public final BaseCallback callback;

    @Override
    public ResponseModel doInBackground(Void... voids) {
        ResponseModel response;
        try {
            Map<String, Object> body = new HashMap<>();
            body.put(AssignedItemMapper.decodeXorString(""), itemIds);
            RequestBody requestBody = ApiRequests.mapToJsonBody(body);
            // The token is read when the task runs rather than when it is created, so it reflects
            // whatever AuthTokens holds at that moment.
            Request request = new Request.Builder().header(AlertDialogHelper.decrypt(""), AuthTokens.getAuthToken()).url(TextComposer.getAssignedItemDeleteUrl()).delete(requestBody).build();
            Response result = ApiRequests.getHttpClient().newCall(request).execute();
            response = new ResponseModel(result);
        } catch (Exception e) {
            response = new ResponseModel();
            response.setException(e);
        }
        return response;
    }

    @Override
    public void onPostExecute(ResponseModel result) {
        if (null == result.getException()) {
            ApiRequests.handleResponse(callback, result);
        } else {
            ApiRequests.handleRequestException(callback, result.getException());
        }
    }

    public AssignedItemDeleteTask(List itemIds, BaseCallback callback) {
        super();
        this.itemIds = itemIds;
        this.callback = callback;
    }
}
