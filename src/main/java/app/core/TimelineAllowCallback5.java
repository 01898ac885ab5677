/*
 * Network callback that parses a BaseModel response and passes its header result code, together
 * with the list position, to the ListPresenter's view through renderTimelineAllow. Server errors,
 * failures, unauthorized responses and network failures are all ignored, so only a parsable
 * success reaches the view.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.base.BaseModel;

import org.codehaus.jackson.map.ObjectMapper;

public class TimelineAllowCallback5 extends BaseCallback {

    public final ListPresenter owner;
    /**
     * Position of the list item the request was made for, passed back to renderTimelineAllow.
     */
    public final int position;

    public TimelineAllowCallback5(ListPresenter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onSuccess(ResponseModel responseModel) {
        if(responseModel != null) {
            ObjectMapper objectMapper = ObjectMapperFactory.createObjectMapper();
            try {
                BaseModel response = objectMapper.readValue(responseModel.getResultBody(), BaseModel.class);
                // Nothing is rendered unless the header is non-null and the view is present.
                if(response.getHeader() != null && response != null && ListPresenter.getView(owner) != null) {
                    ListPresenter.getView(owner).renderTimelineAllow(response.getHeader().getResultCode(), position);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onServerError(ResponseModel responseModel) {

    }

    @Override
    public void onFailure(Exception e) {

    }

    @Override
    public void onUnAuthorization() {

    }

    @Override
    public void onNetworkConnectFailed() {

    }
}
