/*
 * Fetches item details with a blocking HTTP GET on an AsyncTask worker thread and reports to a
 * BaseCallback on the main thread. The URL is a format template filled with the numeric item id
 * and the key, and the request carries a header whose value comes from AuthTokens. An exception
 * becomes a ResponseModel with the exception set, so onPostExecute picks the exception handler
 * over the response handler.
 */
package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.scene.profile.recent.item.mapper.RecentItemMapper;

import okhttp3.Request;
import okhttp3.Response;

public final class ItemDetailTask extends AsyncTask<Void, Void, ResponseModel> {
    public final long itemId;
    public final String itemKey;
    public final BaseCallback callback;

    @Override
    public ResponseModel doInBackground(Void... voids) {
        ResponseModel responseModel;
        try {
            Request getRequest = new Request.Builder()
                .header(RecentItemMapper.decodeString(""), AuthTokens.getDecryptedI())
                .url(String.format(TextComposer.getItemDetailUrl(), itemId, itemKey))
                .get()
                .build();
            Response response = ApiRequests.getHttpClient().newCall(getRequest).execute();
            responseModel = new ResponseModel(response);
        } catch (Exception ex) {
            responseModel = new ResponseModel();
            responseModel.setException(ex);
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

    public ItemDetailTask(long discoveredItemId, String hashedCode, BaseCallback baseCallback) {
        itemId = discoveredItemId;
        itemKey = hashedCode;
        callback = baseCallback;
    }
}
