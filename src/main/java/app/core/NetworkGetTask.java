/*
 * Background task that sends an authenticated GET request and hands the outcome to a callback on
 * the main thread. doInBackground builds the request with an auth header and a fixed URL, runs it
 * synchronously on the client from ApiRequests, and wraps either the response or the thrown
 * exception in a ResponseModel. onPostExecute then routes success and failure to separate
 * ApiRequests handlers.
 */
package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;

import okhttp3.Request;
import okhttp3.Response;

public final class NetworkGetTask extends AsyncTask<Void, Void, ResponseModel> {
  public final BaseCallback callback;

  @Override
  public ResponseModel doInBackground(Void... params) {
    ResponseModel responseModel;
    // Any exception, including a network failure, is caught and stored rather than thrown, so
    // onPostExecute always receives a non-null model.
    try {
      Request request = new Request.Builder().header(ReactionItemConverter.xorString(""), AuthTokens.getAuthToken()).url(TextComposer.fetchUrl()).get().build();

      final Response response = ApiRequests.getHttpClient().newCall(request).execute();

      responseModel = new ResponseModel(response);
    } catch (Exception e) {
      responseModel = new ResponseModel();
      responseModel.setException(e);
    }
    return responseModel;
  }

  public NetworkGetTask(BaseCallback callback) {
    this.callback = callback;
  }

  @Override
  public void onPostExecute(final ResponseModel responseModel) {
    if (responseModel.getException() == null) {
      ApiRequests.handleResponse(callback, responseModel);
    } else {
      ApiRequests.handleRequestException(callback, responseModel.getException());
    }
  }
}
