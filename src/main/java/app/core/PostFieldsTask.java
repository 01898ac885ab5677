/*
 * Sends seven fields as a JSON POST body on an AsyncTask and reports the result to a BaseCallback.
 * doInBackground builds a map of the fields, converts it with ApiRequests.mapToJsonBody, adds the
 * current auth token and runs the call synchronously on the worker thread. onPostExecute then
 * takes the response path or the exception path on the main thread. Failures travel inside the
 * ResponseModel rather than being thrown.
 */
package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.application.Global;
import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final
class PostFieldsTask extends AsyncTask<Void, Void, ResponseModel> {

    public final int type;
    public final String title;
    public final String body;
    public final String tags;
    public final String category;
    public final String subject;
    public final String name;
    public final BaseCallback callback;

    public PostFieldsTask(int type, String title, String body, String tags, String category, String subject, String name, BaseCallback callback) {
        this.type = type;
        this.title = title;
        this.body = body;
        this.tags = tags;
        this.category = category;
        this.subject = subject;
        this.name = name;
        this.callback = callback;
    }

    @Override
    public ResponseModel doInBackground(Void... params) {
        ResponseModel responseModel;
        try {
            // Key names come from two decoders used alternately, and the int type is boxed into
            // the Object-valued map.
            Map<String, Object> paramsMap = new HashMap<>();
            paramsMap.put(TimestampComparator.transformChars(""), type);
            paramsMap.put(Global.decode(""), title);
            paramsMap.put(TimestampComparator.transformChars(""), body);
            paramsMap.put(Global.decode(""), tags);
            paramsMap.put(TimestampComparator.transformChars(""), category);
            paramsMap.put(Global.decode(""), subject);
            paramsMap.put(TimestampComparator.transformChars(""), name);
            RequestBody requestBody = ApiRequests.mapToJsonBody(paramsMap);
            // AuthTokens.getAuthToken is read when the task runs, not when it is built, so the
            // header carries the token current at that moment.
            Request request = new Request.Builder()
                    .header(Global.decode(""), AuthTokens.getAuthToken())
                    .url(String.format(TextComposer.getPostFieldsUrl()))
                    .post(requestBody)
                    .build();
            Response response = ApiRequests.getHttpClient().newCall(request).execute();
            responseModel = new ResponseModel(response);
        } catch (Exception e) {
            // Any exception from building the body or making the call becomes the ResponseModel's
            // exception.
            responseModel = new ResponseModel();
            responseModel.setException(e);
        }
        return responseModel;
    }

    @Override
    public void onPostExecute(ResponseModel responseModel) {
        // A stored exception sends the callback down the request-exception path; otherwise
        // handleResponse receives the model.
        if (responseModel.getException() == null) {
            ApiRequests.handleResponse(callback, responseModel);
        } else {
            ApiRequests.handleRequestException(callback, responseModel.getException());
        }
    }

}
