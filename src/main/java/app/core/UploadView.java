/*
 * View contract for image uploads, bound to a MarkerInterfaceL presenter. It receives the
 * attachment list, album images, server and auth errors, and retry requests that carry an int and
 * a list of strings.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.video.VideoAttachmentsResponseModel;

import java.util.ArrayList;
import java.util.List;

public interface UploadView extends PresenterAware<MarkerInterfaceL> {
    void setUploadImageList(VideoAttachmentsResponseModel videoAttachmentsResponseModel);

    void serverError(ResponseModel responseModel);

    void retryRequestUploadImageList(int i, List<String> list);

    void authFail();

    void renderAlbumImageList(ArrayList<FilterState> arrayList);
}
