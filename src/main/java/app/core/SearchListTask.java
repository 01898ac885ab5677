package app.core;

import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.common.BaseTimelineModel;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Builds a search URL from the given filters, then runs a GET request with the token as a header
 * in the background and reports the outcome to a BaseCallback on the UI thread. A non-zero rootIdx
 * takes precedence, then userIdx, then parentIdx; with none of them set, only the keyword decides
 * the template. Inside the user, parent and plain branches, an empty keyword selects the template
 * that has no keyword slot.
 */
public final class SearchListTask extends AsyncTask<Void, Void, ResponseModel> {
    public final long rootIdx;
    public final int page;
    public final String keyword;
    public final long userIdx;
    public final int offset;
    public final long parentIdx;
    public final String token;
    public final BaseCallback callback;

    public SearchListTask(long rootIdx, int page, String keyword, long userIdx, int offset, long parentIdx, String token, BaseCallback callback) {
        this.rootIdx = rootIdx;
        this.page = page;
        this.keyword = keyword;
        this.userIdx = userIdx;
        this.offset = offset;
        this.parentIdx = parentIdx;
        this.token = token;
        this.callback = callback;
    }

    @Override
    public ResponseModel doInBackground(Void... params) {
        String url;

        // Example: with rootIdx 0, userIdx 7 and keyword "cat", the user-and-keyword template gets
        // page, the encoded keyword, 7, offset and 20; with an empty keyword the user template
        // gets only page and 7, and offset is dropped.
        if (rootIdx != 0) {
            // The root branch always formats the keyword, even when it is empty, and never checks
            // the other filters.
            url = String.format(TextComposer.urlByRootIdx(), page, Uri.encode(keyword), rootIdx);
        } else {
            if (userIdx != 0) {
                if (TextUtils.isEmpty(keyword) == false) {
                    // The literal 20 fills the last slot after offset; only the user-and-keyword
                    // and plain keyword templates receive offset.
                    url = String.format(TextComposer.urlByUserAndKeyword(), page, Uri.encode(keyword), userIdx, offset, 20);
                } else {
                    url = String.format(TextComposer.urlByUser(), page, userIdx);
                }
            } else if (parentIdx != 0) {
                if (TextUtils.isEmpty(keyword) == false) {
                    // The parent-and-keyword template takes page, the encoded keyword and
                    // parentIdx, with no offset.
                    url = String.format(TextComposer.urlByParentAndKeyword(), page, Uri.encode(keyword), parentIdx);
                } else {
                    url = String.format(TextComposer.urlByParent(), page, parentIdx);
                }
            } else {
                if (TextUtils.isEmpty(keyword) == false) {
                    url = String.format(TextComposer.urlByKeyword(), page, Uri.encode(keyword), offset, 20);
                } else {
                    // With no filter and no keyword, the default URL is used unformatted, so page
                    // is ignored.
                    url = TextComposer.urlDefault();
                }
            }
        }

        ResponseModel responseModel;
        try {
            Request request = new Request.Builder()
                    .header(BaseTimelineModel.decodeString(""), token)
                    .url(url)
                    .get()
                    .build();
            Response response = ApiRequests.getHttpClient().newCall(request).execute();
            responseModel = new ResponseModel(response);
        } catch (Exception e) {
            // Failures are stored rather than thrown, so onPostExecute always sees a model.
            responseModel = new ResponseModel();
            responseModel.setException(e);
        }
        return responseModel;
    }

    @Override
    public void onPostExecute(ResponseModel result) {
        if (result.getException() == null) {
            ApiRequests.handleResponse(callback, result);
        } else {
            ApiRequests.handleRequestException(callback, result.getException());
        }
    }
}
