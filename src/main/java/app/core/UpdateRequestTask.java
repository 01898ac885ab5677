/*
 * Posts a two-field JSON body to a URL built from an id, on an AsyncTask background thread, and
 * delivers the result to a BaseCallback on the UI thread. The first field always holds value;
 * keyCheck decides only which key secondValue is stored under. An exception is kept in the
 * ResponseModel, and onPostExecute routes to handleRequestException or handleResponse by checking
 * that field.
 */
package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.home.RecentKnowledgeReplyResponseModel;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.RequestBody;

public final class UpdateRequestTask extends AsyncTask<Void, Void, ResponseModel> {
    public final BaseCallback callback;
    public final long id;
    public final String keyCheck;
    public final String secondValue;
    public final String token;
    public final String value;

    public UpdateRequestTask(String str, String str2, String str3, String str4, long j, BaseCallback baseCallback) {
        this.value = str;
        this.keyCheck = str2;
        this.secondValue = str3;
        this.token = str4;
        this.id = j;
        this.callback = baseCallback;
    }

    public ResponseModel doInBackground(Void... voidArr) {
        try {
            Map hashMap = new HashMap();
            hashMap.put(RecentKnowledgeReplyResponseModel.decodeString(""), this.value);
            // If keyCheck equals the decoded string, the key comes from
            // RecentKnowledgeReplyResponseModel; otherwise it comes from CryptoHelper. A null
            // keyCheck throws here and comes back through the catch as a request exception.
            if (this.keyCheck.equals(CryptoHelper.xorChars(""))) {
                hashMap.put(RecentKnowledgeReplyResponseModel.decodeString(""), this.secondValue);
            } else {
                hashMap.put(CryptoHelper.xorChars(""), this.secondValue);
            }
            RequestBody mapToJsonBody = ApiRequests.mapToJsonBody(hashMap);
            return new ResponseModel(ApiRequests.getHttpClient().newCall(new Request.Builder().header(RecentKnowledgeReplyResponseModel.decodeString(""), this.token).url(String.format(TextComposer.getRecentKnowledgeReplyUrl(), new Object[]{Long.valueOf(this.id)})).post(mapToJsonBody).build()).execute());
        } catch (Exception e) {
            ResponseModel responseModel = new ResponseModel();
            responseModel.setException(e);
            return responseModel;
        }
    }

    public void onPostExecute(ResponseModel responseModel) {
        if (responseModel.getException() == null) {
            ApiRequests.handleResponse(this.callback, responseModel);
        } else {
            ApiRequests.handleRequestException(this.callback, responseModel.getException());
        }
    }
}
