/*
 * Handles the server reply to a like sent by VoteAnswerPresenter.likePlayTimeFor. When the reply
 * parses with a header and the view is alive, it shows a toast, tells the view the like succeeded
 * and refreshes reactions. It then asks the presenter to remove the play time for targetId. Auth,
 * server and network failures reach the view only while it is alive. The network case hands the
 * view a ListActionClickListener built on this callback.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.reaction.ReactionResponseModel;

import java.io.IOException;

import org.codehaus.jackson.map.ObjectMapper;

public class ReactionCallback extends BaseCallback {
    public final VoteAnswerPresenter presenter;
    public final long targetId;
    public final String key;

    @Override
    public void onSuccess(ResponseModel response) {
        // The HTTP result code is not checked here. Any body that parses into a model with a
        // header is treated as success.
        if (response != null) {
            final ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();
            try {
                final ReactionResponseModel result = mapper.readValue(response.getResultBody(), ReactionResponseModel.class);
                if (result.getHeader() != null) {
                    if (VoteAnswerPresenter.isViewAlive(presenter) && VoteAnswerPresenter.getView(presenter) != null) {
                        ViewUtils2.showToast(R.string.register_emotion_001);
                        VoteAnswerPresenter.getView(presenter).sucessReationLike();
                        VoteAnswerPresenter.getView(presenter).refreshReaction();

                        // removePlayTime(targetId) issues a second request through
                        // ApiRequests.requestRemove. It sits inside the alive check, so it is
                        // skipped when the view is gone.
                        presenter.removePlayTime(targetId);
                    }
                }
            } catch (IOException e) {
                // A body that fails to parse is only printed, and the view is not told.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onUnAuthorization() {
        if (VoteAnswerPresenter.isViewAlive(presenter) && VoteAnswerPresenter.getView(presenter) != null) {
            VoteAnswerPresenter.getView(presenter).authFail();
        }
    }

    @Override
    public void onServerError(ResponseModel model) {
        if (VoteAnswerPresenter.isViewAlive(presenter) && VoteAnswerPresenter.getView(presenter) != null) {
            VoteAnswerPresenter.getView(presenter).serverError(model);
        }
    }

    @Override
    public void onNetworkConnectFailed() {
        if (VoteAnswerPresenter.isViewAlive(presenter) && VoteAnswerPresenter.getView(presenter) != null) {
            // The listener is built from this callback, so its click handling can reach presenter,
            // targetId and key.
            VoteAnswerPresenter.getView(presenter).networkConnectionError(new ListActionClickListener(this));
        }
    }

    @Override
    public void onFailure(Exception error) {
    }

    public ReactionCallback(VoteAnswerPresenter presenter, long targetId, String key) {
        this.presenter = presenter;
        this.targetId = targetId;
        this.key = key;
    }
}
