/*
 * Runs a GET request off the main thread for a URL built from an idx and a key, then hands the
 * result to a callback on the main thread. The auth token is read from AuthTokens when the request
 * runs, not when the task is created. As in the other request tasks, exceptions are stored in the
 * ResponseModel, and onPostExecute picks handleResponse or handleRequestException.
 */
package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;

import okhttp3.Request;
import okhttp3.Response;

/**
     * GET 요청 AsyncTask
     */
    public final class GetRequestTask3 extends AsyncTask<Void, Void, ResponseModel> {
        public final long idx;

        public final String key;
        /**
         * 호출할 콜백
         */
        public final BaseCallback callback;

        /**
         * 생성자
         *
         * @param idx       IDX
         * @param key       키
         * @param callback  콜백
         */
        public GetRequestTask3(long idx, String key, BaseCallback callback) {
            this.idx = idx;
            this.key = key;
            this.callback = callback;
        }

        @Override
        public ResponseModel doInBackground(Void... params) {
            ResponseModel responseModel;
            try {
                // The URL template is filled with idx first and key second, so its placeholders
                // must accept a long and then a string in that order.
                Request request = new Request.Builder()
                        .header(StringDecryptorD.decodeText(""), AuthTokens.getAuthToken())
                        .url(String.format(TextComposer.idxKeyUrlFormat(), idx, key))
                        .get()
                        .build();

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
            if (responseModel.getException() == null) {
                ApiRequests.handleResponse(callback, responseModel);
            } else {
                ApiRequests.handleRequestException(callback, responseModel.getException());
            }
        }
    }
