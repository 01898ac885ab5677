package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;

public interface VideoInfoView extends PresenterAware<SimpleView> {

    void hideProgress();

    void responseMakeData();

    void showProgress();

    void authFail();

    @Deprecated
    void retryRequestVideoInfo(int videoIdx);

    void renderVideo(long playTime, String url);

    void showError();

    void serverError(ResponseModel responseModel);

    void responseVideoInfoError();
}
