/*
 * Sends a PUT updating one member's user info on a background thread and reports to a BaseCallback
 * on the main thread. formValue is used twice: as the single value in the JSON body and as the
 * second URL template argument after the member index. Exceptions are returned inside the
 * ResponseModel and routed by onPostExecute to the exception handler.
 */
package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.common.BaseUserInfoModel;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class UserInfoUpdateTask extends AsyncTask<Void, Void, ResponseModel> {
    public final String formValue;
    public final String token;
    public final long myMemberIdx;
    public final BaseCallback callback;

    public UserInfoUpdateTask(String formValue, String token, long myMemberIdx, BaseCallback callback) {
        this.formValue = formValue;
        this.token = token;
        this.myMemberIdx = myMemberIdx;
        this.callback = callback;
    }

    @Override
    public ResponseModel doInBackground(Void... params) {
        try {
            Map<String, String> body = new HashMap<>();
            body.put(BaseUserInfoModel.decode(""), formValue);

            RequestBody requestBody = ApiRequests.mapToJsonBody(body);

            Request request = new Request.Builder()
                    .header(UserIdKeys.decode(""), token)
                    .url(String.format(TextComposer.userInfoUpdateUrl(), myMemberIdx, formValue))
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
