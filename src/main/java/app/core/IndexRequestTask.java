/*
 * Fetches bookmark users for an index and a search keyword through an authenticated GET on a
 * background thread. The outcome goes to a BaseCallback on the main thread.
 */
package app.core;

import android.net.Uri;
import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;

import okhttp3.Request;
import okhttp3.Response;

public final class IndexRequestTask extends AsyncTask<Void, Void, ResponseModel> {

    public final String keyword;
    public final int index;
    public final BaseCallback callback;

    public IndexRequestTask(String keyword, int index, BaseCallback callback) {
        this.keyword = keyword;
        this.index = index;
        this.callback = callback;
    }

    @Override
    public ResponseModel doInBackground(Void... params) {
        ResponseModel result;

        try {
            Request request = new Request.Builder()
                    .header(XorStringDecoder.decode(""), AuthTokens.getDecryptedI())
                    .url(String.format(TextComposer.bookmarkUserUrlFormat(), index, Uri.encode(keyword)))
                    .get()
                    .build();

            Response response = ApiRequests.getHttpClient().newCall(request).execute();
            result = new ResponseModel(response);
        } catch (Exception e) {
            // Failures are stored in the ResponseModel instead of thrown, so onPostExecute always
            // gets a result.
            result = new ResponseModel();
            result.setException(e);
        }

        return result;
    }

    @Override
    public void onPostExecute(ResponseModel responseModel) {
        // A result without an exception goes to handleResponse. Any other goes to
        // handleRequestException.
        if (responseModel.getException() == null) {
            ApiRequests.handleResponse(callback, responseModel);
        } else {
            ApiRequests.handleRequestException(callback, responseModel.getException());
        }
    }
}
