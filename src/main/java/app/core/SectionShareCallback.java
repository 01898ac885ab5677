package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.base.BaseModel;

import java.io.IOException;
import java.util.List;

import org.codehaus.jackson.map.ObjectMapper;

public class SectionShareCallback extends BaseCallback {
    public final ChoicePresenter presenter;
    public final long sectionId;
    public final String shareTarget;
    public final long userIdx;
    public final List tagList;
    public final long startTime;
    public final long endTime;

    public SectionShareCallback(ChoicePresenter presenter, long sectionId, String shareTarget, long userIdx, List tagList, long startTime, long endTime) {
        this.presenter = presenter;
        this.sectionId = sectionId;
        this.shareTarget = shareTarget;
        this.userIdx = userIdx;
        this.tagList = tagList;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public void onSuccess(ResponseModel result) {
        ObjectMapper objectMapper = ObjectMapperFactory.createObjectMapper();
        try {
            BaseModel baseModel = objectMapper.readValue(result.getResultBody(), BaseModel.class);
            // Only 0 counts as success; a code of 1, for example, calls requestShareFailed.
            if (baseModel.getHeader().getResultCode() == 0) {
                if (ChoicePresenter.isViewAlive(presenter) && ChoicePresenter.getView(presenter) != null)
                    ChoicePresenter.getView(presenter).requestShareSuccess();
            } else {
                if (ChoicePresenter.isViewAlive(presenter) && ChoicePresenter.getView(presenter) != null)
                    ChoicePresenter.getView(presenter).requestShareFailed();
            }
        } catch (IOException e) {
            // A parse error is logged and reported as a share failure, so the user still sees a
            // failure when the body cannot be read.
            AppLog.errorWithThrowable("", e);
            if (ChoicePresenter.isViewAlive(presenter) && ChoicePresenter.getView(presenter) != null)
                ChoicePresenter.getView(presenter).requestShareFailed();
        }
    }

    @Override
    public void onServerError(ResponseModel result) {
        if (ChoicePresenter.isViewAlive(presenter) && ChoicePresenter.getView(presenter) != null)
            ChoicePresenter.getView(presenter).serverError(result);
    }

    @Override
    public void onFailure(Exception e) {
        // Other failures are only logged, and the view is not told.
        AppLog.errorWithThrowable("", e);
    }

    @Override
    public void onNetworkConnectFailed() {
        if (ChoicePresenter.isViewAlive(presenter) && ChoicePresenter.getView(presenter) != null)
            ChoicePresenter.getView(presenter).retryRequestSectionShare(sectionId, shareTarget, userIdx, tagList, startTime, endTime);
    }

    @Override
    public void onUnAuthorization() {
        if (ChoicePresenter.isViewAlive(presenter) && ChoicePresenter.getView(presenter) != null)
            ChoicePresenter.getView(presenter).authFail();
    }
}
