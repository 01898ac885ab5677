/*
 * Background task that fetches data for one reply id with a GET carrying the auth token, then
 * hands the outcome to a BaseCallback on the main thread. doInBackground builds and runs the
 * request synchronously and wraps either the HTTP response or any thrown exception in a
 * ResponseModel. onPostExecute sends that model to the response handler or to the exception
 * handler in ApiRequests.
 */
package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.home.RecentKnowledgeReplyResponseModel;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public final class FetchRecentTask extends AsyncTask<Void, Void, ResponseModel> {
    public final String replyId;
    public final BaseCallback callback;

    @Override
    public void onPostExecute(ResponseModel response) {
        if (response.getException() == null) {
            ApiRequests.handleResponse(this.callback, response);
        } else {
            ApiRequests.handleRequestException(this.callback, response.getException());
        }
    }

    @Override
    public ResponseModel doInBackground(Void... params) {
        try {
            Request request = new Request.Builder()
                    .header(RecentKnowledgeReplyResponseModel.decode(""), AuthTokens.getAuthToken())
                    .url(String.format(TextComposer.getFetchRecentUrl(), this.replyId))
                    .get()
                    .build();

            Call call = ApiRequests.getHttpClient().newCall(request);
            Response httpResponse = call.execute();
            return new ResponseModel(httpResponse);
        } catch (Exception exc) {
            ResponseModel errorModel = new ResponseModel();
            errorModel.setException(exc);
            return errorModel;
        }
    }

    public FetchRecentTask(String replyId, BaseCallback callback) {
        this.replyId = replyId;
        this.callback = callback;
    }
}
