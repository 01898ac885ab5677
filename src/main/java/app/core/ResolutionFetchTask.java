/*
 * Requests resolution data for a media index at a given width and height. It sends a token
 * supplied by the caller rather than the stored auth token. doInBackground executes the blocking
 * call and packs the response or exception into a ResponseModel, which onPostExecute routes on the
 * main thread to ApiRequests for the callback.
 */
package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.scene.player.item.ResolutionItem;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends a GET request off the main thread and reports the result to the callback.
 */
public final class ResolutionFetchTask extends AsyncTask<Void, Void, ResponseModel> {

    public final String token;
    public final long idx;
    public final int width;
    public final int height;
    public final BaseCallback callback;


    public ResolutionFetchTask(String token, long idx, int width, int height, BaseCallback callback) {
        super();
        this.token = token;
        this.idx = idx;
        this.width = width;
        this.height = height;
        this.callback = callback;
    }


    @Override
    public ResponseModel doInBackground(Void... voids) {
        ResponseModel model;

        try {
            // String.format fills the template in order with idx, width and height. For example,
            // idx 12, width 1280 and height 720 fill the first, second and third placeholders with
            // those values.
            Request request = new Request.Builder()
                    .header(ResolutionItem.decodeString(""), token)
                    .url(String.format(TextComposer.resolutionUrlFormat(), idx, width, height))
                    .get().build();
            Response response = ApiRequests.getHttpClient().newCall(request).execute();
            model = new ResponseModel(response);
        } catch (Exception e) {
            // Any failure, including a header or URL the builder rejects, becomes an
            // exception-carrying model here rather than a crash on the worker thread.
            model = new ResponseModel();
            model.setException(e);
        }

        return model;
    }


    @Override
    public void onPostExecute(ResponseModel responseModel) {
        // The exception is checked first; only a model without one is treated as a server reply.
        if (responseModel.getException() == null) {
            ApiRequests.handleResponse(callback, responseModel);
        } else {
            ApiRequests.handleRequestException(callback, responseModel.getException());
        }
    }

}
