/*
 * Sends two lists and two ids as a JSON body in an authenticated PUT to a URL built for one
 * folder. The request runs on a background thread, and the outcome goes to a BaseCallback on the
 * main thread. An exception while building or executing the request is stored in the returned
 * ResponseModel instead of being thrown. onPostExecute uses it to choose between the exception
 * handler and the response handler.
 */
package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.video.ViewCategory;
import com.renvenix.android.veaver.enterprise.scene.profile.folder.item.mapper.FolderListItemMapper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class ListSyncTask extends AsyncTask<Void, Void, ResponseModel> {
    public final List firstList;
    public final List secondList;
    public final long firstId;
    public final long secondId;
    public final long folderIdx;
    public final BaseCallback listener;

    public ListSyncTask(final List firstList, final List secondList, final long firstId, final long secondId, final long folderIdx, final BaseCallback listener) {
        this.firstList = firstList;
        this.secondList = secondList;
        this.firstId = firstId;
        this.secondId = secondId;
        this.folderIdx = folderIdx;
        this.listener = listener;
    }

    @Override
    public ResponseModel doInBackground(Void... ignore) {
        try {
            final Map<String, Object> params = new HashMap<>();
            params.put(ViewCategory.decodeString(""), firstList);
            params.put(FolderListItemMapper.decodeString(""), secondList);
            params.put(ViewCategory.decodeString(""), firstId);
            params.put(FolderListItemMapper.decodeString(""), secondId);
            final RequestBody requestBody = ApiRequests.mapToJsonBody(params);
            // The folder index fills the TextComposer URL template; the current auth token from
            // AuthTokens goes in a header.
            final Request request = new Request.Builder().header(ViewCategory.decodeString(""), AuthTokens.getAuthToken()).url(
                    String.format(TextComposer.getListSyncUrl(), folderIdx)
            ).put(requestBody).build();
            // execute() is synchronous, which works here only because doInBackground runs off the
            // main thread.
            Response response = ApiRequests.getHttpClient().newCall(request).execute();
            return new ResponseModel(response);
        } catch (Exception e) {
            final ResponseModel response = new ResponseModel();
            response.setException(e);
            return response;
        }
    }

    @Override
    public void onPostExecute(ResponseModel response) {
        // No stored exception means the call completed; status handling is left to
        // ApiRequests.handleResponse.
        if (response.getException() == null) {
            ApiRequests.handleResponse(listener, response);
        } else {
            ApiRequests.handleRequestException(listener, response.getException());
        }
    }
}
