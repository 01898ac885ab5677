/*
 * AsyncTask that sends an authenticated PUT, with a JSON body from an empty map, to a per-user URL
 * and hands the outcome to a BaseCallback. doInBackground builds and executes the call
 * synchronously, storing any exception in the ResponseModel instead of throwing. onPostExecute, on
 * the main thread, calls ApiRequests.handleResponse or handleRequestException depending on whether
 * an exception was stored.
 */
package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;

import java.util.HashMap;

import okhttp3.Request;
import okhttp3.RequestBody;

public final class ProfileUpdateTask extends AsyncTask<Void, Void, ResponseModel> {
    public final String authToken;
    public final BaseCallback callback;
    public final long userIdx;

    public ProfileUpdateTask(String token, long idx, BaseCallback callback2) {
        this.authToken = token;
        this.userIdx = idx;
        this.callback = callback2;
    }

    @Override // android.os.AsyncTask
    public ResponseModel doInBackground(Void... voidArr) {
        ResponseModel response;
        try {
            RequestBody body = ApiRequests.mapToJsonBody(new HashMap());
            // String.format fills profileUpdateUrlFormat with userIdx as a Long. A placeholder
            // that does not accept a Long throws here, and that exception becomes the stored one.
            Request request = new Request.Builder().header(ItemComparator.xorDecode(""), this.authToken).url(String.format(TextComposer.profileUpdateUrlFormat(), Long.valueOf(this.userIdx))).put(body).build();
            response = new ResponseModel(ApiRequests.getHttpClient().newCall(request).execute());
        } catch (Exception e) {
            response = new ResponseModel();
            response.setException(e);
        }
        return response;
    }

    @Override // android.os.AsyncTask
    public void onPostExecute(ResponseModel result) {
        if (result.getException() == null) {
            ApiRequests.handleResponse(this.callback, result);
        } else {
            ApiRequests.handleRequestException(this.callback, result.getException());
        }
    }
}
