/*
 * Sends a small form as a JSON POST body to a URL built from id, on a background thread, and
 * reports the outcome to a BaseCallback on the UI thread. The map gets value under a key chosen by
 * comparing type, then gets name. ApiRequests serializes the map. A failure anywhere in the try is
 * stored in the ResponseModel, and onPostExecute routes it to the error handler; otherwise the
 * response goes to handleResponse.
 */
package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.scene.profile.item.ProfileItem;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.shoot.ProfileShootContract;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class FormPostTask extends AsyncTask<Void, Void, ResponseModel> {
    public final String type;
    public final String value;
    public final String name;
    public final String authToken;
    public final long id;
    public final BaseCallback callback;

    public FormPostTask(String type, String value, String name, String authToken, long id,
                 BaseCallback callback) {
        this.type = type;
        this.value = value;
        this.name = name;
        this.authToken = authToken;
        this.id = id;
        this.callback = callback;
    }

    @Override
    public ResponseModel doInBackground(Void... params) {
        ResponseModel responseModel;
        // The map is filled and serialized inside the try, so an exception from mapToJsonBody
        // reaches the callback the same way a network error does.
        Map data = new HashMap<>();
        RequestBody body;
        try {
            // the key for value depends on the type
            if (type.equals(ProfileShootContract.decodeString(""))) {
                data.put(ProfileItem.unscrambleText(""), value);
            } else {
                data.put(ProfileShootContract.decodeString(""), value);
            }
            // The name entry is added whichever branch chose the key for value.
            data.put(ProfileItem.unscrambleText(""), name);

            body = ApiRequests.mapToJsonBody(data);

            // The auth token goes in a header, and the id is formatted into the POST URL.
            Request request = new Request.Builder()
                    .header(ProfileShootContract.decodeString(""), authToken)
                    .url(String.format(TextComposer.getFormPostUrlFormat(),
                            id))
                    .post(body)
                    .build();

            Response response = ApiRequests.getHttpClient().newCall(request).execute();
            responseModel = new ResponseModel(response);
        } catch (Exception ignored) {
            // An empty ResponseModel holds the caught exception so onPostExecute can report it on
            // the UI thread.
            responseModel = new ResponseModel();
            responseModel.setException(ignored);
        }
        return responseModel;
    }

    @Override
    public void onPostExecute(ResponseModel result) {
        // Any HTTP status that comes back takes the handleResponse path, and only a thrown
        // exception takes the error path.
        if (result.getException() == null) {
            ApiRequests.handleResponse(callback, result);
        } else {
            ApiRequests.handleRequestException(callback, result.getException());
        }
    }
}
