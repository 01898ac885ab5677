/*
 * Callback for a timeline allow request. On success it parses the base response and passes its
 * result code, the saved list position and the allowed flag to the AlbumPresenterImpl view. The
 * error, network and authorization callbacks are empty, so those outcomes leave the view
 * untouched.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.base.BaseModel;

import org.codehaus.jackson.map.ObjectMapper;

public class TimelineAllowCallback extends BaseCallback {
    public final AlbumPresenterImpl owner;
    public final int requestPosition;
    public final boolean allowed;

    public TimelineAllowCallback(AlbumPresenterImpl owner, int requestPosition, boolean allowed) {
        this.owner = owner;
        this.requestPosition = requestPosition;
        this.allowed = allowed;
    }

    @Override
    public void onServerError(ResponseModel responseModel) {

    }

    @Override
    public void onNetworkConnectFailed() {

    }

    @Override
    public void onFailure(Exception e) {

    }

    @Override
    public void onSuccess(ResponseModel responseModel) {
        if (responseModel != null) {
            ObjectMapper objectMapper = ObjectMapperFactory.createObjectMapper();
            try {
                BaseModel baseRes = objectMapper.readValue(responseModel.getResultBody(), BaseModel.class);
                if (baseRes.getHeader() != null && baseRes != null) {
                    // Only a non-null view is checked here; no alive flag is consulted.
                    if (AlbumPresenterImpl.getView(owner) != null) {
                        AlbumPresenterImpl.getView(owner).renderTimelineAllow(baseRes.getHeader().getResultCode(), requestPosition, allowed);
                    }
                }

            } catch (Exception e) {
                // Any exception, parse errors included, is printed, and the view is not called.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onUnAuthorization() {
    }
}
