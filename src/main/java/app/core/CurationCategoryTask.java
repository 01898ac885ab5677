/*
 * An AsyncTask that makes one authenticated GET for category data on a background thread and
 * delivers the result to a BaseCallback on the main thread. doInBackground builds the OkHttp
 * request and runs it synchronously on the shared client. It wraps either the response or the
 * thrown exception in a ResponseModel, and onPostExecute routes that model to ApiRequests. The
 * useCuration flag picks both the URL template and the single value formatted into it.
 */
package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.home.category.CurationViewCategory;

import okhttp3.Request;
import okhttp3.Response;

/**
 * The request task module.
 */
public final class CurationCategoryTask extends AsyncTask<Void, Void, ResponseModel> {

    /**
     * Whether the curation URL is used
     */
    public final boolean useCuration;

    /**
     * The authToken
     */
    public final String authToken;

    /**
     * The base callback
     */
    public final BaseCallback callback;

    /**
     * New instance.
     *
     * @param authToken     auth token
     * @param useCuration   whether the curation URL is used
     * @param callback      the callback
     */
    public CurationCategoryTask(String authToken, boolean useCuration, BaseCallback callback) {
        this.authToken = authToken;
        this.useCuration = useCuration;
        this.callback = callback;
    }

    @Override
    public ResponseModel doInBackground(Void... params) {
        try {

            // Both URL templates come from TextComposer and are filled by String.format with
            // exactly one argument. The auth token goes into a header whose name is also decoded.
            final Request request = new Request.Builder()
                    .header(CurationViewCategory.decode(""), authToken)
                    .url(String.format(useCuration ? TextComposer.getCurationCategoryUrl() : TextComposer.getCategoryUrl(), (useCuration ? KeyboardUtils.decodeString("") : CurationViewCategory.decode("")))).get()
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
        // A null exception means execute returned a response; handleResponse then decides what the
        // callback sees. Otherwise the stored exception goes to handleRequestException.
        if (responseModel.getException() == null) {
            ApiRequests.handleResponse(callback, responseModel);
        } else {
            ApiRequests.handleRequestException(callback, responseModel.getException());
        }
    }
}
