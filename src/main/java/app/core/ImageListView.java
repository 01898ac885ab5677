/*
 * Declares the callbacks an image list screen receives from ImageListPresenter: the loaded image
 * list, the upload result, a retry request carrying the round number and paths, server errors, and
 * authentication failure.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.video.VideoAttachmentsResponseModel;

import java.util.ArrayList;
import java.util.List;

public interface ImageListView extends PresenterAware<ImageListPresenter> {
    void responseImageList(ArrayList<String> list);
    void responseUploadImageList(VideoAttachmentsResponseModel response);
    void retryRequestUploadImageList(int round, List<String> list);
    void serverError(ResponseModel responseModel);
    void authFail();
}
