package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;

import okhttp3.Request;
import okhttp3.Response;

public final class AuthorizedGetTask2 extends AsyncTask<Void, Void, ResponseModel> {
    public final String token;
    public final ResponseCallback callback;

    public AuthorizedGetTask2(String token, ResponseCallback callback) {
        this.token = token;
        this.callback = callback;
    }

    @Override
    public ResponseModel doInBackground(Void... params) {
        try {
            Request request = new Request.Builder()
                    .header(FragmentNavigator.decode(""), token)
                    .url(ApiUrls.authorizedGetUrl())
                    .get()
                    .build();

            Response response = HttpClientHolder.getHttpClient().newCall(request).execute();
            return new ResponseModel(response);
        } catch (Exception e) {
            ResponseModel responseModel = new ResponseModel();
            responseModel.setException(e);
            return responseModel;
        }
    }

    @Override
    public void onPostExecute(ResponseModel res) {
        if (res.getException() == null) {
            HttpClientHolder.handleResponse(callback, res);
        } else {
            HttpClientHolder.handleRequestException(callback, res.getException());
        }
    }
}
