/*
 * Background task that sends an HTTP PUT with an empty JSON body to a timeline URL built from the
 * timeline id, using the token as a header. Exceptions are stored in the returned model instead of
 * being thrown. onPostExecute then runs on the main thread and dispatches either the response or
 * the exception to the callback.
 */
package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.base.BaseModel;

import java.util.HashMap;

import okhttp3.Request;
import okhttp3.Response;

public final class UpdateTimelineTask extends AsyncTask<Void, Void, ResponseModel> {
    public final BaseCallback callback;
    public final long timelineId;
    public final String token;

    @Override
    public void onPostExecute(ResponseModel responseModel) {
        // doInBackground always returns a new model, so the stored exception alone picks the
        // branch.
        if (responseModel.getException() == null) {
            ApiRequests.handleResponse(this.callback, responseModel);
        } else {
            ApiRequests.handleRequestException(this.callback, responseModel.getException());
        }
    }

    @Override
    public ResponseModel doInBackground(Void... params) {
        try {
            // The timeline id is boxed and formatted into the template from TextComposer.suffix().
            // The body is an empty map turned into JSON, so the id in the URL is the only data
            // sent.
            Response execute = ApiRequests.getHttpClient().newCall(new Request.Builder().header(BaseModel.decode(""), this.token).url(String.format(TextComposer.suffix(), new Object[]{Long.valueOf(this.timelineId)})).put(ApiRequests.mapToJsonBody(new HashMap())).build()).execute();
            return new ResponseModel(execute);
        } catch (Exception e) {
            ResponseModel responseModel = new ResponseModel();
            responseModel.setException(e);
            return responseModel;
        }
    }

    public UpdateTimelineTask(String token, long timelineId, BaseCallback callback) {
        this.token = token;
        this.timelineId = timelineId;
        this.callback = callback;
    }
}
