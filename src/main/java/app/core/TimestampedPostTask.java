/*
 * Posts a name with start and end times, each divided by 1000, as a JSON body to a URL built for a
 * folder and video. The request runs on a background thread and authenticates with the token given
 * by the caller. The outcome reaches the BaseCallback on the main thread. Captured exceptions go
 * to handleRequestException and completed calls go to handleResponse.
 */
package app.core;

import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.album.AlbumFileModel;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class TimestampedPostTask extends AsyncTask<Void, Void, ResponseModel> {
    public final String name;
    public final long startTime;
    public final long endTime;
    public final String token;
    public final long folderIdx;
    public final long videoIdx;
    public final BaseCallback listener;

    public TimestampedPostTask(final String name, final long startTime, final long endTime, final String token, final long folderIdx, final long videoIdx, final BaseCallback listener) {
        this.name = name;
        this.startTime = startTime;
        this.endTime = endTime;
        this.token = token;
        this.folderIdx = folderIdx;
        this.videoIdx = videoIdx;
        this.listener = listener;
    }

    @Override
    public ResponseModel doInBackground(Void... ignore) {
        try {
            final Map<String, Object> params = new HashMap<>();
            params.put(AlbumFileModel.decryptString(""), name);
            // Integer division drops the remainder: 1999 becomes 1 and 999 becomes 0.
            params.put(EnumTriple.xorDecode(""), startTime / 1000);
            params.put(AlbumFileModel.decryptString(""), endTime / 1000);
            final RequestBody requestBody = ApiRequests.mapToJsonBody(params);
            // Unlike ListSyncTask and UrlRequestTask, this task takes the token from its
            // constructor rather than from AuthTokens. The URL template is filled with folderIdx
            // first, then videoIdx.
            final Request request = new Request.Builder().header(EnumTriple.xorDecode(""), token).url(
                    String.format(TextComposer.getTimestampPostUrl(), folderIdx, videoIdx)
            ).post(requestBody).build();
            final Response response = ApiRequests.getHttpClient().newCall(request).execute();
            return new ResponseModel(response);
        } catch (Exception e) {
            // Any failure, including body or URL construction, is returned as data so
            // onPostExecute can report it on the main thread.
            final ResponseModel response = new ResponseModel();
            response.setException(e);
            return response;
        }
    }

    @Override
    public void onPostExecute(ResponseModel response) {
        if (response.getException() == null) {
            ApiRequests.handleResponse(listener, response);
        } else {
            ApiRequests.handleRequestException(listener, response.getException());
        }
    }
}
