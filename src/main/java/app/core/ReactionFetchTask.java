/*
 * Loads reactions for one id with an authenticated GET on the AsyncTask worker thread. On the main
 * thread, it passes the ResponseModel to the callback's response handling, or its exception to the
 * exception handling.
 */
package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.reaction.ReactionModel;

import okhttp3.Request;
import okhttp3.Response;

public final class ReactionFetchTask extends AsyncTask<Void, Void, ResponseModel> {
  public final String authToken;
  public final int id;
  public final BaseCallback callback;

  public ReactionFetchTask(String authToken, int id, BaseCallback callback) {
    this.authToken = authToken;
    this.id = id;
    this.callback = callback;
  }

  @Override
  public void onPostExecute(ResponseModel result) {
    // doInBackground always returns a model, so the only failure signal here is its exception
    // field.
    if (result.getException() == null) {
      ApiRequests.handleResponse(callback, result);
    } else {
      ApiRequests.handleRequestException(callback, result.getException());
    }
  }

  @Override
  public ResponseModel doInBackground(Void... params) {
    try {
      Request request = new Request.Builder()
          .header(ReactionModel.xorDecode(""), authToken)
          .url(String.format(TextComposer.reactionUrlFormat(), id))
          .get()
          .build();

      Response response = ApiRequests.getHttpClient().newCall(request).execute();
      return new ResponseModel(response);
    } catch (Exception ex) {
      ResponseModel model = new ResponseModel();
      model.setException(ex);
      return model;
    }
  }
}
