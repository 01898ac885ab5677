/*
 * Fetches a page of results with an authenticated GET on an AsyncTask background thread and
 * reports the result to a BaseCallback on the UI thread. A failure is captured inside a
 * ResponseModel instead of being thrown, so onPostExecute always receives a non-null model and
 * picks the error or the response path from it.
 */
package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.scene.player.fragment.ReactionMoreContract;

import okhttp3.Request;

public final class ReactionMoreRequestTask extends AsyncTask<Void, Void, ResponseModel> {
    public final BaseCallback callback;
    public final boolean latestOnly;
    public final int page;
    public final int size;
    public final String token;

    public ReactionMoreRequestTask(String str, int i, int i2, boolean z, BaseCallback baseCallback) {
        this.token = str;
        this.page = i;
        this.size = i2;
        this.latestOnly = z;
        this.callback = baseCallback;
    }

    public void onPostExecute(ResponseModel responseModel) {
        if (responseModel.getException() == null) {
            ApiRequests.handleResponse(this.callback, responseModel);
        } else {
            ApiRequests.handleRequestException(this.callback, responseModel.getException());
        }
    }

    public ResponseModel doInBackground(Void... voidArr) {
        try {
            // The format arguments are page, size and a third string chosen by latestOnly:
            // ReportKey.decode when it is true, ReactionMoreContract.decodeString when it is
            // false.
            return new ResponseModel(ApiRequests.getHttpClient().newCall(new Request.Builder().header(ReactionMoreContract.decodeString(""), this.token).url(String.format(TextComposer.getReactionMoreUrl(), new Object[]{Integer.valueOf(this.page), Integer.valueOf(this.size), this.latestOnly ? ReportKey.decode("") : ReactionMoreContract.decodeString("")})).get().build()).execute());
        } catch (Exception e) {
            ResponseModel responseModel = new ResponseModel();
            responseModel.setException(e);
            return responseModel;
        }
    }
}
