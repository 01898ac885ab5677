/*
 * Sends a PUT with a two-entry JSON body for one photo in a member's profile album, on a
 * background thread, and reports the outcome to a BaseCallback on the main thread. The URL is the
 * TextComposer album template filled with the member index and photo index, and the header carries
 * the token. Exceptions are caught and carried in the ResponseModel so onPostExecute can pick the
 * exception handler.
 */
package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.scene.profile.item.ProfileItem;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album.ProfileAlbumContract;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class ProfileAlbumUpdateTask extends AsyncTask<Void, Void, ResponseModel> {
    public final String formValue;
    public final String value;
    public final String token;
    public final long myMemberIdx;
    public final String photoIdx;
    public final BaseCallback callback;

    public ProfileAlbumUpdateTask(String formValue, String value, String token, long myMemberIdx, String photoIdx, BaseCallback callback) {
        this.formValue = formValue;
        this.value = value;
        this.token = token;
        this.myMemberIdx = myMemberIdx;
        this.photoIdx = photoIdx;
        this.callback = callback;
    }

    @Override
    public ResponseModel doInBackground(Void... params) {
        try {
            // formValue and value each go under their own decoded key.
            Map<String, String> body = new HashMap<>();
            body.put(ProfileAlbumContract.xorDecodeText(""), formValue);
            body.put(ProfileItem.unscrambleText(""), value);

            RequestBody requestBody = ApiRequests.mapToJsonBody(body);

            Request request = new Request.Builder()
                    .header(ProfileAlbumContract.xorDecodeText(""), token)
                    .url(String.format(TextComposer.profileAlbumUrl(), myMemberIdx, photoIdx))
                    .put(requestBody)
                    .build();

            Response response = ApiRequests.getHttpClient().newCall(request).execute();
            return new ResponseModel(response);
        } catch (Exception e) {
            ResponseModel responseModel = new ResponseModel();
            responseModel.setException(e);
            return responseModel;
        }
    }

    @Override
    public void onPostExecute(ResponseModel res) {
        if (res.getException() == null) {
            ApiRequests.handleResponse(callback, res);
        } else {
            ApiRequests.handleRequestException(callback, res.getException());
        }
    }
}
