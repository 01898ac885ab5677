/*
 * Runs one authenticated GET on a background thread and delivers the outcome to a callback on the
 * main thread. doInBackground inserts the given url into a shared format string and sends it with
 * the current auth token in a header. It wraps either the response or the thrown exception in a
 * ResponseModel. onPostExecute then routes that model to the success path or the exception path of
 * ApiRequests.
 */
package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.scene.home.knowledgeRequest.item.mapper.KnowledgeRequestItemMapper;

import okhttp3.Request;
import okhttp3.Response;

public final class FetchResponseTask extends AsyncTask<Void, Void, ResponseModel> {
    public final String url;
    public final BaseCallback callback;

    public FetchResponseTask(String url, BaseCallback callback) {
        this.url = url;
        this.callback = callback;
    }

    @Override
    public ResponseModel doInBackground(Void... params) {
        ResponseModel result;
        try {
            Request request = new Request.Builder()
                    .header(KnowledgeRequestItemMapper.xorDecode(""), AuthTokens.getAuthToken())
                    .url(String.format(TextComposer.getUrlFormat(), url))
                    .get()
                    .build();

            Response response = ApiRequests.getHttpClient().newCall(request).execute();
            result = new ResponseModel(response);
        } catch (Exception e) {
            result = new ResponseModel();
            result.setException(e);
        }
        return result;
    }

    @Override
    public void onPostExecute(ResponseModel result) {
        // A null exception means the model wraps a real response.
        if (result.getException() == null) {
            ApiRequests.handleResponse(callback, result);
        } else {
            ApiRequests.handleRequestException(callback, result.getException());
        }
    }
}
