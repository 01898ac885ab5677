package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.video.VideoCategoryResponseModel;

import okhttp3.Request;
import okhttp3.Response;

public final class DeleteRequestTask extends AsyncTask<Void, Void, ResponseModel> {
    public final String authHeader;
    public final long id;
    public final String pathValue;
    public final ResponseCallback callback;

    public DeleteRequestTask(String authHeader, long id, String pathValue, ResponseCallback callback) {
        this.authHeader = authHeader;
        this.id = id;
        this.pathValue = pathValue;
        this.callback = callback;
    }

    @Override
    public ResponseModel doInBackground(Void... voids) {
        ResponseModel responseModel;
        try {
            Request request = new Request.Builder().header(VideoCategoryResponseModel.decode(""), authHeader).url(String.format(ApiUrls.deleteUrl(), this.id, this.pathValue)).delete().build();
            Response response = HttpClientHolder.getHttpClient().newCall(request).execute();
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
            HttpClientHolder.handleResponse(callback, responseModel);
        } else {
            HttpClientHolder.handleRequestException(callback, responseModel.getException());
        }
    }
}
