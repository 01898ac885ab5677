/*
 * Fetches a member's to-me list with a GET on a background thread and reports to a BaseCallback on
 * the main thread. The URL template gets the member index followed by the fixed arguments 0 and
 * 30, so every call asks for the same slice; the token goes into a header.
 */
package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.scene.profile.playlist.item.mapper.ToMeItemMapper;

import okhttp3.Request;
import okhttp3.Response;

public final class ToMeListTask extends AsyncTask<Void, Void, ResponseModel> {
    public final String token;
    public final String myMemberIdx;
    public final BaseCallback callback;

    public ToMeListTask(String token, String myMemberIdx, BaseCallback callback) {
        this.token = token;
        this.myMemberIdx = myMemberIdx;
        this.callback = callback;
    }

    @Override
    public ResponseModel doInBackground(Void... params) {
        try {
            Request request = new Request.Builder()
                    .header(ToMeItemMapper.xorDecode(""), token)
                    .url(String.format(TextComposer.toMeListUrl(), myMemberIdx, 0, 30))
                    .get()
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
