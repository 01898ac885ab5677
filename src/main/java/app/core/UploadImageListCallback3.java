package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.video.VideoAttachmentsResponseModel;

import java.util.List;

import org.codehaus.jackson.map.ObjectMapper;

public class UploadImageListCallback3 extends BaseCallback {
    public final MainPresenter presenter;
    public final int position;
    public final List imageList;

    public UploadImageListCallback3(MainPresenter presenter, int position, List imageList) {
        this.presenter = presenter;
        this.position = position;
        this.imageList = imageList;
    }

    @Override
    public void onSuccess(ResponseModel result) {
        // A null result makes no callback at all.
        if (result != null) {
            try {
                ObjectMapper objectMapper = ObjectMapperFactory.createObjectMapper();
                VideoAttachmentsResponseModel videoAttachmentsResponseModel = objectMapper.readValue(result.getResultBody(), VideoAttachmentsResponseModel.class);
                if (MainPresenter.isViewAlive(presenter))
                    MainPresenter.getCallback(presenter).responseUploadImageList(videoAttachmentsResponseModel);
            } catch (Exception e) {
                // Catching Exception also catches a runtime error thrown by the callback itself,
                // which is then called a second time with null.
                if (MainPresenter.isViewAlive(presenter))
                    MainPresenter.getCallback(presenter).responseUploadImageList(null);
            }
        }
    }

    @Override
    public void onServerError(ResponseModel result) {
        if (MainPresenter.isViewAlive(presenter) && MainPresenter.getCallback(presenter) != null)
            MainPresenter.getCallback(presenter).serverError(result);
    }

    @Override
    public void onFailure(Exception e) {
        if (MainPresenter.isViewAlive(presenter))
            MainPresenter.getCallback(presenter).responseUploadImageList(null);
    }

    @Override
    public void onNetworkConnectFailed() {
        if (MainPresenter.isViewAlive(presenter) && MainPresenter.getCallback(presenter) != null)
            MainPresenter.getCallback(presenter).retryRequestUploadImageList(position, imageList);
    }

    @Override
    public void onUnAuthorization() {
        if (MainPresenter.isViewAlive(presenter) && MainPresenter.getCallback(presenter) != null)
            MainPresenter.getCallback(presenter).authFail();
    }
}
