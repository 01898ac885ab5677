/*
 * Background task that posts a list of tags and hands the result to a callback on the main thread.
 * doInBackground wraps the list in a single-entry map, converts it to a request body, sends an
 * authenticated POST synchronously, and stores either the response or the thrown exception in a
 * ResponseModel. onPostExecute sends success and failure to separate ApiRequests handlers.
 */
package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.home.RecentKnowledgeReplyResponseModel;
import com.renvenix.android.veaver.enterprise.scene.profile.playlist.item.mapper.ToMeItemMapper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class TimelineUploadTask2 extends AsyncTask<Void, Void, ResponseModel> {
  public final List tags;
  public final BaseCallback callback;

  @Override
  public ResponseModel doInBackground(Void... params) {
    ResponseModel responseModel;
    try {

      // The map has one entry holding the whole tag list, which mapToJsonBody turns into the
      // request body.
      Map<String, List> map = new HashMap();
      map.put(ToMeItemMapper.decode(""), tags);
      RequestBody body = ApiRequests.mapToJsonBody(map);

      Request request = new Request.Builder().header(RecentKnowledgeReplyResponseModel.decode(""), AuthTokens.getAuthToken()).url(String.format(TextComposer.uploadUrl())).post(body).build();

      final Response response = ApiRequests.getHttpClient().newCall(request).execute();
      responseModel = new ResponseModel(response);
    } catch (Exception e) {
      responseModel = new ResponseModel();
      responseModel.setException(e);
    }
    return responseModel;
  }

  public TimelineUploadTask2(List tag, BaseCallback callback) {
    this.tags = tag;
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
