/*
 * Sends a DELETE request off the main thread and routes the outcome to a callback on the main
 * thread. The JSON body holds a single idx entry and the header carries the token given to the
 * constructor. doInBackground runs the call synchronously on the shared HTTP client and wraps the
 * reply in a ResponseModel. Any exception is caught and stored in an empty ResponseModel instead
 * of being thrown, so onPostExecute can choose its path by whether an exception is present.
 */
package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.shoot.ProfileShootContract;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
     * DELETE 요청 AsyncTask
     */
    public final class DeleteRequestTask3 extends AsyncTask<Void, Void, ResponseModel> {
        /**
         * Sent as the only field of the JSON request body.
         */
        public final int idx;

        /**
         * 요청 헤더 값
         */
        public final String token;
        /**
         * 호출할 콜백
         */
        public final BaseCallback callback;

        /**
         * 생성자
         *
         * @param idx          IDX
         * @param token        요청 헤더 값
         * @param callback 콜백
         */
        public DeleteRequestTask3(int idx, String token, BaseCallback callback) {
            this.idx = idx;
            this.token = token;
            this.callback = callback;
        }

        @Override
        public ResponseModel doInBackground(Void... params) {
            ResponseModel responseModel;
            try {
                Map<String, Object> bodyParams = new HashMap<>();
                bodyParams.put(VideoMerger.xorDecode(""), idx);
                RequestBody requestBody = ApiRequests.mapToJsonBody(bodyParams);

                Request request = new Request.Builder()
                        .header(ProfileShootContract.decodeString(""), token)
                        .url(TextComposer.deleteUrl())
                        .delete(requestBody)
                        .build();

                // execute() blocks until the server answers, which is acceptable because
                // doInBackground runs on the AsyncTask worker thread.
                Response response = ApiRequests.getHttpClient().newCall(request).execute();
                responseModel = new ResponseModel(response);
            } catch (Exception e) {
                responseModel = new ResponseModel();
                responseModel.setException(e);
            }

            return responseModel;
        }

        @Override
        public void onPostExecute(ResponseModel responseModel) {
            // No exception means a response arrived, whatever its HTTP status, and handleResponse
            // decides which callback method applies.
            if (responseModel.getException() == null) {
                ApiRequests.handleResponse(callback, responseModel);
            } else {
                ApiRequests.handleRequestException(callback, responseModel.getException());
            }
        }
    }
