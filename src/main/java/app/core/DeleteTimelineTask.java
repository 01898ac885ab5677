/*
 * Sends an HTTP DELETE with a JSON body holding a list of ids to the timeline delete URL for one
 * id, then reports the result to a BaseCallback. doInBackground makes the blocking OkHttp call off
 * the main thread and wraps either the response or the thrown exception in a ResponseModel.
 * onPostExecute then runs on the main thread and passes that model to ApiRequests for dispatch.
 */
package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

/**
 * 목록을 body에 담아 삭제 Request를 설정하고 처리하는 AsyncTask
 */
public final class DeleteTimelineTask extends AsyncTask<Void, Void, ResponseModel> {

    public final BaseCallback callback;
    public final List ids;
    public final String authToken;
    public final long id;

    public DeleteTimelineTask(List ids,
                              String authToken,
                              long id,
                              BaseCallback callback) {

        this.ids = ids;
        this.authToken = authToken;
        this.id = id;
        this.callback = callback;
    }

    // 백그라운드 스레드에서 Request 처리
    @Override
    public ResponseModel doInBackground(Void... params) {
        ResponseModel responseModel;
        try {

            // This local map shadows the ids field. The field's list is stored under a single
            // decoded key and serialized as the JSON body.
            Map<String, Object> ids = new HashMap<>();
            ids.put(ViewUtils.decode(""), this.ids);

            okhttp3.RequestBody body = ApiRequests.mapToJsonBody(ids);

            // The id fills the delete URL template through String.format. The auth token goes into
            // a header whose name comes from a decode call.
            okhttp3.Request request = new okhttp3.Request.Builder()
                    .header(EnumTriple.xorDecode(""), authToken)
                    .url(String.format(TextComposer.getTimelineDeleteUrl(), id))
                    .delete(body)
                    .build();

            okhttp3.OkHttpClient client = ApiRequests.getHttpClient();

            // execute() blocks until the server answers, which is why this call sits in
            // doInBackground.
            Response response = client.newCall(request)
                    .execute();

            responseModel = new ResponseModel(response);

        } catch (Exception e) {

            // Any failure, including network or serialization errors, gives an empty model that
            // carries the exception instead of throwing.
            responseModel = new ResponseModel();
            responseModel.setException(e);
        }

        return responseModel;
    }

    // 메인 스레드에서 Task 후 작업
    @Override
    public void onPostExecute(ResponseModel responseModel) {
        // A null exception means a response arrived, whatever its status; ApiRequests decides
        // which callback method applies.
        if (responseModel.getException() == null) {
            ApiRequests.handleResponse(callback, responseModel);
        } else {
            ApiRequests.handleRequestException(callback, responseModel.getException());
        }
    }
}
