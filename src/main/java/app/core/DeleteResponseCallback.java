/*
 * Handles the server reply to a timeline delete issued from a bottom popup, and reports success or
 * failure for one list position to a DeleteCallback. A reply is parsed into a BaseModel and judged
 * by its header result code. Network, server and authorization problems become dialogs against the
 * popup's activity, but only while that activity is not finishing. When the deleted timeline is
 * the one saved in AuthTokens, that saved group is cleared.
 */
package app.core;

import android.widget.Toast;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.layout.widget.ContentsBottomPopup;
import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.base.BaseModel;

import java.io.IOException;

import org.codehaus.jackson.map.ObjectMapper;

public class DeleteResponseCallback extends BaseCallback {
    public final DeleteCallback listener;
    public final int position;
    public final long timelineIdx;
    public final ContentsBottomPopup popup;

    @Override
    public void onNetworkConnectFailed() {
        // The dialog's button listener is given this callback, which carries the popup, position
        // and timeline idx.
        if (popup.mActivity != null && !popup.mActivity.isFinishing()) {
            ViewUtils2.showNetworkErrorDialog(popup.mActivity, new DeleteTimelineClickListener(this));
        }
    }

    @Override
    public void onSuccess(ResponseModel response) {
        // A null response, or one whose code is not 200, falls through without calling the
        // listener at all.
        if (response != null && response.getResultCode() == 200) {
            ObjectMapper objectMapper = ObjectMapperFactory.createObjectMapper();
            try {
                BaseModel baseModel = objectMapper.readValue(response.getResultBody(), BaseModel.class);

                // A missing header counts as a failed delete.
                if (baseModel.getHeader() == null) {
                    listener.deleteFailed(position);
                } else {
                    if (baseModel.getHeader().getResultCode() == 0) {
                        Toast.makeText(popup.getContext(), R.string.popup_delete_04, Toast.LENGTH_SHORT).show();
                        listener.deleteSuccess(position);
                        // The saved group is cleared only when the deleted timeline matches the
                        // saved idx. The return then skips the failure call below, so a result
                        // code of 0 produces exactly one success call.
                        if (timelineIdx == AuthTokens.getSavedTimelineIdx()) {
                            AuthTokens.clearGroupB();
                        }
                        return;
                    }
                    listener.deleteFailed(position);
                }
            } catch (IOException e) {
                // A parse error is logged and also reported as a failure for this position.
                AppLog.errorWithThrowable("", e);
                listener.deleteFailed(position);
            }
        }
    }

    @Override
    public void onServerError(ResponseModel response) {
        if (popup.mActivity != null && !popup.mActivity.isFinishing()) {
            ViewUtils2.showServerError(popup.mActivity, response);
        }
    }

    @Override
    public void onFailure(Exception e) {
        e.printStackTrace();
        // Unlike the dialog paths, this failure report does not check whether the activity is
        // finishing.
        listener.deleteFailed(position);
    }

    @Override
    public void onUnAuthorization() {
        if (popup.mActivity != null && !popup.mActivity.isFinishing()) {
            ViewUtils2.handleUnauthorized(popup.mActivity);
        }
    }

    public DeleteResponseCallback(ContentsBottomPopup popup, DeleteCallback listener, int position, long timelineIdx) {
        this.popup = popup;
        this.listener = listener;
        this.position = position;
        this.timelineIdx = timelineIdx;
    }
}
