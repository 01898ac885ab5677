/*
 * Posts a list of item ids to the server off the main thread, using an auth token supplied by the
 * caller rather than read from AuthTokens. The ids go into a map under one key, which becomes a
 * JSON body sent by HTTP POST. Exceptions are caught into the ResponseModel. onPostExecute then
 * reports to the BaseCallback on the main thread through ApiRequests.
 */
package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.video.ViewCategory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class SubmitItemIdsTask extends AsyncTask<Void, Void, ResponseModel> {
    public final List itemIds;
    /**
     * Captured at construction, so a token that changes later is not picked up by this task.
     */
    public final String authToken;
    public final BaseCallback callback;

    @Override
    public ResponseModel doInBackground(Void... v) {
        ResponseModel response;
        try {
            Map<String, Object> body = new HashMap<>();
            body.put(StringDecryptorD.decodeText(""), itemIds);
            RequestBody requestBody = ApiRequests.mapToJsonBody(body);
            // String.format gets no arguments here, so the URL is taken as the template returns
            // it.
            Request request = new Request.Builder().header(ViewCategory.decodeText(""), authToken).url(String.format(TextComposer.getItemIdsPostUrl())).post(requestBody).build();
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

    public SubmitItemIdsTask(List itemIds, String authToken, BaseCallback callback) {
        super();
        this.itemIds = itemIds;
        this.authToken = authToken;
        this.callback = callback;
    }
}
