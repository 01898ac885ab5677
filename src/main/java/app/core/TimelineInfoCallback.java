/*
 * Network callback that parses a successful timeline-info response for the TimelinePresenter2 it
 * was built with, using that class's static accessors. The parsed model is stored on the
 * presenter. The view is asked to render it only while the view is alive and present.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.timeline.TimelineInfoResponseModel;

import java.io.IOException;

import org.codehaus.jackson.map.ObjectMapper;

public class TimelineInfoCallback extends BaseCallback {
    public final TimelinePresenter2 presenter;

    @Override
    public void onFailure(Exception exception) {
        if (TimelinePresenter2.isViewAlive(this.presenter) && TimelinePresenter2.getView(this.presenter) != null) {
        }

    }

    @Override
    public void onNetworkConnectFailed() {
        if (TimelinePresenter2.isViewAlive(this.presenter) && TimelinePresenter2.getView(this.presenter) != null) {
        }

    }

    @Override
    public void onServerError(ResponseModel response) {
        if (TimelinePresenter2.isViewAlive(this.presenter) && TimelinePresenter2.getView(this.presenter) != null) {
        }

    }

    @Override
    public void onSuccess(ResponseModel response) {
        // A null response is ignored.
        if (response != null) {
            ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();
            try {
                // Parsing runs before storing, so an unreadable body throws IOException, which is
                // printed, and the presenter keeps its previous model. A parsed model is stored
                // even when the view is gone.
                TimelinePresenter2.setTimelineInfo(this.presenter, mapper.readValue(response.getResultBody(), TimelineInfoResponseModel.class));
                // Rendering also requires the parsed model's data part to be non-null.
                if (TimelinePresenter2.getTimelineInfo(this.presenter).getData() != null
                        && TimelinePresenter2.isViewAlive(this.presenter) && TimelinePresenter2.getView(this.presenter) != null) {
                    TimelinePresenter2.getView(this.presenter).renderTimeLineInfo(TimelinePresenter2.getTimelineInfo(this.presenter));
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onUnAuthorization() {
        if (TimelinePresenter2.isViewAlive(this.presenter) && TimelinePresenter2.getView(this.presenter) != null) {
        }

    }

    public TimelineInfoCallback(TimelinePresenter2 presenter) {
        super();
        this.presenter = presenter;
    }
}
