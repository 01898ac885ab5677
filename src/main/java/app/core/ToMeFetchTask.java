/*
 * AsyncTask that sends an authenticated GET for the given user key and reports the outcome to a
 * BaseCallback. doInBackground executes the call synchronously on a worker thread and stores any
 * exception in the ResponseModel rather than throwing. onPostExecute, on the main thread, then
 * calls ApiRequests.handleResponse when no exception was stored and handleRequestException
 * otherwise.
 */
package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.scene.profile.playlist.item.mapper.ToMeItemMapper;

import okhttp3.Request;

public final class ToMeFetchTask extends AsyncTask<Void, Void, ResponseModel> {
    public final BaseCallback callback;
    public final String userKey;

    public ToMeFetchTask(String userKey2, BaseCallback callback2) {
        this.userKey = userKey2;
        this.callback = callback2;
    }

    @Override // android.os.AsyncTask
    public ResponseModel doInBackground(Void... voidArr) {
        ResponseModel response;
        try {
            // The auth token is read from AuthTokens when the task runs, not at construction. The
            // user key fills toMeUrlFormat through String.format.
            Request request = new Request.Builder().header(ToMeItemMapper.xorDecode(""), AuthTokens.getAuthToken()).url(String.format(TextComposer.toMeUrlFormat(), this.userKey)).get().build();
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
