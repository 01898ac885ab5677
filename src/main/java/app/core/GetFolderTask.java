/*
 * Background task that fetches TextComposer.getFolderUrl() with a GET and puts authToken in a
 * decoded header. doInBackground blocks on OkHttp and turns any exception into a ResponseModel.
 * onPostExecute checks whether that model carries an exception and calls either handleResponse or
 * handleRequestException for the callback.
 */
package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.scene.profile.folderdetail.item.mapper.FolderDetailItemMapper;

import okhttp3.Request;
import okhttp3.Response;

public final class GetFolderTask extends AsyncTask<Void, Void, ResponseModel> {
    public final String authToken;
    public final BaseCallback callback;

    public GetFolderTask(String authToken, BaseCallback callback) {
        this.authToken = authToken;
        this.callback = callback;
    }

    @Override
    public ResponseModel doInBackground(Void... voids) {
        try {
            Request request = new Request.Builder()
                    .header(FolderDetailItemMapper.decodeString(""), authToken)
                    .url(TextComposer.getFolderUrl())
                    .get()
                    .build();

            Response response = ApiRequests.getHttpClient().newCall(request).execute();
            return new ResponseModel(response);
        } catch (Exception e) {
            ResponseModel response = new ResponseModel();
            response.setException(e);
            return response;
        }
    }

    @Override
    public void onPostExecute(ResponseModel response) {
        if (response.getException() == null) {
            ApiRequests.handleResponse(callback, response);
            // This early return stops a successful response from also reaching the exception
            // handler below.
            return;
        }
        ApiRequests.handleRequestException(callback, response.getException());
    }
}
