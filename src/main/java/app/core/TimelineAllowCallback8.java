package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.base.BaseModel;

import org.codehaus.jackson.map.ObjectMapper;

public class TimelineAllowCallback8 extends BaseCallback {

    public final NotificationPresenter presenter;
    public final long contentIdx;
    public final long timelineIdx;
    public final String tag;

    public TimelineAllowCallback8(NotificationPresenter presenter, long contentIdx, long timelineIdx, String tag) {
        this.presenter = presenter;
        this.contentIdx = contentIdx;
        this.timelineIdx = timelineIdx;
        this.tag = tag;
    }

    @Override
    public void onServerError(ResponseModel responseModel) {
        if (NotificationPresenter.isViewAlive(presenter) && NotificationPresenter.getView(presenter) != null) {
            NotificationPresenter.getView(presenter).serverError(responseModel);
        }
    }

    @Override
    public void onSuccess(ResponseModel responseModel) {

        if (responseModel != null) {
            ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();
            try {
                BaseModel response = mapper.readValue(responseModel.getResultBody(), BaseModel.class);

                if (response.getHeader() != null) {
                    if (response != null) {
                        if (NotificationPresenter.isViewAlive(presenter) && NotificationPresenter.getView(presenter) != null) {
                            NotificationPresenter.getView(presenter).responseTimelineAllow(response.getHeader().getResultCode(), contentIdx, timelineIdx, tag);
                        }
                    }
                }
            } catch (Exception e) {
                AppLog.errorWithThrowable("", e);
            }
        }

    }

    @Override
    public void onFailure(Exception e) {
        AppLog.errorWithThrowable("", e);
    }

    @Override
    public void onNetworkConnectFailed() {
        if (NotificationPresenter.isViewAlive(presenter) && NotificationPresenter.getView(presenter) != null) {
            NotificationPresenter.getView(presenter).retryRequestTimelineAllow(contentIdx, timelineIdx, tag);
        }
    }

    @Override
    public void onUnAuthorization() {
        if (NotificationPresenter.isViewAlive(presenter) && NotificationPresenter.getView(presenter) != null) {
            NotificationPresenter.getView(presenter).authFail();
        }
    }
}
