/*
 * View contract for image uploads. The presenter reports an upload result or an image list, asks
 * for a retry with an index and the thumbnail list, and signals authorization and server errors.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.video.VideoAttachmentsResponseModel;

import java.util.ArrayList;
import java.util.List;

public interface ImageUploadView extends PresenterAware<MarkerInterfaceC> {
    void responseUploadImageList(VideoAttachmentsResponseModel model);

    void responseImageList(ArrayList<String> itemImageList);

    void retryRequestUploadImageList(int index, List<String> mThumbnailImageList);

    void authFail();

    void serverError(ResponseModel response);
}
