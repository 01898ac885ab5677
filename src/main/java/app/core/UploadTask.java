/*
 * Background upload that posts a file and its metadata as a multipart form with OkHttp and hands
 * the outcome to a callback. doInBackground builds the form, wrapping the file part so progress
 * reaches the range listener. It then sends the form synchronously to the upload URL with the auth
 * token header and wraps the response. Any exception is caught and stored in a ResponseModel
 * instead. onPostExecute, run on the main thread, chooses the response handler or the exception
 * handler by whether that field is set.
 */
package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.reaction.ReactionModel;

import java.io.File;

import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class UploadTask extends AsyncTask<Void, Void, ResponseModel> {
    public final String title;
    public final int timelineIdx;
    public final String filePath;
    public final String comment;
    public final String keyword;
    public final String userId;
    public final String authToken;
    public final int sectionIdx;
    public final RangeListener progressCallback;
    public final BaseCallback callback;
    public final boolean isPrivate;

    public UploadTask(String filePath, final String title, RangeListener progressCallback, int timelineIdx,
                      int sectionIdx, final String userId, final String comment, final String keyword, boolean isPrivate, String authToken, BaseCallback callback) {
        this.filePath = filePath;
        this.title = title;
        this.progressCallback = progressCallback;
        this.timelineIdx = timelineIdx;
        this.sectionIdx = sectionIdx;
        this.userId = userId;
        this.comment = comment;
        this.keyword = keyword;
        this.isPrivate = isPrivate;
        this.authToken = authToken;
        this.callback = callback;
    }

    @Override
    public ResponseModel doInBackground(Void... params) {
        try {
            final File targetFile = new File(filePath);

            // The indexes are converted to strings because form parts carry text, and the private
            // flag becomes one of two fixed values.
            RequestBody requestBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart(ReactionModel.xorDecode(""), title)
                    .addFormDataPart(DoubleBackExitHelper.decodeXor(""), targetFile.getName(), new ProgressRequestBody(targetFile, ReactionModel.xorDecode(""), progressCallback))
                    .addFormDataPart(DoubleBackExitHelper.decodeXor(""), Integer.toString(timelineIdx))
                    .addFormDataPart(ReactionModel.xorDecode(""), Integer.toString(sectionIdx))
                    .addFormDataPart(DoubleBackExitHelper.decodeXor(""), userId)
                    .addFormDataPart(ReactionModel.xorDecode(""), comment)
                    .addFormDataPart(DoubleBackExitHelper.decodeXor(""), keyword)
                    .addFormDataPart(ReactionModel.xorDecode(""), isPrivate ? DoubleBackExitHelper.decodeXor("") : ReactionModel.xorDecode(""))
                    .build();

            final Request request = new Request.Builder()
                    .header(DoubleBackExitHelper.decodeXor(""), authToken)
                    .url(TextComposer.getUploadUrl())
                    .tag(ReactionModel.xorDecode(""))
                    .post(requestBody)
                    .build();

            // execute blocks until the server answers; that is acceptable here because
            // doInBackground runs off the main thread.
            final Response response = ApiRequests.getHttpClient().newCall(request).execute();

            return new ResponseModel(response);
        } catch (Exception e) {
            // A missing file, a network error or a bad URL all end in this path instead of
            // escaping the background thread.
            AppLog.errorWithThrowable("", e);
            // The new ResponseModel carries only the exception, which is how onPostExecute tells
            // it apart from a real response.
            ResponseModel failed = new ResponseModel();
            failed.setException(e);
            return failed;
        }
    }

    @Override
    public void onPostExecute(ResponseModel responseModel) {
        if (responseModel.getException() == null) {
            ApiRequests.handleResponse(callback, responseModel);
        } else {
            ApiRequests.handleRequestException(callback, responseModel.getException());
        }
    }

}
