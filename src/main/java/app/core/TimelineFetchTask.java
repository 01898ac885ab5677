/*
 * AsyncTask that fetches one page with a GET on a background thread and hands the outcome to a
 * BaseCallback on the main thread. The URL comes from one of two formats: page and size alone when
 * url is empty, or url, page and size when it is set. Any exception while building or running the
 * call is captured in a ResponseModel instead of being thrown. onPostExecute then picks the
 * response handler or the exception handler depending on whether an exception was captured.
 */
package app.core;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;

import okhttp3.Request;
import okhttp3.Response;

public final class TimelineFetchTask extends AsyncTask<Void, Void, ResponseModel> {
    public final String token;
    public final String url;
    public final int page;
    public final int size;
    public final BaseCallback callback;

    @Override
    public ResponseModel doInBackground(Void... voidArr) {
        ResponseModel responseModel;
        try {
            // TextUtils.isEmpty is also true for null, so a null url selects the page-and-size
            // format too.
            Request build = new Request.Builder().header(TextUtil.xorTransform(""), this.token).url(TextUtils.isEmpty(this.url) ? String.format(TextComposer.getPageUrlFormat(), new Object[]{Integer.valueOf(this.page), Integer.valueOf(this.size)}) : String.format(TextComposer.getNamedPageUrlFormat(), new Object[]{this.url, Integer.valueOf(this.page), Integer.valueOf(this.size)})).get().build();
            Response execute = ApiRequests.getHttpClient().newCall(build).execute();
            return new ResponseModel(execute);
        } catch (Exception e) {
            responseModel = new ResponseModel();
            responseModel.setException(e);
            return responseModel;
        }
    }

    @Override
    public void onPostExecute(ResponseModel responseModel) {
        if (responseModel.getException() == null) {
            ApiRequests.handleResponse(this.callback, responseModel);
        } else {
            ApiRequests.handleRequestException(this.callback, responseModel.getException());
        }
    }

    public TimelineFetchTask(String str, String str2, int i, int i2, BaseCallback baseCallback) {
        this.token = str;
        this.url = str2;
        this.page = i;
        this.size = i2;
        this.callback = baseCallback;
    }
}
