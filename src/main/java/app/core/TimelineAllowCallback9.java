/*
 * Callback for a timeline allow request. It parses the success body into a BaseModel with a
 * Jackson mapper and passes the header's result code, the stored position and the stored allowFlag
 * to the presenter's view through renderTimelineAllow. The failure, server error, unauthorized and
 * network failure callbacks do nothing.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.base.BaseModel;

import org.codehaus.jackson.map.ObjectMapper;

public class TimelineAllowCallback9 extends BaseCallback {
    public final SearchTimeLineHolder presenter;
    /**
     * allowFlag and position are captured at construction and echoed back to the view, so the view
     * knows which row and which requested state the result belongs to.
     */
    public final boolean allowFlag;
    public final int position;

    public TimelineAllowCallback9(SearchTimeLineHolder presenter, int position, boolean allowFlag) {
        this.presenter = presenter;
        this.position = position;
        this.allowFlag = allowFlag;
    }

    @Override
    public void onSuccess(ResponseModel response) {
        ObjectMapper mapper;
        // A null response, a body without a header, a missing view or a parse error all end with
        // no view call. Parse errors are only printed.
        if (response != null) {
            mapper = ObjectMapperFactory.createObjectMapper();
            try {
                BaseModel baseModel = mapper.readValue(response.getResultBody(), BaseModel.class);
                if (baseModel.getHeader() == null) {
                    return;
                }
                if (baseModel != null) {
                    // The view is fetched again through SearchTimeLineHolder.getView and checked
                    // for null, because the presenter may have no view attached when the response
                    // arrives.
                    if (SearchTimeLineHolder.getView(this.presenter) != null) {
                        SearchTimeLineHolder.getView(this.presenter).renderTimelineAllow(baseModel.getHeader().getResultCode(), position, allowFlag);
                    }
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
    public void onServerError(ResponseModel response) {
    }

    @Override
    public void onUnAuthorization() {
    }

    @Override
    public void onNetworkConnectFailed() {
    }
}
