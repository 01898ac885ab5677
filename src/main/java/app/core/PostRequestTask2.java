/*
 * AsyncTask that POSTs three pairs of strings as a JSON body to the URL from
 * TextComposer.getPostRequestUrl() and passes the result to a BaseCallback. The HTTP call runs in
 * doInBackground on a worker thread. Exceptions are caught there and stored in the ResponseModel,
 * and onPostExecute on the UI thread chooses the success or error handler.
 */
package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class PostRequestTask2 extends AsyncTask<Void, Void, ResponseModel> {

    /**
     * All six strings, including the ones named as keys, go into the body as map values; the field
     * names themselves never become JSON keys.
     */
    public final String firstKey;
    public final String firstValue;
    public final String secondKey;
    public final String secondValue;
    public final String thirdKey;
    public final String thirdValue;
    public final BaseCallback callback;

    public PostRequestTask2(final String firstKey, final String firstValue,
                     final String secondKey, final String secondValue,
                     final String thirdKey, final String thirdValue, final BaseCallback callback) {
        super();
        this.firstKey = firstKey;
        this.firstValue = firstValue;
        this.secondKey = secondKey;
        this.secondValue = secondValue;
        this.thirdKey = thirdKey;
        this.thirdValue = thirdValue;
        this.callback = callback;
    }

    @Override
    public ResponseModel doInBackground(final Void... params) {
        ResponseModel responseModel;
        try {
            Map<String, String> postDataMap = new HashMap<>();
            // Each pair of puts stores a constructor key string under an ItemRange.xorDecode key
            // and the matching value string under a QuizVoteGroupBuilder.decodeString key. HashMap
            // keeps one value per key, so whenever two puts use equal keys, the later value
            // replaces the earlier one.
            postDataMap.put(ItemRange.xorDecode(""), firstKey);
            postDataMap.put(QuizVoteGroupBuilder.decodeString(""), firstValue);
            postDataMap.put(ItemRange.xorDecode(""), secondKey);
            postDataMap.put(QuizVoteGroupBuilder.decodeString(""), secondValue);
            postDataMap.put(ItemRange.xorDecode(""), thirdKey);
            postDataMap.put(QuizVoteGroupBuilder.decodeString(""), thirdValue);

            RequestBody body = ApiRequests.mapToJsonBody(postDataMap);

            Request request = new Request.Builder()
                    .url(TextComposer.getPostRequestUrl())
                    .post(body)
                    .build();

            // Blocking call made with the shared client; unlike HeaderRequestTask, this request
            // sets no extra header.
            Response response = ApiRequests.getHttpClient().newCall(request).execute();
            responseModel = new ResponseModel(response);

        } catch (Exception e) {
            // Exceptions become a ResponseModel that holds the exception, so the task always ends
            // with a non-null result.
            responseModel = new ResponseModel();
            responseModel.setException(e);
        }
        return responseModel;
    }

    @Override
    public void onPostExecute(final ResponseModel result) {
        // Runs on the UI thread, so the callback can update views directly.
        if (result.getException() == null) {
            ApiRequests.handleResponse(callback, result);
        } else {
            ApiRequests.handleRequestException(callback, result.getException());
        }
    }
}
