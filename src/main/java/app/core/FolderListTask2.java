/*
 * Loads the folder list with the given token in the background and reports the outcome to a
 * BaseCallback on the UI thread. The request carries no paging parameters. String.format still
 * runs on the template even though there are no arguments, so any literal percent sign in it must
 * be written as %%.
 */
package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.scene.profile.folder.item.FolderListItem;

import okhttp3.Request;
import okhttp3.Response;

public final class  FolderListTask2 extends AsyncTask<Void, Void, ResponseModel> {
    public final String token;
    public final BaseCallback callback;

    public FolderListTask2(String token, BaseCallback callback) {
        this.token = token;
        this.callback = callback;
    }

    @Override
    public ResponseModel doInBackground(Void... params) {
        ResponseModel responseModel;
        try {
            Request request = new Request.Builder()
                    .header(FolderListItem.decodeString(""), token)
                    .url(String.format(TextComposer.urlFolders()))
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

    @Override
    public void onPostExecute(ResponseModel result) {
        // A model without an exception goes to the response handler, which decides how the status
        // and body are reported to the callback.
        if (result.getException() == null) {
            ApiRequests.handleResponse(callback, result);
        } else {
            ApiRequests.handleRequestException(callback, result.getException());
        }
    }
}
