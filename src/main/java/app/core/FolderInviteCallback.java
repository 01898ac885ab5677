/*
 * Handles the server reply to answering a folder invite from a row in a ProfileListPresenter list.
 * On HTTP 200 it parses a BaseModel. Header code 0 tells the view that the invite at itemPosition
 * was answered, then updates the presenter's selection and position for folderId. Other codes go
 * to folderRequestEmpty or requestFailed. Auth failure, server error and network failure are
 * forwarded to the view only while it is alive. The network case passes back every stored argument
 * so the view can resend the same request.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.base.BaseModel;
import com.renvenix.android.veaver.enterprise.scene.profile.folderdetail.item.mapper.PinUserItemMapper;

import java.io.IOException;

import org.codehaus.jackson.map.ObjectMapper;

public class FolderInviteCallback extends BaseCallback {
    public final ProfileListPresenter presenter;
    public final int itemPosition;
    public final String inviteId;
    public final long folderId;
    public final long requestTime;
    public final long responseTime;

    @Override
    public void onSuccess(ResponseModel response) {
        if (response != null) {

            // Non-200 result codes fall through here without any callback.
            if (response.getResultCode() == 200) {
                final ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();
                try {
                    final BaseModel result = mapper.readValue(response.getResultBody(), BaseModel.class);
                    // A body that parses but has no header is ignored entirely.
                    if (result.getHeader() != null) {
                        if (result.getHeader().getResultCode() == 0) {
                            if (ProfileListPresenter.isViewAlive(presenter) && ProfileListPresenter.getView(presenter) != null) {
                                ProfileListPresenter.getView(presenter).requestInviteRespondSuccess(itemPosition, inviteId);
                            }
                            // These two presenter updates run even when the view is no longer
                            // alive, unlike the view notification just above.
                            presenter.selectItem(folderId, itemPosition);
                            presenter.updatePosition(folderId, itemPosition);
                        } else {
                            // This if has no braces, so the whole nested if/else below depends on
                            // a live view. With a dead view, an error code has no effect.
                            if (ProfileListPresenter.isViewAlive(presenter) && ProfileListPresenter.getView(presenter) != null)
                                if (result.getHeader().getResultCode() == 2001 && result.getHeader().getResultMessage().equals(PinUserItemMapper.decodeXorString(""))) {
                                    ProfileListPresenter.getView(presenter).folderRequestEmpty(itemPosition);
                                } else {
                                    ProfileListPresenter.getView(presenter).requestFailed(result.getHeader().getResultCode(), itemPosition);
                                }
                        }
                    }
                } catch (IOException e) {
                    // A parse failure is logged, and the view gets no notice.
                    AppLog.errorWithThrowable("", e);
                }
            }
        }
    }

    @Override
    public void onUnAuthorization() {
        if (ProfileListPresenter.isViewAlive(presenter) && ProfileListPresenter.getView(presenter) != null) {
            ProfileListPresenter.getView(presenter).authFail();
        }
    }

    @Override
    public void onServerError(ResponseModel model) {
        if (ProfileListPresenter.isViewAlive(presenter) && ProfileListPresenter.getView(presenter) != null) {
            ProfileListPresenter.getView(presenter).serverError(model);
        }
    }

    @Override
    public void onNetworkConnectFailed() {
        if (ProfileListPresenter.isViewAlive(presenter) && ProfileListPresenter.getView(presenter) != null) {
            // requestTime and responseTime are carried in this callback so that this retry can
            // replay the original request with unchanged values.
            ProfileListPresenter.getView(presenter).retryRequestPutFolderInviteRespond(itemPosition, requestTime, responseTime, folderId, inviteId);
        }
    }

    @Override
    public void onFailure(Exception error) {
    }

    public FolderInviteCallback(ProfileListPresenter presenter, int itemPosition, String inviteId, long folderId, long requestTime, long responseTime) {
        this.presenter = presenter;
        this.itemPosition = itemPosition;
        this.inviteId = inviteId;
        this.folderId = folderId;
        this.requestTime = requestTime;
        this.responseTime = responseTime;
    }
}
