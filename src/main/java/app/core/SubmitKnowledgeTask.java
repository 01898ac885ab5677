/*
 * Posts a JSON body holding a string and a list on a background thread, authorised with the token
 * from AuthTokens, and reports to a BaseCallback on the main thread. Any exception is captured in
 * the ResponseModel and routed by onPostExecute to the exception handler; otherwise the response
 * goes to handleResponse.
 */
package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class SubmitKnowledgeTask extends AsyncTask<Void, Void, ResponseModel> {
    public final String formValue;
    public final List listParam;
    public final BaseCallback callback;

    public SubmitKnowledgeTask(String formValue, List listParam, BaseCallback callback) {
        this.formValue = formValue;
        this.listParam = listParam;
        this.callback = callback;
    }

    @Override
    public ResponseModel doInBackground(Void... params) {
        try {
            // Object values let one map hold both the string and the raw list.
            Map<String, Object> body = new HashMap<>();
            body.put(FormKeys.decode(""), formValue);
            body.put(ListParamKeys.decode(""), listParam);

            RequestBody requestBody = ApiRequests.mapToJsonBody(body);

            Request request = new Request.Builder()
                    .header(FormKeys.decode(""), AuthTokens.getAuthToken())
                    .url(TextComposer.submitKnowledgeUrl())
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
