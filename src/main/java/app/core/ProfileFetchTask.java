/*
 * Fetches the user profile with an authenticated GET on the AsyncTask worker thread, then passes
 * the outcome to a callback on the main thread. doInBackground turns any failure into a
 * ResponseModel carrying the exception. onPostExecute uses that field to choose between the
 * response path and the exception path.
 */
package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.scene.profile.item.mapper.ProfileItemMapper;

import okhttp3.Request;
import okhttp3.Response;

public final class ProfileFetchTask extends AsyncTask<Void, Void, ResponseModel> {
  public final BaseCallback callback;

  public ProfileFetchTask(BaseCallback callback) {
    this.callback = callback;
  }

  @Override
  public ResponseModel doInBackground(Void... params) {
    try {
      // The auth token is read when the task executes, not when it is constructed.
      Request request = new Request.Builder()
          .header(ProfileItemMapper.unscrambleText(""), AuthTokens.getAuthToken())
          .url(TextComposer.profileUrl())
          .get()
          .build();

      // execute() blocks until the response arrives, which is why this runs in doInBackground.
      Response response = ApiRequests.getHttpClient().newCall(request).execute();
      return new ResponseModel(response);
    } catch (Exception ex) {
      // An empty model holding the exception stands in for the response, so onPostExecute always
      // receives a model.
      ResponseModel model = new ResponseModel();
      model.setException(ex);
      return model;
    }
  }

  @Override
  public void onPostExecute(ResponseModel result) {
    if (result.getException() == null) {
      ApiRequests.handleResponse(callback, result);
    } else {
      ApiRequests.handleRequestException(callback, result.getException());
    }
  }
}
