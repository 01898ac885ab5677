/*
 * Callback for the request that registers a timeline from a link URL. It keeps every argument of
 * that request so that, after a lost connection, the view can be asked to retry with the same URL,
 * description, category, public flag, timeline info and public user list. On success the body is
 * parsed into a TimelineRegistResponseModel and handed to the view with the category index. Server
 * and authorization failures are forwarded, and onFailure drops the error. Each view call is
 * guarded by the presenter's alive check and a null view check.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.timeline.TimelineInfoResponseModel;
import com.renvenix.android.veaver.enterprise.model.timeline.TimelineRegistResponseModel;

import java.util.List;

import org.codehaus.jackson.map.ObjectMapper;

/**
 * Registration of a timeline made from a link.
 */
public class TimelineUploadCallback extends BaseCallback {
    public final VideoMakePresenter owner;
    public final int categoryIdx;
    public final String postUrl;
    public final String description;
    public final boolean publicFlag;
    public final TimelineInfoResponseModel timelineInfo;
    /**
     * The list is stored as given, not copied, so changes the caller makes later show up in a
     * retry request.
     */
    public final List<String> publicUsers;

    public TimelineUploadCallback(VideoMakePresenter owner, int categoryIdx, String postUrl, String description,
                                  boolean publicFlag, TimelineInfoResponseModel timelineInfo, List<String> publicUsers) {
        this.owner = owner;
        this.categoryIdx = categoryIdx;
        this.postUrl = postUrl;
        this.description = description;
        this.publicFlag = publicFlag;
        this.timelineInfo = timelineInfo;
        this.publicUsers = publicUsers;
    }

    @Override
    public void onSuccess(ResponseModel responseModel) {
        // A null response returns silently, so the view sees neither success nor error.
        if (responseModel == null) {
            return;
        }
        ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();
        try {
            // The catch takes any Exception, so both a parse failure and an exception thrown
            // inside the view's success handler end up in showError with the e.toString() text.
            TimelineRegistResponseModel registModel = mapper.readValue(responseModel.getResultBody(), TimelineRegistResponseModel.class);
            if (VideoMakePresenter.isViewAlive(owner) && VideoMakePresenter.getPresenterView(owner) != null) {
                VideoMakePresenter.getPresenterView(owner).registYoutubeTimeLineSuccess(registModel, categoryIdx);
            }
        } catch (Exception e) {
            AppLog.errorWithThrowable("", e);
            if (VideoMakePresenter.isViewAlive(owner) && VideoMakePresenter.getPresenterView(owner) != null) {
                VideoMakePresenter.getPresenterView(owner).showError(e.toString());
            }
        }
    }

    @Override
    public void onNetworkConnectFailed() {
        if (VideoMakePresenter.isViewAlive(owner) && VideoMakePresenter.getPresenterView(owner) != null) {
            VideoMakePresenter.getPresenterView(owner).retryRequestRegistLinkTimeLine(postUrl, description, categoryIdx,
                    publicFlag, timelineInfo, publicUsers);
        }
    }

    @Override
    public void onUnAuthorization() {
        if (VideoMakePresenter.isViewAlive(owner) && VideoMakePresenter.getPresenterView(owner) != null) {
            VideoMakePresenter.getPresenterView(owner).authFail();
        }
    }

    @Override
    public void onServerError(ResponseModel responseModel) {
        if (VideoMakePresenter.isViewAlive(owner) && VideoMakePresenter.getPresenterView(owner) != null) {
            VideoMakePresenter.getPresenterView(owner).serverError(responseModel);
        }
    }

    @Override
    public void onFailure(Exception e) {
    }
}
