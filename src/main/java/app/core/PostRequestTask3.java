/*
 * Sends a POST whose body is an empty JSON object to a URL made by formatting the given url into a
 * template, then reports the outcome to a BaseCallback. doInBackground makes the blocking call and
 * captures either the response or the exception in a ResponseModel. onPostExecute then runs on the
 * main thread and hands that model to ApiRequests.
 */
package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

/**
 * 빈 body로 POST Request를 설정하고 처리하는 AsyncTask
 */
public final class PostRequestTask3 extends AsyncTask<Void, Void, ResponseModel> {

    public final BaseCallback callback;
    public final String authToken;
    public final String url;

    public PostRequestTask3(String authToken,
                            String url,
                            BaseCallback callback) {

        this.authToken = authToken;
        this.url = url;
        this.callback = callback;
    }

    // 백그라운드 스레드에서 Request 처리
    @Override
    public ResponseModel doInBackground(Void... params) {
        ResponseModel responseModel;
        try {

            // The empty map still serializes to a JSON body, because OkHttp's post() needs a
            // non-null body.
            Map<String, Object> subscribeParams = new HashMap<>();

            okhttp3.RequestBody body = ApiRequests.mapToJsonBody(subscribeParams);

            // The url argument is substituted into the template through String.format, so it must
            // fit that template's placeholder.
            okhttp3.Request request = new okhttp3.Request.Builder()
                    .header(StringDecryptorB.decodeString(""), authToken)
                    .url(String.format(TextComposer.getPostRequestUrl(), url))
                    .post(body)
                    .build();

            okhttp3.OkHttpClient client = ApiRequests.getHttpClient();

            Response response = client.newCall(request)
                    .execute();

            responseModel = new ResponseModel(response);

        } catch (Exception e) {

            // Failures are captured, not thrown, so onPostExecute always receives a model.
            responseModel = new ResponseModel();
            responseModel.setException(e);
        }

        return responseModel;
    }

    // 메인 스레드에서 Task 후 작업
    @Override
    public void onPostExecute(ResponseModel responseModel) {
        // A null exception means a response arrived; otherwise the exception path is taken.
        if (responseModel.getException() == null) {
            ApiRequests.handleResponse(callback, responseModel);
        } else {
            ApiRequests.handleRequestException(callback, responseModel.getException());
        }
    }
}
