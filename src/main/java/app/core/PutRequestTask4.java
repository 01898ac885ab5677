/*
 * Sends a PUT to the update URL with the current auth token and a body built from a map holding
 * the given item list. The call runs synchronously in the background. On the main thread, results
 * without an exception go to the response handler and the rest to the exception handler.
 */
package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.album.AlbumFileModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class PutRequestTask4 extends AsyncTask<Void, Void, ResponseModel> {
    public final List items;
    public final BaseCallback callback;

    public PutRequestTask4(List items, BaseCallback callback) {
        this.items = items;
        this.callback = callback;
    }

    @Override
    public ResponseModel doInBackground(Void... params) {
        ResponseModel model;

        try {
            Map<String, Object> map = new HashMap();
            // An empty list sends an empty map with no item key. A null list throws inside the try
            // block and is reported through the exception handler.
            if (this.items.size() > 0) {
                map.put(ObjectMapperFactory.decodeXor(""), this.items);
            }

            RequestBody body = ApiRequests.mapToJsonBody(map);
            Request request = (new Request.Builder()).header(AlbumFileModel.decryptString(""), AuthTokens.getAuthToken()).url(TextComposer.getUpdateUrl()).put(body).build();
            Response response = ApiRequests.getHttpClient().newCall(request).execute();
            model = new ResponseModel(response);
        } catch (Exception e) {
            model = new ResponseModel();
            model.setException(e);
        }

        return model;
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
