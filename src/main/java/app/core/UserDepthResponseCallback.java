/*
 * Receives the result of a user-tree search made through ChoicePresenter. It keeps every request
 * parameter so the view can repeat the same request after a network failure. A 200 result is
 * parsed with Jackson into UserChoiceResponseModel. If its header result code is 0, the view gets
 * the search depth number, the model, the tree node and the depth. Unauthorized and server-error
 * results go to the view, each after a check that the view is alive and non-null, while failures
 * are only logged.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.search.UserChoiceResponseModel;
import com.unnamed.b.atv.model.TreeNode;

import java.io.IOException;

import org.codehaus.jackson.map.ObjectMapper;

public class UserDepthResponseCallback extends BaseCallback {
    private final ChoicePresenter presenter;
    private final TreeNode treeNode;
    private final int depth;

    /**
     * page, keyword and the three indexes are used only to rebuild the request in
     * retryRequestUserDepth.
     */
    private final int page;
    private final String keyword;
    private final long lastIdx, idx, parentIdx;

    public UserDepthResponseCallback(ChoicePresenter presenter, TreeNode treeNode, int depth, int page, String keyword, long lastIdx, long idx, long parentIdx) {
        this.presenter = presenter;
        this.treeNode = treeNode;
        this.depth = depth;

        this.page = page;
        this.keyword = keyword;
        this.lastIdx = lastIdx;
        this.idx = idx;
        this.parentIdx = parentIdx;
    }

    @Override
    public void onFailure(Exception e) {
        AppLog.errorWithThrowable("", e);
    }

    @Override
    public void onNetworkConnectFailed() {
        if (!ChoicePresenter.isViewAlive(presenter) || ChoicePresenter.getView(presenter) == null)
            return;
        // The arguments go in a different order from the constructor: the paging values come
        // first, and treeNode and depth come last.
        ChoicePresenter.getView(presenter).retryRequestUserDepth(page, keyword, lastIdx, idx, parentIdx, treeNode, depth);
    }

    @Override
    public void onSuccess(ResponseModel result) {
        // A null result or any code other than 200 ends here without updating the view.
        if (result == null || result.getResultCode() != 200)
            return;
        ObjectMapper om = ObjectMapperFactory.createObjectMapper();
        try {
            UserChoiceResponseModel userChoiceResponseModel = om.readValue(result.getResultBody(), UserChoiceResponseModel.class);
            if (userChoiceResponseModel.getHeader().getResultCode() == 0) {
                if (!ChoicePresenter.isViewAlive(presenter) || ChoicePresenter.getView(presenter) == null)
                    return;
                // getSearchDepthNumber is narrowed to int with a cast, so a value beyond the int
                // range would wrap.
                ChoicePresenter.getView(presenter).responseUserDepth((int) userChoiceResponseModel.getData().getSearchDepthNumber(), userChoiceResponseModel, treeNode, depth);
            }
        } catch (IOException e) {
            // A parse failure is logged, and the view is not told.
            AppLog.errorWithThrowable("", e);
        }
    }

    @Override
    public void onUnAuthorization() {
        if (!ChoicePresenter.isViewAlive(presenter) || ChoicePresenter.getView(presenter) == null)
            return;
        ChoicePresenter.getView(presenter).authFail();
    }

    @Override
    public void onServerError(ResponseModel result) {
        if (!ChoicePresenter.isViewAlive(presenter) || ChoicePresenter.getView(presenter) == null)
            return;
        ChoicePresenter.getView(presenter).serverError(result);
    }
}
