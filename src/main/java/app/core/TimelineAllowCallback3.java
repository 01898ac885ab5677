/*
 * Handles the reply to a timeline permission request for the assigned list. On success it parses
 * the body into a BaseModel and passes the header's result code and the row index to the
 * presenter's view. Network, authorization, server and general failures have empty handlers, so
 * they are ignored.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.base.BaseModel;

import org.codehaus.jackson.map.ObjectMapper;

public class TimelineAllowCallback3 extends BaseCallback {
    public final AssignedPresenter presenter;
    public final int index;

    @Override
    public void onNetworkConnectFailed() {

    }

    @Override
    public void onUnAuthorization() {

    }

    @Override
    public void onServerError(ResponseModel responseModel) {

    }

    @Override
    public void onSuccess(ResponseModel responseModel) {
        // A null response is dropped without telling the view.
        if (responseModel != null) {
            ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();
            try {
                // Parse errors are caught below and printed, so in that case the view gets no
                // call.
                BaseModel response = mapper.readValue(responseModel.getResultBody(), BaseModel.class);
                // No view-alive check is made here; a non-null header and a non-null view are
                // enough.
                if (response.getHeader() != null && response != null && AssignedPresenter.getView(this.presenter) != null) {
                    AssignedPresenter.getView(this.presenter).renderTimelineAllow(response.getHeader().getResultCode(), this.index);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(Exception e) {

    }

    public TimelineAllowCallback3(AssignedPresenter presenter, int index) {
        this.presenter = presenter;
        this.index = index;
    }
}
