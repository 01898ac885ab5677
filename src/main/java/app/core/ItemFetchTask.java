/*
 * Fetches an item resource for an index and keyword with the stored auth token. The URL comes from
 * formatting both values into a template, and the blocking call runs in doInBackground. Its
 * outcome, response or exception, is wrapped in a ResponseModel that onPostExecute hands to
 * ApiRequests on the main thread.
 */
package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends a GET request off the main thread and reports the result to the callback.
 */
public final class ItemFetchTask extends AsyncTask<Void, Void, ResponseModel> {

    public final long idx;
    public final String keyword;
    public final BaseCallback callback;


    public ItemFetchTask(long idx, String keyword, BaseCallback callback) {
        super();
        this.idx = idx;
        this.keyword = keyword;
        this.callback = callback;
    }


    @Override
    public ResponseModel doInBackground(Void... voids) {
        ResponseModel model;

        try {
            // String.format fills the template's placeholders in order with idx, then keyword. A
            // template that does not fit these arguments throws, and the error is reported through
            // the exception path.
            Request request = new Request.Builder()
                    .header(ViewAnimations.reverseXorString(""), AuthTokens.getAuthToken())
                    .url(String.format(TextComposer.itemUrlFormat(), idx, keyword))
                    .get().build();
            Response response = ApiRequests.getHttpClient().newCall(request).execute();
            model = new ResponseModel(response);
        } catch (Exception e) {
            // Catching here keeps the model non-null for onPostExecute.
            model = new ResponseModel();
            model.setException(e);
        }

        return model;
    }


    @Override
    public void onPostExecute(ResponseModel responseModel) {
        // A present exception means no response was obtained; otherwise the response is handled
        // whatever its status.
        if (responseModel.getException() == null) {
            ApiRequests.handleResponse(callback, responseModel);
        } else {
            ApiRequests.handleRequestException(callback, responseModel.getException());
        }
    }

}
