package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.common.BaseUserInfoModel;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public final class ResponseFetchTask3 extends AsyncTask<Void, Void, ResponseModel> {

    public final String token;
    public final int idx;
    public final BaseCallback callback;

    public ResponseFetchTask3(String token, int idx, BaseCallback callback) {
        this.token = token;
        this.idx = idx;
        this.callback = callback;
    }

    @Override
    public ResponseModel doInBackground(Void... voids) {
        ResponseModel result;
        try {
            Request request = new Request.Builder()
                    .header(BaseUserInfoModel.decodeString(""), token)
                    .url(String.format(TextComposer.getUrlFormat(), idx))
                    .get()
                    .build();
            Call call = ApiRequests.getHttpClient().newCall(request);
            Response response = call.execute();
            result = new ResponseModel(response);
        } catch (Exception e) {
            // Every exception is caught so doInBackground always returns a model, and the error is
            // carried to onPostExecute.
            result = new ResponseModel();
            result.setException(e);
        }
        return result;
    }

    @Override
    public void onPostExecute(ResponseModel result) {
        if (result.getException() == null) {
            ApiRequests.handleResponse(callback, result);
        } else {
            ApiRequests.handleRequestException(callback, result.getException());
        }
    }
}
