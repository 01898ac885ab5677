/*
 * Sends an authenticated DELETE for one item on a background thread and hands the outcome to a
 * BaseCallback when done. doInBackground wraps either the response or the thrown exception in a
 * ResponseModel, and onPostExecute routes it to the ApiRequests response handler or exception
 * handler.
 */
package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;

import java.util.HashMap;

import okhttp3.Request;
import okhttp3.Response;

public final class DeleteRequestTask4 extends AsyncTask<Void, Void, ResponseModel> {
    public final BaseCallback callback;
    public final long targetIdx;

    public DeleteRequestTask4(long targetIdx, BaseCallback callback) {
        this.targetIdx = targetIdx;
        this.callback = callback;
    }

    @Override
    public ResponseModel doInBackground(Void... v) {
        ResponseModel responseModel;

        try {
            ApiRequests.mapToJsonBody(new HashMap());
            // String.format fills targetIdx into the delete URL format; the header value is the
            // current auth token.
            Request request = new Request.Builder()
                    .header(FragmentStackManager.xorDecode(""), AuthTokens.getAuthToken())
                    .url(String.format(TextComposer.getDeleteUrlFormat(), targetIdx))
                    .delete()
                    .build();
            Response response = ApiRequests.getHttpClient().newCall(request).execute();
            responseModel = new ResponseModel(response);
        } catch (Exception e) {
            responseModel = new ResponseModel();
            responseModel.setException(e);
        }

        return responseModel;
    }

    @Override
    public void onPostExecute(ResponseModel result) {
        if (result.getException() == null) {
            ApiRequests.handleResponse(callback, result);
        } else {
            ApiRequests.handleRequestException(callback, result.getException());
        }
    }
}
