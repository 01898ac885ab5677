/*
 * Sends an authenticated HTTP PUT on a background thread and hands the outcome to a callback on
 * the main thread. doInBackground wraps the item list in a single-key map and turns it into a JSON
 * body. It then sets the auth token as a header, formats the update URL with the target id, and
 * executes the call synchronously with OkHttp. Any exception is caught and stored in an empty
 * ResponseModel, and onPostExecute uses its presence to choose between the response handler and
 * the exception handler.
 */
package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.search.Department;
import com.renvenix.android.veaver.enterprise.scene.common.tutorial.data.TutorialDataModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class PutRequestTask2 extends AsyncTask<Void, Void, ResponseModel> {
    public final List items;
    public final String authToken;
    public final long targetId;
    public final BaseCallback callback;

    public PutRequestTask2(final List items, final String authToken, final long targetId, final BaseCallback callback) {
        this.items = items;
        this.authToken = authToken;
        this.targetId = targetId;
        this.callback = callback;
    }

    @Override
    public ResponseModel doInBackground(final Void... voids) {
        ResponseModel model = null;
        try {
            final Map<String, List> params = new HashMap<>();
            params.put(TutorialDataModel.decode(""), this.items);
            final RequestBody requestBody = ApiRequests.mapToJsonBody(params);
            final Request request = new Request.Builder()
                    .header(Department.decode(""), this.authToken)
                    .url(String.format(TextComposer.getUpdateUrl(), this.targetId))
                    .put(requestBody)
                    .build();
            // The blocking execute() call is acceptable here because doInBackground runs off the
            // main thread.
            final Response response = ApiRequests.getHttpClient().newCall(request).execute();
            final ResponseModel responseModel = new ResponseModel(response);
            model = responseModel;
        } catch (final Exception e) {
            model = new ResponseModel();
            model.setException(e);
        }

        return model;
    }

    @Override
    public void onPostExecute(final ResponseModel model) {
        if (model.getException() == null) {
            ApiRequests.handleResponse(this.callback, model);
        } else {
            ApiRequests.handleRequestException(this.callback, model.getException());
        }
    }
}
