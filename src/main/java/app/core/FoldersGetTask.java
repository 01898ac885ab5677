/*
 * Background GET of the folder list that hands its outcome to a BaseCallback on the main thread.
 * It builds the URL from the base URL plus a path and sends the decrypted i value from AuthTokens
 * as a header.
 */
package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.video.ViewCategory;

import okhttp3.Request;
import okhttp3.Response;

public final class FoldersGetTask extends AsyncTask<Void, Void, ResponseModel> {
    public final BaseCallback callback;

    public FoldersGetTask(BaseCallback callback) {
        this.callback = callback;
    }

    @Override
    public ResponseModel doInBackground(Void... params) {
        // The URL is built before the try block, so an exception here is not captured into the
        // ResponseModel.
        String url = TextComposer.getBaseUrl() + ViewCategory.decodeString("");

        ResponseModel responseModel;
        try {
            String i = AuthTokens.getDecryptedI();
            Request request = new Request.Builder()
                    .header(FragmentNavigator.decodeString(""), i)
                    .url(url)
                    .get().build();
            Response response = ApiRequests.getHttpClient()
                    .newCall(request).execute();
            responseModel = new ResponseModel(response);

        } catch (Exception e) {
            responseModel = new ResponseModel();
            responseModel.setException(e);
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
}
