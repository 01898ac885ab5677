/*
 * Callback for a user depth request from ChoicePresenter.loadUserDepth, bound to the tree node
 * that asked for it. On success it accepts only HTTP 200 and parses the body with Jackson. When
 * the header code is 0 and the presenter's view is alive and non-null, it renders the result into
 * that node. Connection failures hand the stored depth, strings, number and node back to the view
 * for a retry. Server and authorization errors are forwarded, and other failures are only logged.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.search.UserChoiceResponseModel;
import com.unnamed.b.atv.model.TreeNode;

import java.io.IOException;
import java.net.HttpURLConnection;

import org.codehaus.jackson.map.ObjectMapper;

public class UserChoiceCallback extends BaseCallback {

    public final ChoicePresenter presenter;
    /**
     * The tree node that the result or the retry applies to; it is passed through unchanged.
     */
    public final TreeNode node;
    public final int depth;
    public final String sub;
    public final String next;
    public final long number;

    public UserChoiceCallback(ChoicePresenter choicePresenter, TreeNode node, int depth, String sub, String next, long number) {
        this.presenter = choicePresenter;
        this.node = node;
        this.depth = depth;
        this.sub = sub;
        this.next = next;
        this.number = number;
    }

    @Override
    public void onSuccess(ResponseModel response) {
        // Responses that are null or not 200 are dropped here without notifying the view.
        if (response != null && response.getResultCode() == HttpURLConnection.HTTP_OK) {
            ObjectMapper objectMapper = ObjectMapperFactory.createObjectMapper();
            try {
                UserChoiceResponseModel result = objectMapper.readValue(response.getResultBody(), UserChoiceResponseModel.class);
                if (result.getHeader().getResultCode() == 0) {
                    if (ChoicePresenter.isViewAlive(presenter)) {
                        if (ChoicePresenter.getView(presenter) != null) {
                            // The depth passed on comes from the response's search depth number,
                            // narrowed from long to int, not from the requested depth. The last
                            // argument is the literal 1.
                            ChoicePresenter.getView(presenter).responseUserDepth((int) result.getData().getSearchDepthNumber(), result, node, 1);
                        }
                    }
                }
            } catch (IOException e) {
                AppLog.errorWithThrowable("", e);
            }
        }
    }

    @Override
    public void onFailure(Exception e) {
        AppLog.errorWithThrowable("", e);
    }

    @Override
    public void onNetworkConnectFailed() {
        if (ChoicePresenter.isViewAlive(presenter)) {
            if (ChoicePresenter.getView(presenter) != null) {
                ChoicePresenter.getView(presenter).retryRequestUserDepthChannel(depth, sub, next, number, node);
            }
        }
    }

    @Override
    public void onServerError(ResponseModel responseModel) {
        if (ChoicePresenter.isViewAlive(presenter)) {
            if (ChoicePresenter.getView(presenter) != null) {
                ChoicePresenter.getView(presenter).serverError(responseModel);
            }
        }
    }

    @Override
    public void onUnAuthorization() {
        if (ChoicePresenter.isViewAlive(presenter)) {
            if (ChoicePresenter.getView(presenter) != null) {
                ChoicePresenter.getView(presenter).authFail();
            }
        }
    }
}
