/*
 * Fetches content over HTTP on a worker thread and hands the result to a BaseCallback on the main
 * thread. doInBackground picks one of four URL templates, sends a GET carrying the auth header
 * through the shared ApiRequests client, and wraps either the response or the thrown exception in
 * a ResponseModel. onPostExecute then routes that model to ApiRequests.handleResponse or
 * handleRequestException, so the callback is never handed a raw exception by this task.
 */
package app.core;

import android.net.Uri;
import android.os.AsyncTask;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.scene.player.fragment.ReactionContract;

import okhttp3.Request;
import okhttp3.Response;

public final class ContentFetchTask extends AsyncTask<Void, Void, ResponseModel> {

    public final long categoryId;
    public final String keyword;
    public final long groupId;
    public final long itemId;

    public final String authHeader;
    public final BaseCallback callback;

    public ContentFetchTask(long itemId, String keyword, long categoryId, long groupId, String header, BaseCallback callback) {
        this.itemId = itemId;
        this.keyword = keyword;
        this.categoryId = categoryId;
        this.groupId = groupId;

        authHeader = header;
        this.callback = callback;
    }

    @Override
    public ResponseModel doInBackground(Void... params) {
        ResponseModel result;

        // Uses the first nonzero id in the order item, category, group; zero means the id is
        // absent. For example, itemId 0, categoryId 12 and groupId 7 use the category template
        // with 12, and groupId is ignored. With all three zero, only the URI-encoded keyword fills
        // the template.
        String url = this.itemId != 0 ?
                String.format(TextComposer.contentUrlByItemId(), Uri.encode(keyword), itemId) :
                this.categoryId != 0 ? String.format(TextComposer.contentUrlByCategoryId(), Uri.encode(keyword), categoryId)
                        : this.groupId != 0 ? String.format(TextComposer.contentUrlByGroupId(), Uri.encode(keyword), groupId)
                        : String.format(TextComposer.contentUrlByKeyword(), Uri.encode(keyword));

        // Any failure, including a bad URL or a network error, is caught and stored in the model,
        // so onPostExecute always gets a non-null result.
        try {
            Request request = new Request.Builder()
                    .header( ReactionContract.decodeString(""), authHeader)
                    .url(url)
                    .get()
                    .build();

            // execute() blocks until the response arrives, which is acceptable only because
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
        if (responseModel.getException() == null) {
            ApiRequests.handleResponse(callback, responseModel);
        } else {
            ApiRequests.handleRequestException(callback, responseModel.getException());
        }
    }
}
