/*
 * Fetches one folder with an HTTP GET on a worker thread and delivers the result to a BaseCallback
 * on the UI thread. doInBackground wraps either the response or a caught exception in a
 * ResponseModel. onPostExecute routes that model through ApiRequests.
 */
package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.scene.profile.folder.item.FolderListItem;

import okhttp3.Request;
import okhttp3.Response;

public final class FolderFetchTask extends AsyncTask<Void, Void, ResponseModel> {
    public final String authToken;
    public final BaseCallback callback;
    public final int folderId;
    public final boolean useAltUrl;

    public FolderFetchTask(String str, boolean z, int i, BaseCallback baseCallback) {
        this.authToken = str;
        this.useAltUrl = z;
        this.folderId = i;
        this.callback = baseCallback;
    }

    @Override
    public ResponseModel doInBackground(Void... voidArr) {
        ResponseModel failed;
        Response response;
        try {
            // useAltUrl selects both the template and its second argument. true uses
            // TextComposer.getFolderUrl with ItemComparator.xorDecode, and false uses
            // getFolderUrlAlt with FolderListItem.decodeString. folderId always fills the first
            // slot, and the caller-supplied authToken is sent as the header value.
            Request build = new Request.Builder().header(FolderListItem.decodeString(""), this.authToken).url(String.format(this.useAltUrl ? TextComposer.getFolderUrl() : TextComposer.getFolderUrlAlt(), new Object[]{Integer.valueOf(this.folderId), this.useAltUrl ? ItemComparator.xorDecode("") : FolderListItem.decodeString("")})).get().build();
            response = ApiRequests.getHttpClient().newCall(build).execute();
            failed = new ResponseModel(response);
            return failed;
        } catch (Exception exception) {
            failed = new ResponseModel();
            failed.setException(exception);
            return failed;
        }
    }

    @Override
    public void onPostExecute(ResponseModel responseModel) {
        if (responseModel.getException() == null) {
            ApiRequests.handleResponse(this.callback, responseModel);
        } else {
            ApiRequests.handleRequestException(this.callback, responseModel.getException());
        }
    }
}
