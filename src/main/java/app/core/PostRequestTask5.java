/*
 * Posts a JSON body holding a list of keys and a message to a URL built from idx, using a token
 * supplied by the caller. The AsyncTask runs the blocking OkHttp call in doInBackground and hands
 * the ResponseModel to the BaseCallback in onPostExecute, where a stored exception selects the
 * failure path.
 */
package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final
class PostRequestTask5 extends AsyncTask<Void, Void, ResponseModel> {

    /**
     * Raw List that goes into the body unchanged, with no check on its element type.
     */
    public final List keys;
    public final String message;
    public final String token;
    public final long idx;
    public final BaseCallback callback;

    public PostRequestTask5(List keys, String message, String token, long idx, BaseCallback callback) {
        this.keys = keys;
        this.message = message;
        this.token = token;
        this.idx = idx;
        this.callback = callback;
    }

    @Override
    public ResponseModel doInBackground(Void... params) {
        ResponseModel responseModel;
        try {
            Map<String, Object> paramsMap = new HashMap<>();
            paramsMap.put(RequestKeyDecoder.decodeString(""), keys);
            paramsMap.put(ParamNameDecoder.decodeText(""), message);
            RequestBody requestBody = ApiRequests.mapToJsonBody(paramsMap);
            // idx fills the TextComposer URL template, and the caller's token is sent as a header.
            Request request = new Request.Builder()
                    .header(RequestKeyDecoder.decodeString(""), token)
                    .url(String.format(TextComposer.getPostRequestUrl(), idx))
                    .post(requestBody)
                    .build();
            Response response = ApiRequests.getHttpClient().newCall(request).execute();
            responseModel = new ResponseModel(response);
        } catch (Exception e) {
            // The exception is captured so onPostExecute still has a model to inspect.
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
