/*
 * Network callback for an invite-to-channel request that reports each outcome to the view of a
 * ChoicePresenter. Each view call first checks that the presenter's view is alive and non-null, so
 * replies that arrive after the view is gone are dropped. On success, Jackson parses the body into
 * a BaseModel. The header message goes to responseInviteChannel only when the HTTP code is 200 and
 * the header result code is 0. Request failures and parse errors are only logged.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.base.BaseModel;

import java.io.IOException;
import java.util.List;

import org.codehaus.jackson.map.ObjectMapper;

public class InviteChannelCallback extends BaseCallback {
    public final ChoicePresenter presenter;
    public final long timelineId;
    public final List userIds;
    public final String channelName;

    @Override
    public void onUnAuthorization() {
        if (ChoicePresenter.isViewAlive(this.presenter)
                && ChoicePresenter.getView(this.presenter) != null) {
            ChoicePresenter.getView(this.presenter).authFail();
        }
    }

    @Override
    public void onFailure(Exception ex) {
        AppLog.errorWithThrowable(
                "",
                ex
        );
    }

    @Override
    public void onNetworkConnectFailed() {
        if (ChoicePresenter.isViewAlive(this.presenter)
                && ChoicePresenter.getView(this.presenter) != null) {
            // A network failure gives the view a retry click listener that wraps this callback.
            ChoicePresenter.getView(this.presenter)
                    .networkConnectionError(new ReferenceClickListener(this));
        }
    }

    @Override
    public void onServerError(ResponseModel response) {
        if (ChoicePresenter.isViewAlive(this.presenter)
                && ChoicePresenter.getView(this.presenter) != null) {
            ChoicePresenter.getView(this.presenter).serverError(response);
        }
    }

    @Override
    public void onSuccess(ResponseModel response) {
        // A null response or any HTTP status other than 200 ends here, and the view is not told.
        if (response == null || response.getResultCode() != 200) {
            return;
        }
        ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();
        try {
            BaseModel base = mapper.readValue(response.getResultBody(), BaseModel.class);
            // A non-zero header code is dropped without notifying the view.
            if (base.getHeader().getResultCode() == 0) {
                if (ChoicePresenter.isViewAlive(this.presenter)
                        && ChoicePresenter.getView(this.presenter) != null) {
                    ChoicePresenter.getView(this.presenter)
                            .responseInviteChannel(base.getHeader().getResultMessage());
                }
            }
        } catch (IOException ex) {
            // A body that cannot be parsed ends here, with no view callback.
            AppLog.errorWithThrowable(
                    "",
                    ex
            );
        }
    }

    public InviteChannelCallback(ChoicePresenter presenter, long timelineId, List userIds, String channelName) {
        this.presenter = presenter;
        this.timelineId = timelineId;
        this.userIds = userIds;
        this.channelName = channelName;
    }
}
