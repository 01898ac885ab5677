/*
 * Runs a GET request off the main thread for a URL built from a path, a count and a query, then
 * delivers the result to a callback on the main thread. The auth token is read from AuthTokens
 * when the request executes. Only the query is URI-encoded before it goes into the format string.
 * Exceptions are stored in the ResponseModel rather than thrown, and onPostExecute chooses
 * handleResponse or handleRequestException depending on whether one is present.
 */
package app.core;

import android.net.Uri;
import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.base.BaseModel;

import okhttp3.Request;
import okhttp3.Response;

/**
     * GET 요청 AsyncTask
     */
    public final class ResourceFetchTask extends AsyncTask<Void, Void, ResponseModel> {
        public final String path;

        public final int count;

        public final String query;

        /**
         * 호출할 콜백
         */
        public final BaseCallback callback;

        /**
         * 생성자
         *
         * @param path 경로
         * @param count 갯수
         * @param query 쿼리
         * @param callback 콜백
         */
        public ResourceFetchTask(String path, int count, String query, BaseCallback callback) {
            this.path = path;
            this.count = count;
            this.query = query;
            this.callback = callback;
        }

        @Override
        public ResponseModel doInBackground(Void... voids) {
            ResponseModel responseModel;
            try {
                Request request = new Request.Builder()
                        .header(BaseModel.decodeString(""), AuthTokens.getAuthToken())
                        .url(String.format(TextComposer.pathCountQueryUrlFormat(), this.path, this.count, Uri.encode(this.query)))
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
            // The branch runs on the main thread, so the callback may touch views directly.
            if (responseModel.getException() == null) {
                ApiRequests.handleResponse(callback, responseModel);
            } else {
                ApiRequests.handleRequestException(callback, responseModel.getException());
            }
        }
    }
