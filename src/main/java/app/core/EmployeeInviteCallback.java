/*
 * Network callback for an employee invite request that parses the response and reports the outcome
 * to the ChoicePresenter's view. It keeps the request arguments so that a failed connection can
 * ask the view to retry with the same employee id, id list and message. Each view call is guarded
 * by the presenter's alive flag and a non-null view, so replies arriving after the view is gone
 * are dropped; onFailure only logs.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.base.BaseModel;

import java.io.IOException;
import java.util.List;

import org.codehaus.jackson.map.ObjectMapper;

public class EmployeeInviteCallback extends BaseCallback {
    public final ChoicePresenter owner;
    public final long employeeId;
    public final List employeeIds;
    public final String inviteMessage;

    public EmployeeInviteCallback(ChoicePresenter owner, long employeeId, List employeeIds, String i18n) {
        this.owner = owner;
        this.employeeId = employeeId;
        this.employeeIds = employeeIds;
        // Stored from the i18n argument and passed unchanged to the retry request.
        this.inviteMessage = i18n;
    }

    @Override
    public void onServerError(ResponseModel responseModel) {
        if (ChoicePresenter.isViewAlive(owner) && ChoicePresenter.getView(owner) != null) {
            ChoicePresenter.getView(owner).serverError(responseModel);
        }
    }

    @Override
    public void onNetworkConnectFailed() {
        if (ChoicePresenter.isViewAlive(owner) && ChoicePresenter.getView(owner) != null) {
            ChoicePresenter.getView(owner).retryRequestEmployeeInvite(employeeId, employeeIds, inviteMessage);
        }
    }

    @Override
    public void onFailure(Exception e) {
        AppLog.errorWithThrowable("", e);
    }

    @Override
    public void onSuccess(ResponseModel responseModel) {
        ObjectMapper objectMapper = ObjectMapperFactory.createObjectMapper();
        try {
            BaseModel baseRes = objectMapper.readValue(responseModel.getResultBody(), BaseModel.class);

            // Result code 0 counts as success; any other code is reported to the view as a failed
            // invite.
            if (baseRes.getHeader().getResultCode() == 0) {
                if (ChoicePresenter.isViewAlive(owner) && ChoicePresenter.getView(owner) != null) {
                    ChoicePresenter.getView(owner).requestEmployeeInviteSuccess();
                }
            } else {
                if (ChoicePresenter.isViewAlive(owner) && ChoicePresenter.getView(owner) != null) {
                    ChoicePresenter.getView(owner).requestEmployeeInviteFailed();
                }
            }
        } catch (IOException e) {
            // A body that cannot be parsed is logged and then reported as a failed invite, just
            // like a non-zero result code.
            AppLog.errorWithThrowable("", e);
            if (ChoicePresenter.isViewAlive(owner) && ChoicePresenter.getView(owner) != null) {
                ChoicePresenter.getView(owner).requestEmployeeInviteFailed();
            }
        }
    }

    @Override
    public void onUnAuthorization() {
        if (ChoicePresenter.isViewAlive(owner) && ChoicePresenter.getView(owner) != null) {
            ChoicePresenter.getView(owner).authFail();
        }
    }
}
