/*
 * Handles the server's answer to a comment modification made through a VoteAnswerPresenter, and
 * passes each outcome to the presenter's view only while that view is alive and non-null. On
 * success it parses the body into a BaseModel. When the header reports code 0 or 200, it shows a
 * toast and asks the view to refresh reactions. The constructor arguments are kept as public
 * fields so the callback itself can be handed on, as happens on a network failure.
 */
package app.core;

import android.widget.Toast;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.base.BaseModel;

import java.io.IOException;

import org.codehaus.jackson.map.ObjectMapper;

public class CommentModifyCallback extends BaseCallback {

    public final VoteAnswerPresenter owner;
    public final long commentIdx;
    public final String text;
    public final String targetKey;
    public final String label;

    public CommentModifyCallback(final VoteAnswerPresenter presenter, final long commentIdx, final String text, final String targetKey, final String label) {
        owner = presenter;
        this.commentIdx = commentIdx;
        this.text = text;
        this.targetKey = targetKey;
        this.label = label;
    }
    @Override
    public void onServerError(ResponseModel result) {
        if(VoteAnswerPresenter.isViewAlive(owner) && VoteAnswerPresenter.getView(owner) != null) {
            VoteAnswerPresenter.getView(owner).serverError(result);
        }
    }

    @Override
    public void onSuccess(ResponseModel result) {
        if(result != null) {
            ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();
            try {
                BaseModel resultModel = mapper.readValue(result.getResultBody(), BaseModel.class);

                // Both 0 and 200 count as success; a missing header or any other code leaves the
                // screen unchanged and reports nothing.
                if(resultModel.getHeader() != null && (resultModel.getHeader().getResultCode() == 0 || resultModel.getHeader().getResultCode() == 200) && VoteAnswerPresenter.isViewAlive(owner) && VoteAnswerPresenter.getView(owner) != null) {
                    Toast.makeText(VoteAnswerPresenter.getContext(owner), VoteAnswerPresenter.getContext(owner).getResources().getString(R.string.play_comment_modify), Toast.LENGTH_SHORT).show();
                    VoteAnswerPresenter.getView(owner).refreshReaction();
                }
            } catch (IOException e) {
                // A body that fails to parse is only printed as a stack trace; the view is not
                // told.
                e.printStackTrace();
            }
        }
    }

    /**
     * The body is empty, so a request failure produces no visible reaction.
     */
    @Override
    public void onFailure(Exception e) {
    }

    @Override
    public void onUnAuthorization() {
        if(VoteAnswerPresenter.isViewAlive(owner) && VoteAnswerPresenter.getView(owner) != null) {
            VoteAnswerPresenter.getView(owner).authFail();
        }
    }

    @Override
    public void onNetworkConnectFailed() {
        if(VoteAnswerPresenter.isViewAlive(owner) && VoteAnswerPresenter.getView(owner) != null) {
            // Wraps this callback, with its stored comment fields, in a ShareClickListener and
            // gives it to the view's network error display.
            VoteAnswerPresenter.getView(owner).networkConnectionError(new ShareClickListener(this));
        }
    }
}
