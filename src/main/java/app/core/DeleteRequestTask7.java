/*
 * Sends a DELETE request in the background and routes the outcome to a network callback.
 * doInBackground runs the call synchronously on the shared HTTP client and wraps either the
 * response or the thrown exception in a ResponseModel. onPostExecute gives results without an
 * exception to the response handler and the others to the exception handler.
 */
package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.scene.profile.playlist.item.mapper.ByMeItemMapper;

import okhttp3.Request;
import okhttp3.Response;

public final class DeleteRequestTask7 extends AsyncTask<Void, Void, ResponseModel> {
    public final String header;
    public final Long id;
    public final String path;
    public final BaseCallback callback;

    public DeleteRequestTask7(String header, Long id, String path, BaseCallback callback) {
        this.header = header;
        this.id = id;
        this.path = path;
        this.callback = callback;
    }

    @Override
    public void onPostExecute(ResponseModel responseModel) {
        if (responseModel.getException() == null) {
            ApiRequests.handleResponse(this.callback, responseModel);
        } else {
            ApiRequests.handleRequestException(this.callback, responseModel.getException());
        }
    }

    @Override
    public ResponseModel doInBackground(Void... params) {
        ResponseModel model;

        try {
            // The given header value goes under the name from ByMeItemMapper.decodeXorString. The
            // id fills the delete URL template's first format slot and the path the second.
            Request request = (new Request.Builder()).header(ByMeItemMapper.decodeXorString(""), this.header).url(String.format(TextComposer.getDeleteUrl(), this.id, this.path)).delete().build();
            Response response = ApiRequests.getHttpClient().newCall(request).execute();
            model = new ResponseModel(response);
        } catch (Exception e) {
            model = new ResponseModel();
            model.setException(e);
        }

        return model;
    }
}
