/*
 * Network callback for registering a timeline in the video make flow; it passes each outcome to
 * the presenter's view. Every handler first checks, through VideoMakePresenter.isViewAlive and
 * getPresenterView, that the view still exists, so results that arrive after the screen is gone
 * are dropped. The constructor arguments are kept so that a network failure can ask the view to
 * retry with the same values. The position is also passed back to the view on success.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.home.category.CurationViewCategory;
import com.renvenix.android.veaver.enterprise.model.timeline.TimelineInfoResponseModel;
import com.renvenix.android.veaver.enterprise.model.timeline.TimelineRegistResponseModel;

import java.util.List;

import org.codehaus.jackson.map.ObjectMapper;

public class RegistTimeLineCallback extends BaseCallback {
    public final VideoMakePresenter owner;
    public final int position;
    public final String title;
    public final boolean isPublic;
    public final TimelineInfoResponseModel info;
    /**
     * Raw List, so the element type is not checked here. It is passed through unchanged to the
     * retry call.
     */
    public final List tags;

    public RegistTimeLineCallback(VideoMakePresenter owner, int position, String title, boolean isPublic, TimelineInfoResponseModel info, List tags) {
        this.owner = owner;
        this.position = position;
        this.title = title;
        this.isPublic = isPublic;
        this.info = info;
        this.tags = tags;
    }

    @Override
    public void onUnAuthorization() {
        // Returns early when the view is gone, and authFail is then never called.
        boolean alive = VideoMakePresenter.isViewAlive(this.owner);
        if (!alive) {
            return;
        }
        VideoMakePresenter v = this.owner;
        if (VideoMakePresenter.getPresenterView(v) != null) {
            VideoMakePresenter.getPresenterView(this.owner).authFail();
        }
    }

    @Override
    public void onNetworkConnectFailed() {
        boolean alive = VideoMakePresenter.isViewAlive(this.owner);
        if (!alive) {
            return;
        }
        VideoMakePresenter v = this.owner;
        if (VideoMakePresenter.getPresenterView(v) != null) {
            // The argument order here is title then position, unlike the constructor's position
            // then title.
            VideoMakePresenter.getPresenterView(this.owner).retryRequestRegistTimeLine(this.title, this.position, this.isPublic, this.info, this.tags);
        }
    }

    @Override
    public void onSuccess(ResponseModel responseModel) {
        // A null model is ignored without telling the view.
        if (responseModel == null) {
            return;
        }
        // Parsing happens before the alive check, so a body that fails to parse is logged even
        // when the view is gone.
        ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();
        try {
            // The result body is parsed into TimelineRegistResponseModel with Jackson 1.x. Any
            // parse failure goes to the catch below and reaches the view as showError.
            TimelineRegistResponseModel registModel = mapper.readValue(responseModel.getResultBody(), TimelineRegistResponseModel.class);
            boolean alive = VideoMakePresenter.isViewAlive(this.owner);
            if (alive) {
                VideoMakePresenter v = this.owner;
                if (VideoMakePresenter.getPresenterView(v) != null) {
                    VideoMakePresenter.getPresenterView(this.owner).registTimeLineSuccess(registModel, this.position);
                }
            }
        } catch (Exception e) {
            AppLog.errorWithThrowable("", e);
            boolean alive = VideoMakePresenter.isViewAlive(this.owner);
            if (alive) {
                VideoMakePresenter v = this.owner;
                if (VideoMakePresenter.getPresenterView(v) != null) {
                    String errMsg = e == null ? CurationViewCategory.decodeString("") : e.toString();
                    VideoMakePresenter.getPresenterView(this.owner).showError(errMsg);
                }
            }
        }
    }

    @Override
    public void onServerError(ResponseModel responseModel) {
        boolean alive = VideoMakePresenter.isViewAlive(this.owner);
        if (alive) {
            VideoMakePresenter v = this.owner;
            if (VideoMakePresenter.getPresenterView(v) != null) {
                VideoMakePresenter.getPresenterView(this.owner).serverError(responseModel);
            }
        }
    }

    @Override
    public void onFailure(Exception e) {
        boolean alive = VideoMakePresenter.isViewAlive(this.owner);
        if (alive) {
            VideoMakePresenter v = this.owner;
            if (VideoMakePresenter.getPresenterView(v) != null) {
                // A null exception gets the text from FragmentNavigator.decodeString; otherwise
                // the exception's toString is shown.
                String errMsg = e == null ? FragmentNavigator.decodeString("") : e.toString();
                VideoMakePresenter.getPresenterView(this.owner).showError(errMsg);
            }
        }
    }
}
