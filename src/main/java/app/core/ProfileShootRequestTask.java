/*
 * Posts a JSON body to a per-user profile URL on an AsyncTask background thread, then hands the
 * outcome to a BaseCallback on the UI thread. The constructor captures everything the request
 * needs. doInBackground builds a two-entry map of primaryValue and shootValue, turns it into a
 * body with ApiRequests.mapToJsonBody and runs the call synchronously on the shared client. An
 * exception is stored in the ResponseModel instead of being thrown, and onPostExecute uses that
 * field to choose between handleResponse and handleRequestException.
 */
package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.shoot.ProfileShootContract;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.RequestBody;

public final class ProfileShootRequestTask extends AsyncTask<Void, Void, ResponseModel> {
    public final BaseCallback callback;
    public final String primaryValue;
    public final String pathSuffix;
    public final String shootValue;
    public final String token;
    public final long userId;

    public ProfileShootRequestTask(String str, String str2, String str3, long j, String str4, BaseCallback baseCallback) {
        this.primaryValue = str;
        this.shootValue = str2;
        this.token = str3;
        this.userId = j;
        this.pathSuffix = str4;
        this.callback = baseCallback;
    }

    /**
     * This runs on the UI thread. A null exception means the HTTP call completed, whatever its
     * status code, so every such response goes to handleResponse.
     */
    public void onPostExecute(ResponseModel responseModel) {
        if (responseModel.getException() == null) {
            ApiRequests.handleResponse(this.callback, responseModel);
        } else {
            ApiRequests.handleRequestException(this.callback, responseModel.getException());
        }
    }

    public ResponseModel doInBackground(Void... voidArr) {
        try {
            Map hashMap = new HashMap();
            hashMap.put(XorStringDecoder.decode(""), this.primaryValue);
            hashMap.put(ProfileShootContract.decodeString(""), this.shootValue);
            RequestBody mapToJsonBody = ApiRequests.mapToJsonBody(hashMap);
            // The URL template is filled with userId and then pathSuffix, in that order. The token
            // is sent in a header whose name comes from the decoder.
            return new ResponseModel(ApiRequests.getHttpClient().newCall(new Request.Builder().header(XorStringDecoder.decode(""), this.token).url(String.format(TextComposer.getProfileShootUrl(), new Object[]{Long.valueOf(this.userId), this.pathSuffix})).post(mapToJsonBody).build()).execute());
        } catch (Exception e) {
            ResponseModel responseModel = new ResponseModel();
            responseModel.setException(e);
            return responseModel;
        }
    }
}
