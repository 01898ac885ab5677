/*
 * Handles the response to sending a temporary timeline entry and reports success or failure to the
 * ChoicePresenter's view. Every path that touches the view first checks that the view is alive and
 * non-null, so responses arriving after teardown do nothing. The timeline id and the three strings
 * are kept so that a network failure can ask the view to resend the same request.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.base.BaseModel;

import java.io.IOException;

import org.codehaus.jackson.map.ObjectMapper;

public class TempTimelineCallback extends BaseCallback {
    public final ChoicePresenter owner;
    public final long timelineId;
    public final String text;
    public final String extra;
    public final String meta;

    @Override
    public void onSuccess(ResponseModel responseModel) {
        ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();
        try {
            // Only a header result code of 0 counts as success. Any other code reports failure,
            // just as a body that fails to parse does.
            if (mapper.readValue(responseModel.getResultBody(), BaseModel.class).getHeader().getResultCode() == 0) {
                if (ChoicePresenter.isViewAlive(this.owner) && ChoicePresenter.getView(this.owner) != null) {
                    ChoicePresenter.getView(this.owner).requestSendTempTimeLineSuccess();
                }
                // Returning here keeps the failure call below from also firing on success.
                return;
            }
            if (ChoicePresenter.isViewAlive(this.owner) && ChoicePresenter.getView(this.owner) != null) {
                ChoicePresenter.getView(this.owner).requestSendTempTimeLineFailed();
            }
        } catch (IOException e) {
            AppLog.errorWithThrowable("", e);
            if (ChoicePresenter.isViewAlive(this.owner) && ChoicePresenter.getView(this.owner) != null) {
                ChoicePresenter.getView(this.owner).requestSendTempTimeLineFailed();
            }
        }
    }

    @Override
    public void onServerError(ResponseModel responseModel) {
        if (ChoicePresenter.isViewAlive(this.owner) && ChoicePresenter.getView(this.owner) != null) {
            ChoicePresenter.getView(this.owner).serverError(responseModel);
        }
    }

    @Override
    public void onFailure(Exception exception) {
        // Generic failures are only logged; the view is not told.
        AppLog.errorWithThrowable("", exception);
    }

    @Override
    public void onNetworkConnectFailed() {
        if (ChoicePresenter.isViewAlive(this.owner) && ChoicePresenter.getView(this.owner) != null) {
            // Passes back exactly the values this callback was built with, in constructor order.
            ChoicePresenter.getView(this.owner).retryRequestSendTempTimeLine(this.timelineId, this.text, this.extra, this.meta);
        }
    }

    @Override
    public void onUnAuthorization() {
        if (ChoicePresenter.isViewAlive(this.owner) && ChoicePresenter.getView(this.owner) != null) {
            ChoicePresenter.getView(this.owner).authFail();
        }
    }

    public TempTimelineCallback(ChoicePresenter choicePresenter, long j, String str, String str2, String str3) {
        this.owner = choicePresenter;
        this.timelineId = j;
        this.text = str;
        this.extra = str2;
        this.meta = str3;
    }
}
