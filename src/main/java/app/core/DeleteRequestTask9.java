/*
 * Sends an authenticated HTTP DELETE for one item off the main thread and hands the result to a
 * callback. doInBackground builds and runs the request with OkHttp, storing any exception in the
 * ResponseModel. onPostExecute runs on the UI thread and sends either the response or the
 * exception to the callback through ApiRequests.
 */
package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.scene.common.tutorial.data.TutorialDataModel;

import java.util.HashMap;

import okhttp3.Request;
import okhttp3.Response;

public final class DeleteRequestTask9 extends AsyncTask<Void, Void, ResponseModel> {

    public final long itemId;
    public final BaseCallback callback;

    public DeleteRequestTask9(long itemId, BaseCallback callback) {
        this.itemId = itemId;
        this.callback = callback;
    }

    @Override
    public ResponseModel doInBackground(Void... params) {
        ResponseModel model;
        try {
            ApiRequests.mapToJsonBody(new HashMap());

            // The item id fills the URL template from TextComposer, and the current auth token is
            // sent as a header.
            Request request = (new okhttp3.Request.Builder()).header(TutorialDataModel.decode(""), AuthTokens.getAuthToken()).url(String.format(TextComposer.getDeleteUrl(), new Object[]{Long.valueOf(this.itemId)})).delete().build();
            Response response = ApiRequests.getHttpClient().newCall(request).execute();
            model = new ResponseModel(response);
        } catch (Exception e) {
            model = new ResponseModel();
            model.setException(e);
        }

        return model;
    }

    @Override
    public void onPostExecute(ResponseModel model) {
        // A stored exception decides which ApiRequests handler the callback receives.
        if (model.getException() == null) {
            ApiRequests.handleResponse(this.callback, model);
        } else {
            ApiRequests.handleRequestException(this.callback, model.getException());
        }

    }
}
