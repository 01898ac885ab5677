package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Requests one page of results of a given size in the background and reports the outcome to a
 * BaseCallback on the UI thread. Page and size fill the URL template's first and second format
 * arguments in that order, so page 2 with size 20 formats as (2, 20). The token captured at
 * construction is sent as a header.
 */
public final class FetchPageTask extends AsyncTask<Void, Void, ResponseModel> {
    public final String token;
    public final int page;
    public final int size;
    public final BaseCallback callback;

    public FetchPageTask(String token, int page, int size, BaseCallback callback) {
        this.token = token;
        this.page = page;
        this.size = size;
        this.callback = callback;
    }

    @Override
    public ResponseModel doInBackground(Void... params) {
        ResponseModel responseModel;
        try {
            Request request = new Request.Builder()
                    .header(PlayerFactory.decodeText(""), token)
                    .url(String.format(TextComposer.pagedUrl(), page, size))
                    .get()
                    .build();
            Response response = ApiRequests.getHttpClient().newCall(request).execute();
            responseModel = new ResponseModel(response);
        } catch (Exception e) {
            responseModel = new ResponseModel();
            responseModel.setException(e);
        }
        return responseModel;
    }

    /**
     * Runs on the UI thread. A recorded exception means no response was received, so the response
     * handler is skipped and the exception handler gets the error.
     */
    @Override
    public void onPostExecute(ResponseModel result) {
        if (result.getException() == null) {
            ApiRequests.handleResponse(callback, result);
        } else {
            ApiRequests.handleRequestException(callback, result.getException());
        }
    }
}
