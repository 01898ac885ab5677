/*
 * Fetches data for a user id string with a GET request on a background thread and reports the
 * outcome to a BaseCallback on the UI thread. The token given to the constructor goes in a header.
 * The response or the exception is wrapped in a ResponseModel and routed by onPostExecute.
 */
package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.scene.profile.folderdetail.item.mapper.PinUserItemMapper;

import okhttp3.Request;
import okhttp3.Response;

public final class PinUserFetchTask extends AsyncTask<Void, Void, ResponseModel> {
    public final String authToken;
    public final String userId;
    public final BaseCallback callback;

    public PinUserFetchTask(String authToken, String userId, BaseCallback callback) {
        this.authToken = authToken;
        this.userId = userId;
        this.callback = callback;
    }

    @Override
    public ResponseModel doInBackground(Void... params) {
        ResponseModel responseModel;
        try {
            // userId is put into the URL format as it stands, with no encoding.
            Request request = new Request.Builder()
                    .header(PinUserItemMapper.decode(""), authToken)
                    .url(String.format(TextComposer.getPinUserUrlFormat(),
                            userId))
                    .get()
                    .build();

            Response response = ApiRequests.getHttpClient().newCall(request).execute();
            responseModel = new ResponseModel(response);
        } catch (Exception ignored) {
            // The caught exception is kept so it reaches handleRequestException on the UI thread.
            responseModel = new ResponseModel();
            responseModel.setException(ignored);
        }
        return responseModel;
    }

    @Override
    public void onPostExecute(ResponseModel result) {
        // Only a thrown exception means failure here, and any returned response goes to
        // handleResponse.
        if (result.getException() == null) {
            ApiRequests.handleResponse(callback, result);
        } else {
            ApiRequests.handleRequestException(callback, result.getException());
        }
    }
}
