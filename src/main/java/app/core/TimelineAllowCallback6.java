/*
 * Handles the reply to a timeline allow change for ToMePlaylistPresenter. On success the body is
 * parsed with Jackson into BaseModel, and the header result code, whatever its value, goes to
 * renderTimelineAllow with the stored list position and allowed flag, so the view decides what
 * each code means. Auth and server errors reach the view only while isViewAlive is true. Failures
 * and lost connections are ignored.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.base.BaseModel;

import org.codehaus.jackson.map.ObjectMapper;

@SuppressWarnings("FieldCanBeLocal")
public class TimelineAllowCallback6 extends BaseCallback {
    public final boolean allowed;
    public final int position;
    public final ToMePlaylistPresenter presenter;

    public TimelineAllowCallback6(ToMePlaylistPresenter presenter, int position, boolean allowed) {
        this.presenter = presenter;
        this.position = position;
        this.allowed = allowed;
    }

    @Override
    public void onSuccess(ResponseModel responseModel) {
        if (responseModel != null) {
            String resultBody = responseModel.getResultBody();
            ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();
            try {
                BaseModel baseModel = mapper.readValue(resultBody, BaseModel.class);
                if (baseModel.getHeader() != null && baseModel != null) {
                    // This call checks only for a non-null view, not isViewAlive as the error
                    // paths do.
                    if (ToMePlaylistPresenter.getView(presenter) != null)
                        ToMePlaylistPresenter.getView(presenter).renderTimelineAllow(baseModel.getHeader().getResultCode(), this.position, allowed);
                }
            } catch (Exception e) {
                // A parse error prints its stack trace and the view receives nothing.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(Exception e) {

    }

    @Override
    public void onUnAuthorization() {
        if (ToMePlaylistPresenter.isViewAlive(presenter)) {
            if (ToMePlaylistPresenter.getView(presenter) != null)
                ToMePlaylistPresenter.getView(presenter).authFail();
        }
    }

    @Override
    public void onNetworkConnectFailed() {

    }

    @Override
    public void onServerError(ResponseModel responseModel) {
        if (ToMePlaylistPresenter.isViewAlive(presenter)) {
            if (ToMePlaylistPresenter.getView(presenter) != null)
                ToMePlaylistPresenter.getView(presenter).serverError(responseModel);
        }
    }
}
