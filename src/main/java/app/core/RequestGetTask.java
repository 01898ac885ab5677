package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.scene.profile.playlist.item.BySharedUserItem;

import okhttp3.Request;
import okhttp3.Response;

/**
 * The simple GET request.
 */
public final class RequestGetTask extends AsyncTask<Void, Void, ResponseModel> {

    /**
     * The authorization token
     */
    public final String authToken;

    /**
     * The item id
     */
    public final long itemId;

    /**
     * The second URL format argument
     */
    public final String formatArg;

    /**
     * The callback
     */
    public final BaseCallback callback;

    /**
     * New instance.
     *
     * @param authToken the authToken
     * @param itemId the item id
     * @param formatArg the second URL format argument
     * @param callback a base callback
     */
    public RequestGetTask(String authToken, long itemId, String formatArg, BaseCallback callback) {
        this.authToken = authToken;
        this.itemId = itemId;
        this.formatArg = formatArg;
        this.callback = callback;
    }

    @Override
    public ResponseModel doInBackground(Void... params) {
        try {

            final Request request = new Request.Builder()
                    .header(BySharedUserItem.decodeXorString(""), authToken)
                    .url(String.format(TextComposer.getItemUrl(), itemId, formatArg))
                    .get()
                    .build();

            final Response response = ApiRequests.getHttpClient().newCall(request).execute();

            return new ResponseModel(response);
        } catch (Exception e) {
            ResponseModel responseModel = new ResponseModel();
            responseModel.setException(e);
            return responseModel;
        }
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
