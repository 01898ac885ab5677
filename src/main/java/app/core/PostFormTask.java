/*
 * Posts a one-entry JSON body on a background thread with an auth token header and reports to a
 * BaseCallback on the main thread. The body key and header name come from decode helpers, the URL
 * from TextComposer.postFormUrl. Any failure becomes a ResponseModel carrying the exception, which
 * onPostExecute sends to the exception handler instead of the response handler.
 */
package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.scene.home.knowledgeRequest.item.mapper.KnowledgeRequestItemMapper;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class PostFormTask extends AsyncTask<Void, Void, ResponseModel> {
    public final String formValue;
    public final String authToken;
    public final BaseCallback callback;

    public PostFormTask(String formValue, String authToken, BaseCallback callback) {
        this.formValue = formValue;
        this.authToken = authToken;
        this.callback = callback;
    }

    @Override
    public ResponseModel doInBackground(Void... params) {
        try {
            // A single key maps to formValue; ApiRequests.mapToJsonBody turns the map into the
            // request body.
            Map<String, String> body = new HashMap<>();
            body.put(AltXorStringDecoder2.decode(""), formValue);

            RequestBody requestBody = ApiRequests.mapToJsonBody(body);

            Request request = new Request.Builder()
                    .header(KnowledgeRequestItemMapper.xorDecode(""), authToken)
                    .url(TextComposer.postFormUrl())
                    .post(requestBody)
                    .build();

            Response response = ApiRequests.getHttpClient().newCall(request).execute();
            return new ResponseModel(response);
        } catch (Exception e) {
            ResponseModel responseModel = new ResponseModel();
            responseModel.setException(e);
            return responseModel;
        }
    }

    @Override
    public void onPostExecute(ResponseModel res) {
        if (res.getException() == null) {
            ApiRequests.handleResponse(callback, res);
        } else {
            ApiRequests.handleRequestException(callback, res.getException());
        }
    }
}
