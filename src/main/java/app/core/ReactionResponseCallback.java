package app.core;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.reaction.ReactionResponseModel;

import java.io.IOException;

import org.codehaus.jackson.map.ObjectMapper;

/**
 * Handles the server reply to sending a reaction for a VoteAnswerPresenter. On success it parses a
 * ReactionResponseModel, stores the returned reaction id on the presenter, refreshes the view, and
 * removes the play time for the id given at construction. Network and server errors show the
 * send-error state, and an auth failure calls authFail. Every UI call except the 5003 path first
 * checks that the view is alive and not null.
 */
public class ReactionResponseCallback extends BaseCallback {
    public final VoteAnswerPresenter fragment;
    public final long id;

    public ReactionResponseCallback(VoteAnswerPresenter fragment, long id) {
        this.fragment = fragment;
        this.id = id;
    }

    @Override
    public void onNetworkConnectFailed() {

        // Both checks must pass before the view is touched, so a reply that arrives after the
        // screen is gone is dropped.
        if(VoteAnswerPresenter.isViewAlive(fragment)) {
            if (VoteAnswerPresenter.getView(fragment) != null) {
                VoteAnswerPresenter.getView(fragment).errorFileSend();
            }
        }

    }

    @Override
    public void onUnAuthorization() {
        if(VoteAnswerPresenter.isViewAlive(fragment)) {
            if (VoteAnswerPresenter.getView(fragment) != null) {
                VoteAnswerPresenter.getView(fragment).authFail();
            }
        }
    }

    @Override
    public void onServerError(ResponseModel model) {
        if(VoteAnswerPresenter.isViewAlive(fragment)) {
            if (VoteAnswerPresenter.getView(fragment) != null) {
                VoteAnswerPresenter.getView(fragment).errorFileSend();
            }
        }
    }

    /**
     * Failures that reach this method are ignored.
     */
    @Override
    public void onFailure(Exception e) {

    }

    @Override
    public void onSuccess(ResponseModel model) {

        if (model != null) {

            ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();

            try {
                // Jackson parses the body. An IOException from a malformed body is caught below
                // and printed, and no presenter state changes.
                ReactionResponseModel post = mapper.readValue(model.getResultBody(), ReactionResponseModel.class);

                if (post.getHeader() != null) {
                    // Result code 5003 ends early: it shows the common_0013 toast and finishes the
                    // activity, without storing a reaction id or removing play time.
                    if (post.getHeader().getResultCode() == 5003) {
                        ViewUtils2.showToast(VoteAnswerPresenter.getContext(fragment).getString(R.string.common_0013));
                        VoteAnswerPresenter.getView(fragment).finishActivity();
                        return;
                    }

                    // The reaction id is stored even when the view is no longer alive. Only the UI
                    // refresh and the play-time removal depend on the view.
                    VoteAnswerPresenter.setReactionId(fragment, post.getData().getReactionId());

                    if (VoteAnswerPresenter.isViewAlive(fragment) &&
                            VoteAnswerPresenter.getView(fragment) != null) {
                        VoteAnswerPresenter.getView(fragment).refreshReaction();
                        fragment.removePlayTime(id);
                        ViewUtils2.showToast(VoteAnswerPresenter.getContext(fragment).getString(R.string.play_0030));
                    }
                }

            } catch (IOException e) {
                // A parse failure is only printed, so the user sees neither a toast nor a refresh.
                e.printStackTrace();
            }
        }
    }

}
