/*
 * Background task that fetches one page of timeline data of a given type and hands the result to a
 * callback on the main thread. doInBackground sends a GET with the given token as a header, runs
 * it synchronously, and wraps either the response or the exception in a ResponseModel.
 * onPostExecute routes success and failure to separate ApiRequests handlers.
 */
package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.application.Global;
import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;

import okhttp3.Request;
import okhttp3.Response;

public final class TimelineFetchTask4 extends AsyncTask<Void, Void, ResponseModel> {
  public final String token;
  public final long id;
  public final int page;
  public final String type;
  public final BaseCallback callback;

  @Override
  public ResponseModel doInBackground(Void... params) {
    ResponseModel responseModel;
    try {
      // A positive id selects the per-id URL format, filled with id, page and type; zero or a
      // negative id falls back to the format with page and type only. For example, id 12 and page
      // 2 fill the first format with 12, 2 and the type.
      Request request = new Request.Builder().header(Global.decode(""), token)
          .url(id > 0 ? String.format(TextComposer.timelinePageByIdUrl(), id, page, type) : String.format(TextComposer.timelinePageUrl(), page, type)).get().build();

      final Response response = ApiRequests.getHttpClient().newCall(request).execute();

      responseModel = new ResponseModel(response);
    } catch (Exception e) {
      responseModel = new ResponseModel();
      responseModel.setException(e);
    }
    return responseModel;
  }

  /**
   * The uid argument is stored as the header token.
   */
  public TimelineFetchTask4(String uid, long vueId, int page, String vueType, BaseCallback callback) {
    this.token = uid;
    this.id = vueId;
    this.page = page;
    this.type = vueType;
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
