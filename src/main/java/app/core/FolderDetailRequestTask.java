/*
 * Fetches one page of a folder's details with an authenticated GET on a background thread, then
 * hands the outcome to a callback on the main thread. doInBackground never throws: any error while
 * building or executing the request is stored in an empty ResponseModel. onPostExecute then
 * chooses handleResponse or handleRequestException depending on whether that exception is set.
 */
package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.scene.profile.folderdetail.item.FolderDetailItem;

import okhttp3.Request;

public final class FolderDetailRequestTask extends AsyncTask<Void, Void, ResponseModel> {
    public final String authToken;
    public final long folderIdx;
    public final int pageNo;
    public final int pageSize;
    public final BaseCallback callback;

    public FolderDetailRequestTask(String authToken, long folderIdx, int pageNo, int pageSize, BaseCallback callback) {
        this.authToken = authToken;
        this.folderIdx = folderIdx;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.callback = callback;
    }

    public ResponseModel doInBackground(Void... params) {
        Request request;
        ResponseModel responseModel;
        try {
            request = new Request.Builder()
                    .header(FolderDetailItem.decode(""), authToken)
                    .url(String.format(TextComposer.getFolderDetailUrl(), Long.valueOf(folderIdx), Integer.valueOf(pageNo), Integer.valueOf(pageSize))).get().build();
            responseModel = new ResponseModel(ApiRequests.getHttpClient().newCall(request).execute());
        } catch (Exception e) {
            responseModel = new ResponseModel();
            responseModel.setException(e);
        }
        return responseModel;
    }

    public void onPostExecute(ResponseModel response) {
        if (response.getException() == null) {
            ApiRequests.handleResponse(callback, response);
        } else {
            ApiRequests.handleRequestException(callback, response.getException());
        }
    }
}
