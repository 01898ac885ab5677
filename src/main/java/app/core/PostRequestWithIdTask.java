/*
 * Posts an id from a worker thread and reports the outcome to a BaseCallback. The id is sent
 * twice: as the only entry of the JSON body under a decoded key, and inside the URL through a
 * format string from TextComposer. The auth header carries the token passed to the constructor, so
 * the caller chooses which token is used. Failures are caught and stored in the returned
 * ResponseModel, and onPostExecute routes it to the success or the exception handler.
 */
package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class PostRequestWithIdTask extends AsyncTask<Void, Void, ResponseModel> {
    public final long id;
    public final String authToken;
    public final BaseCallback callback;

    public PostRequestWithIdTask(long id, String authToken, BaseCallback callback) {
        this.id = id;
        this.authToken = authToken;
        this.callback = callback;
    }

    @Override
    public ResponseModel doInBackground(Void... params) {

        try {
            Map<String, Object> bodyMap = new HashMap<>();
            String key = XorStringDecoder2.decode("");
            bodyMap.put(key, id);

            RequestBody body = ApiRequests.mapToJsonBody(bodyMap);
            Request.Builder builder = new Request.Builder();
            // format receives a long, so the format string needs a matching conversion such as %d.
            // A mismatch throws, and the exception is caught below and reported as a failure.
            Request request = builder.header(BitmapUtils.unscrambleString(""), authToken)
                    .url(String.format(TextComposer.getPostByIdUrlFormat(), id))
                    .post(body)
                    .build();

            Response response = ApiRequests.getHttpClient().newCall(request).execute();
            return new ResponseModel(response);
        } catch (Exception e) {
            ResponseModel responseModel = new ResponseModel();
            responseModel.setException(e);
            return responseModel;
        }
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
