/*
 * Network callback for an SNS URL request. It parses the body twice with Jackson: once as a
 * BaseModel for the header, and once as an SNSUrlResponseModel for the payload. An unauthorized
 * reply, a header message that equals a specific decoded value, or a payload without both URL and
 * public key leads to notifyRefresh on the requester. When both values are present and the view is
 * alive and non-null, they go to the view's showError. Request failures and parse errors are only
 * logged.
 */
package app.core;

import android.util.Log;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.base.BaseModel;
import com.renvenix.android.veaver.enterprise.model.link.SNSUrlResponseModel;
import com.renvenix.android.veaver.enterprise.scene.profile.recent.item.mapper.RecentItemMapper;

import java.io.IOException;

import org.codehaus.jackson.map.ObjectMapper;

public class SnsUrlCallback extends BaseCallback {
    public final ViewPresenter2 requester;

    @Override
    public void onUnAuthorization() {
        ViewPresenter2.notifyRefresh(this.requester);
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
        if (ViewPresenter2.isViewAlive(this.requester)
                && ViewPresenter2.getView(this.requester) != null) {
        }
    }

    @Override
    public void onServerError(ResponseModel response) {
        if (ViewPresenter2.isViewAlive(this.requester)
                && ViewPresenter2.getView(this.requester) != null) {
        }
    }

    @Override
    public void onSuccess(ResponseModel response) {
        if (response != null) {
            ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();
            try {
                BaseModel header = mapper.readValue(
                        response.getResultBody(), BaseModel.class
                );
                SNSUrlResponseModel data = mapper.readValue(
                        response.getResultBody(), SNSUrlResponseModel.class
                );

                // The message is logged at debug level before the comparison. When it matches, the
                // method refreshes and returns early, and the view receives nothing even if URL
                // data exists.
                if (header.getHeader().getResultMessage() != null) {
                    String logTag = RecentItemMapper.xorDecode("");
                    String resultMsg = EnumTriple.xorDecode("")
                            + data.getHeader().getResultMessage();
                    Log.d(logTag, resultMsg);

                    if (data.getHeader().getResultMessage()
                            .equals(RecentItemMapper.xorDecode(""))) {
                        ViewPresenter2.notifyRefresh(this.requester);
                        return;
                    }
                }

                // Nothing further happens once the view is gone; neither showError nor the refresh
                // in the else branch runs.
                if (ViewPresenter2.isViewAlive(this.requester)
                        && ViewPresenter2.getView(this.requester) != null) {
                    // Both URL and public key must be non-null; if either is missing, the
                    // requester is refreshed instead.
                    if (data != null
                            && data.getData().getUrl() != null
                            && data.getData().getPublicKey() != null) {
                        ViewPresenter2.getView(this.requester)
                                .showError(data.getData().getUrl(),
                                        data.getData().getPublicKey());
                    } else {
                        ViewPresenter2.notifyRefresh(this.requester);
                    }
                }

            } catch (IOException ex) {
                // A body that fails to parse into either model ends here, with no view callback
                // and no refresh.
                AppLog.errorWithThrowable(
                        "",
                        ex
                );
            }
        }
    }

    public SnsUrlCallback(ViewPresenter2 requester) {
        this.requester = requester;
    }
}
