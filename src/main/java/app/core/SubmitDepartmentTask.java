/*
 * Background task that POSTs a list of departments as JSON with a caller-supplied auth token and
 * passes the result to a BaseCallback on the main thread. doInBackground puts the list under a
 * single field, turns the map into a request body through ApiRequests, and runs the call
 * synchronously. The response, or any thrown exception, is wrapped in a ResponseModel.
 */
package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.reaction.ReactionModel;
import com.renvenix.android.veaver.enterprise.model.search.Department;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class SubmitDepartmentTask extends AsyncTask<Void, Void, ResponseModel> {
    public final List departments;
    public final String authToken;
    public final BaseCallback callback;

    @Override
    public void onPostExecute(ResponseModel resp) {
        // A null exception means an HTTP reply arrived, even one with an error status, and
        // ApiRequests decides how the callback is notified.
        if (resp.getException() == null) {
            ApiRequests.handleResponse(this.callback, resp);
        } else {
            ApiRequests.handleRequestException(this.callback, resp.getException());
        }
    }

    @Override
    public ResponseModel doInBackground(Void... voids) {
        try {
            // The list is sent as given, so an empty list still produces a request.
            Map<String, List> fields = new HashMap<>();
            fields.put(Department.decode(""), this.departments);

            RequestBody body = ApiRequests.mapToJsonBody(fields);
            Request.Builder builder = new Request.Builder()
                    .header(ReactionModel.xorDecode(""), this.authToken)
                    .url(String.format(TextComposer.getSubmitDepartmentUrl()));

            Request request = builder.post(body).build();
            Call call = ApiRequests.getHttpClient().newCall(request);
            Response response = call.execute();
            return new ResponseModel(response);
        } catch (Exception exception) {
            // Catching every exception means doInBackground never returns null, which
            // onPostExecute needs when it calls getException.
            ResponseModel error = new ResponseModel();
            error.setException(exception);
            return error;
        }
    }

    public SubmitDepartmentTask(List departments, String authToken, BaseCallback callback) {
        this.departments = departments;
        this.authToken = authToken;
        this.callback = callback;
    }
}
