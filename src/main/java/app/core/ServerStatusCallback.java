/*
 * Callback for a server-status request made for an InfoPresenter. Every outcome reaches the
 * presenter's view only while the view is alive and non-null. A body from an HTTP 200 response is
 * parsed with Jackson, and the view then receives a status code through responseStateServerCode. A
 * dropped connection asks the view to retry the same URL. Parse errors are printed, and other
 * failures produce no view call.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.user.ServerStatusResponseModel;

import java.io.IOException;

import org.codehaus.jackson.map.ObjectMapper;

public class ServerStatusCallback extends BaseCallback {
    public final InfoPresenter owner;
    public final String requestUrl;

    @Override
    public void onUnAuthorization() {
        if (InfoPresenter.isViewAlive(this.owner) && InfoPresenter.getView(this.owner) != null) {
            InfoPresenter.getView(this.owner).authFail();
        }
    }

    @Override
    public void onFailure(Exception exception) {
        if (InfoPresenter.isViewAlive(this.owner) && InfoPresenter.getView(this.owner) != null) {
        }
    }

    @Override
    public void onServerError(ResponseModel resp) {
        if (InfoPresenter.isViewAlive(this.owner) && InfoPresenter.getView(this.owner) != null) {
            InfoPresenter.getView(this.owner).serverError(resp);
        }
    }

    @Override
    public void onSuccess(ResponseModel resp) {
        // Any other HTTP code is ignored here, so the view hears nothing.
        if (resp == null || resp.getResultCode() != 200) {
            return;
        }
        ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();
        try {
            ServerStatusResponseModel model = mapper.readValue(resp.getResultBody(), ServerStatusResponseModel.class);
            // Without a data section, the header's result code is still forwarded when a header
            // exists; a body with only a header carrying code 5 reports 5.
            if (model == null || model.getData() == null) {
                if (model != null && model.getHeader() != null && InfoPresenter.isViewAlive(this.owner) && InfoPresenter.getView(this.owner) != null) {
                    InfoPresenter.getView(this.owner).responseStateServerCode(model.getHeader().getResultCode());
                    return;
                }
                return;
            }
            if (!(!InfoPresenter.isViewAlive(this.owner) || InfoPresenter.getView(this.owner) == null)) {
                // A status equal to the string from PlayerFactory.decodeText forwards the header's
                // result code. Any other status, including null, is reported as the fixed code
                // 2001.
                if (PlayerFactory.decodeText("").equals(model.getData().getStatus())) {
                    InfoPresenter.getView(this.owner).responseStateServerCode(model.getHeader().getResultCode());
                } else {
                    InfoPresenter.getView(this.owner).responseStateServerCode(2001);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNetworkConnectFailed() {
        if (InfoPresenter.isViewAlive(this.owner) && InfoPresenter.getView(this.owner) != null) {
            InfoPresenter.getView(this.owner).retryRequestStateServer(this.requestUrl);
        }
    }

    public ServerStatusCallback(InfoPresenter infoPresenter, String str) {
        this.owner = infoPresenter;
        this.requestUrl = str;
    }
}
