/*
 * Handles the server reply to a reaction request on behalf of a VoteAnswerPresenter. A successful
 * body is parsed into ReactionResponseModel. Result code 5003 shows a toast and closes the screen.
 * Any other code refreshes reactions, removes the stored play time for reactionId and shows a
 * confirmation toast. Server, network and authorization failures are passed to the view while it
 * is alive.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.reaction.ReactionResponseModel;

import java.io.IOException;

import org.codehaus.jackson.map.ObjectMapper;

public class ReactionRequestListener extends BaseCallback {
    public final VoteAnswerPresenter view;
    public final long reactionId;
    public final String reactionType;

    public ReactionRequestListener(VoteAnswerPresenter view, long reactionId, String reactionType) {
        this.view = view;
        this.reactionId = reactionId;
        this.reactionType = reactionType;
    }

    @Override
    public void onSuccess(ResponseModel responseModel) {
        if (responseModel != null) {
            ObjectMapper objectMapper = ObjectMapperFactory.createObjectMapper();
            try {
                ReactionResponseModel model = objectMapper.readValue(responseModel.getResultBody(), ReactionResponseModel.class);
                // A response whose header is missing is dropped without feedback, as is one that
                // fails to parse, for which only the stack trace is printed.
                if (model.getHeader() != null) {
                    if (model.getHeader().getResultCode() == 5003) {
                        ViewUtils2.showToast(VoteAnswerPresenter.getContext(view).getString(R.string.common_0013));
                        VoteAnswerPresenter.getView(view).finishActivity();
                    } else {
                        if (VoteAnswerPresenter.isViewAlive(view) && VoteAnswerPresenter.getView(view) != null) {
                            VoteAnswerPresenter.getView(view).refreshReaction();
                            view.removePlayTime(reactionId);
                        }
                        ViewUtils2.showToast(VoteAnswerPresenter.getContext(view).getString(R.string.play_0030));
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(Exception ignored) {
    }

    @Override
    public void onServerError(ResponseModel responseModel) {
        if (VoteAnswerPresenter.isViewAlive(view) && VoteAnswerPresenter.getView(view) != null) {
            VoteAnswerPresenter.getView(view).serverError(responseModel);
        }
    }

    @Override
    public void onNetworkConnectFailed() {
        if (VoteAnswerPresenter.isViewAlive(view) && VoteAnswerPresenter.getView(view) != null) {
            // The retry action given to the error prompt captures reactionId and reactionType, so
            // it cancels play time for the same reaction.
            VoteAnswerPresenter.getView(view).networkConnectionError(v -> view.cancelPlayTimeFor(reactionId, reactionType));
        }
    }

    @Override
    public void onUnAuthorization() {
        if (VoteAnswerPresenter.isViewAlive(view) && VoteAnswerPresenter.getView(view) != null) {
            VoteAnswerPresenter.getView(view).authFail();
        }
    }
}
