/*
 * Fetches a user's info with one authenticated GET on an AsyncTask. doInBackground runs the
 * blocking OkHttp call off the main thread, and onPostExecute routes the outcome to the
 * BaseCallback on the main thread. Any exception from building or executing the request is stored
 * in the ResponseModel rather than thrown, so success and failure both reach the second phase
 * through the same object.
 */
package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.scene.profile.playlist.item.BySharedUserItem;

import okhttp3.Request;
import okhttp3.Response;

public final
class GetUserInfoTask2 extends AsyncTask<Void, Void, ResponseModel> {

    public final String token;
    public final long userIdx;
    public final String userKey;
    public final String value;
    public final BaseCallback callback;

    public GetUserInfoTask2(String token, long userIdx, String userKey, String value, BaseCallback callback) {
        this.token = token;
        this.userIdx = userIdx;
        this.userKey = userKey;
        this.value = value;
        this.callback = callback;
    }

    @Override
    public ResponseModel doInBackground(Void... params) {
        ResponseModel responseModel;
        try {
            // The URL template from TextComposer is filled, in order, with userIdx, userKey and
            // value, and the token goes in a header.
            Request request = new Request.Builder()
                    .header(BySharedUserItem.decodeXorString(""), token)
                    .url(String.format(TextComposer.getUserInfoUrl(), userIdx, userKey, value))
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
    public void onPostExecute(ResponseModel responseModel) {
        // A null exception means a response arrived and handleResponse gets the model; otherwise
        // handleRequestException gets the stored exception.
        if (responseModel.getException() == null) {
            ApiRequests.handleResponse(callback, responseModel);
        } else {
            ApiRequests.handleRequestException(callback, responseModel.getException());
        }
    }

}
