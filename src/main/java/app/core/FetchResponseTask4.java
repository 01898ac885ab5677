/*
 * Fetches a list from the server on a background thread and reports the outcome to a BaseCallback
 * on the UI thread. doInBackground picks a URL template from the isGroup, isAll and isOwner flags,
 * fills in targetId and sends an authenticated GET through the shared OkHttp client. The reply is
 * wrapped in a ResponseModel, and any exception is stored in an empty ResponseModel instead of
 * being thrown. onPostExecute then routes to ApiRequests.handleResponse or handleRequestException,
 * depending on whether an exception was stored.
 */
package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.scene.profile.playlist.item.mapper.ByMeItemMapper;

import okhttp3.Request;
import okhttp3.Response;

public final class FetchResponseTask4 extends AsyncTask<Void, Void, ResponseModel> {
    public final boolean isGroup;
    public final boolean isAll;
    public final long targetId;
    public final boolean isOwner;
    public final BaseCallback callback;

    @Override
    public ResponseModel doInBackground(Void... voids) {
        try {
            // isGroup is tested first, so isOwner matters only when isGroup is false. For example,
            // isGroup=true, isOwner=true, isAll=false uses groupUrl. When both isGroup and isOwner
            // are false, isAll is ignored and defaultUrl is used.
            String url = isGroup
                    ? isAll ? String.format(TextComposer.groupAllUrl(), targetId) : String.format(TextComposer.groupUrl(), targetId)
                    : isOwner ? isAll ? String.format(TextComposer.ownerAllUrl(), targetId) : String.format(TextComposer.ownerUrl(), targetId)
                    : String.format(TextComposer.defaultUrl(), targetId);

            Request request = new Request.Builder()
                    .header(ByMeItemMapper.decodeXorString(""), AuthTokens.getAuthToken())
                    .url(url)
                    .get()
                    .build();

            // execute() blocks until the reply arrives, which is only acceptable because AsyncTask
            // runs doInBackground off the main thread.
            Response response = ApiRequests.getHttpClient().newCall(request).execute();
            return new ResponseModel(response);
        } catch (Exception e) {
            // doInBackground has no other way to report a failure, so the exception travels inside
            // the model and onPostExecute checks for it.
            ResponseModel model = new ResponseModel();
            model.setException(e);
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

    public FetchResponseTask4(boolean isGroup, boolean isAll, long targetId, boolean isOwner, BaseCallback callback) {
        this.isGroup = isGroup;
        this.isAll = isAll;
        this.targetId = targetId;
        this.isOwner = isOwner;
        this.callback = callback;
    }
}
