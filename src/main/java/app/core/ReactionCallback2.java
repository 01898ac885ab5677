/*
 * Network callback for a reaction request of a VoteAnswerPresenter. It reads that presenter's
 * context, view, alive flag and cache store through static accessors. A successful body is parsed
 * into a ReactionResponseModel and either ends the activity or renders reactions. Server, network
 * and authorization failures reach the view only while it is alive and non-null; onFailure does
 * nothing.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.reaction.ReactionResponseModel;
import com.renvenix.android.veaver.enterprise.model.timeline.MyPlayTimeModel;

import java.io.IOException;

import org.codehaus.jackson.map.ObjectMapper;

public class ReactionCallback2 extends BaseCallback {
    public final VoteAnswerPresenter fragment;
    public final long id;

    public ReactionCallback2(VoteAnswerPresenter fragment, long id) {
        this.fragment = fragment;
        this.id = id;
    }

    @Override
    public void onSuccess(ResponseModel responseModel) {
        // A null model, a null header or a body that fails to parse ends without any view update;
        // parse errors are only printed.
        if (responseModel != null) {
            ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();

            try {
                ReactionResponseModel response = mapper.readValue(responseModel.getResultBody(), ReactionResponseModel.class);
                if (response.getHeader() != null) {
                    // Result code 5003 shows the common_0013 toast and finishes the activity,
                    // whatever the data holds.
                    if (response.getHeader().getResultCode() == 5003) {
                        ViewUtils2.showToast(VoteAnswerPresenter.getContext(this.fragment).getString(R.string.common_0013));
                        VoteAnswerPresenter.getView(this.fragment).finishActivity();
                    } else if (response.getData() != null && VoteAnswerPresenter.isViewAlive(this.fragment) && VoteAnswerPresenter.getView(this.fragment) != null) {
                        // The data gets the latest flag from MyPlayTimeModel.decodeString before
                        // the cache store converts the response into reactions for rendering.
                        response.getData().setLatestFlag(MyPlayTimeModel.decodeString(""));
                        VoteAnswerPresenter.getView(this.fragment).renderVideoReactions(VoteAnswerPresenter.getCacheStore(this.fragment).convertReactions(response), response);
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onServerError(ResponseModel responseModel) {
        if (VoteAnswerPresenter.isViewAlive(this.fragment) && VoteAnswerPresenter.getView(this.fragment) != null) {
            VoteAnswerPresenter.getView(this.fragment).serverError(responseModel);
        }

    }

    @Override
    public void onFailure(Exception e) {
    }

    @Override
    public void onNetworkConnectFailed() {
        if (VoteAnswerPresenter.isViewAlive(this.fragment) && VoteAnswerPresenter.getView(this.fragment) != null) {
            // The view receives an ItemClickListener5 built around this callback for the network
            // error.
            VoteAnswerPresenter.getView(this.fragment).networkConnectionError(new ItemClickListener5(this));
        }

    }

    @Override
    public void onUnAuthorization() {
        if (VoteAnswerPresenter.isViewAlive(this.fragment) && VoteAnswerPresenter.getView(this.fragment) != null) {
            VoteAnswerPresenter.getView(this.fragment).authFail();
        }

    }
}
