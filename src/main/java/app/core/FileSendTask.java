/*
 * Uploads one file as a multipart form POST to the profile image URL off the main thread and
 * reports the outcome to a BaseCallback. doInBackground wraps either the response or the thrown
 * exception in a ResponseModel. onPostExecute, which runs on the main thread, passes it to
 * ApiRequests' response handler or its exception handler.
 */
package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class FileSendTask extends AsyncTask<Void, Void, ResponseModel> {

    public final File file;
    public final String authToken;
    public final BaseCallback callback;

    public FileSendTask(File file, String authToken, BaseCallback callback) {
        this.file = file;
        this.authToken = authToken;
        this.callback = callback;
    }

    @Override
    public ResponseModel doInBackground(Void... params) {
        ResponseModel result;

        try {
            // A single form part holds the file, sent under the file's own name with its parsed
            // media type.
            RequestBody requestBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart(XorStringDecoder.decode(""), file.getName(),
                            RequestBody.create(MediaType.parse(XorStringDecoder.decode("")), file))
                    .build();

            // The caller's authToken is sent as a request header.
            Request request = new Request.Builder()
                    .header(XorStringDecoder.decode(""), authToken)
                    .url(TextComposer.profileImageUrl())
                    .post(requestBody)
                    .build();

            // execute blocks until the response arrives, which is allowed here because
            // doInBackground runs off the main thread.
            Response response = ApiRequests.getHttpClient().newCall(request).execute();
            result = new ResponseModel(response);
        } catch (Exception e) {
            result = new ResponseModel();
            result.setException(e);
        }

        return result;
    }

    @Override
    public void onPostExecute(ResponseModel responseModel) {
        // A ResponseModel without an exception goes to handleResponse. Any other goes to
        // handleRequestException.
        if (responseModel.getException() == null) {
            ApiRequests.handleResponse(callback, responseModel);
        } else {
            ApiRequests.handleRequestException(callback, responseModel.getException());
        }
    }
}
