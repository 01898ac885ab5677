/*
 * Builds a JSON POST body from a member index, a fixed value, a key and optional content. It sends
 * the body with the auth header to TextComposer.getPostRequestUrl on a background thread, then
 * routes the result to a BaseCallback through ApiRequests on the main thread.
 */
package app.core;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.shoot.ProfileShootContract;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public final class MakeBookTask extends AsyncTask<Void, Void, ResponseModel> {
    public final BaseCallback callback;
    public final String content;
    public final String key;
    public final int memberIdx;

    public MakeBookTask(int memberIdx, String key, String content, BaseCallback callback) {
        this.memberIdx = memberIdx;
        this.key = key;
        this.content = content;
        this.callback = callback;
    }

    @Override
    public ResponseModel doInBackground(Void... voids) {
        ResponseModel responseModel = null;
        try {
            RequestBody mapToJsonBody;
            // A raw HashMap collects the fields before ApiRequests.mapToJsonBody turns them into
            // the request body; the member index is stored as a boxed Integer, not a String.
            Map hashMap = new HashMap();
            hashMap.put(ProfileShootContract.decodeString(""), Integer.valueOf(this.memberIdx));
            hashMap.put(TimestampComparator.transformChars(""), ProfileShootContract.decodeString(""));
            hashMap.put(TimestampComparator.transformChars(""), this.key);
            // TextUtils.isEmpty treats null and an empty string the same, so either one leaves the
            // content field out of the body.
            if (!TextUtils.isEmpty(this.content)) {
                hashMap.put(ProfileShootContract.decodeString(""), this.content);
            }
            mapToJsonBody = ApiRequests.mapToJsonBody(hashMap);
            okhttp3.Request build = new okhttp3.Request.Builder().header(TimestampComparator.transformChars(""), AuthTokens.getAuthToken()).url(TextComposer.getPostRequestUrl()).post(mapToJsonBody).build();
            responseModel = new ResponseModel(ApiRequests.getHttpClient().newCall(build).execute());
            return responseModel;
        } catch (Exception e) {
            responseModel = new ResponseModel();
            responseModel.setException(e);
            return responseModel;
        }
    }

    @Override
    public void onPostExecute(ResponseModel responseModel) {
        // Exactly one of the two handlers runs per task, chosen by whether an exception was
        // recorded.
        if (responseModel.getException() == null) {
            ApiRequests.handleResponse(this.callback, responseModel);
        } else {
            ApiRequests.handleRequestException(this.callback, responseModel.getException());
        }
    }
}
