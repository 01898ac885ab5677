/*
 * Callback for a timeline allow request that passes the response header's result code, together
 * with the list position and allowed flag captured at construction, to the content presenter's
 * view. Server errors, auth failures, network failures and generic failures report nothing.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.base.BaseModel;

import org.codehaus.jackson.map.ObjectMapper;

public class TimelineAllowCallback7 extends BaseCallback {
    public final ContentPresenter owner;
    public final int position;
    public final boolean allowed;

    public TimelineAllowCallback7(ContentPresenter owner, int position, boolean allowed){
        this.owner = owner;
        this.position = position;
        this.allowed = allowed;
    }
    @Override
    public void onServerError(ResponseModel resultModel) {

    }
    @Override
    public void onUnAuthorization() {

    }
    @Override
    public void onSuccess(ResponseModel resultModel) {
        if(resultModel != null){
            ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();
            try {
                // Any parse or null-dereference exception is printed, and the view is not called.
                BaseModel baseModel = mapper.readValue(resultModel.getResultBody(), BaseModel.class);
                if(baseModel.getHeader() != null && baseModel != null && ContentPresenter.getView(owner) != null){
                    // The result code is passed through as is, so the view decides what counts as
                    // success for this position.
                    ContentPresenter.getView(owner).renderTimelineAllow(baseModel.getHeader().getResultCode(), position, allowed);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    @Override
    public void onFailure(Exception e) {

    }
    @Override
    public void onNetworkConnectFailed() {

    }
}
