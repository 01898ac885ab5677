/*
 * Uploads profile items and a recent-items string as a JSON body to an item-specific URL on the
 * AsyncTask worker thread, using the token passed in. It then hands the response, or the caught
 * exception, to the callback on the main thread. As in the fetch tasks, errors travel inside the
 * ResponseModel and are never thrown.
 */
package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.scene.profile.item.ProfileItem;
import com.renvenix.android.veaver.enterprise.scene.profile.recent.item.RecentItem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class ProfileUploadTask extends AsyncTask<Void, Void, ResponseModel> {
  public final List profileItems;
  public final String recentItems;
  public final String authToken;
  public final long itemId;
  public final BaseCallback callback;

  public ProfileUploadTask(List profileItems, String recentItems, String authToken, long itemId, BaseCallback callback) {
    this.profileItems = profileItems;
    this.recentItems = recentItems;
    this.authToken = authToken;
    this.itemId = itemId;
    this.callback = callback;
  }

  @Override
  public ResponseModel doInBackground(Void... voids) {
    try {
      // Both keys come from helper decoders. The finished map is turned into the JSON request body
      // by ApiRequests.
      Map map = new HashMap();
      map.put(ProfileItem.unscrambleText(""), profileItems);
      map.put(RecentItem.decode(""), recentItems);

      RequestBody body = ApiRequests.mapToJsonBody(map);
      // itemId fills the format string's placeholder, so id 42 yields the URL for item 42.
      Request request = new Request.Builder()
          .header(ProfileItem.unscrambleText(""), authToken)
          .url(String.format(TextComposer.itemPostUrlFormat(), itemId))
          .post(body)
          .build();

      Response response = ApiRequests.getHttpClient().newCall(request).execute();
      return new ResponseModel(response);
    } catch (Exception ex) {
      ResponseModel model = new ResponseModel();
      model.setException(ex);
      return model;
    }
  }

  @Override
  public void onPostExecute(ResponseModel result) {
    // A null exception means the request completed. Server status is then judged inside
    // handleResponse.
    if (result.getException() == null) {
      ApiRequests.handleResponse(callback, result);
    } else {
      ApiRequests.handleRequestException(callback, result.getException());
    }
  }
}
