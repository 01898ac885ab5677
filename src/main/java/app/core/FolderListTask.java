/*
 * Fetches the folder list over HTTP on a background thread and reports the result to a
 * BaseCallback. The request is a GET to TextComposer.getFolderListUrl() carrying the caller's
 * token as a header. The response, or any exception from building or executing the request, is
 * wrapped in a ResponseModel. onPostExecute then routes that model to ApiRequests.handleResponse
 * or handleRequestException.
 */
package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.scene.profile.folder.item.FolderListItem;

import okhttp3.Request;
import okhttp3.Response;

/**
 * 폴더 목록
 */
public final class
FolderListTask extends AsyncTask<Void, Void, ResponseModel> {

    public final String token;
    public final BaseCallback callback;


    public FolderListTask(String token, BaseCallback callback) {
        this.token = token;
        this.callback = callback;
    }

    @Override
    public ResponseModel doInBackground(Void... params) {
        ResponseModel responseModel;
        try {
            Request.Builder builder = new Request.Builder();
            // The header value is the token passed to the constructor, not a value read from
            // AuthTokens.
            builder.header(FolderListItem.decodeString(""),
                    token);
            Request request = builder.url(TextComposer.getFolderListUrl())
                    .get()
                    .build();
            Response response = ApiRequests.getHttpClient().newCall(request).execute();
            responseModel = new ResponseModel(response);
        } catch (Exception e) {
            // Failures become a ResponseModel holding the exception, so onPostExecute never
            // receives null.
            responseModel = new ResponseModel();
            responseModel.setException(e);
        }
        return responseModel;
    }

    @Override
    public void onPostExecute(ResponseModel responseModel) {
        if (responseModel.getException() == null) {
            ApiRequests.handleResponse(callback, responseModel);
        } else {
            ApiRequests.handleRequestException(callback, responseModel.getException());
        }
    }
}
