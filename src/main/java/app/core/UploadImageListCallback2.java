/*
 * Delivers the result of an upload image list request to the view behind a PermissionRequester. On
 * success the body is parsed into VideoAttachmentsResponseModel and passed to setUploadImageList.
 * A parse error or a general failure passes null instead. Server and authorization failures are
 * forwarded. A network failure asks the view to retry with the same index and image list held
 * here.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.video.VideoAttachmentsResponseModel;

import java.util.List;

import org.codehaus.jackson.map.ObjectMapper;

public class UploadImageListCallback2 extends BaseCallback {
    public final PermissionRequester presenter;
    public final int index;
    public final List imageList;

    public UploadImageListCallback2(PermissionRequester presenter, int index, List imageList) {
        this.presenter = presenter;
        this.index = index;
        this.imageList = imageList;
    }

    @Override
    public void onSuccess(ResponseModel responseModel) {
        // A null response produces no view call at all.
        if (responseModel != null) {
            try {
                ObjectMapper objectMapper = ObjectMapperFactory.createObjectMapper();
                VideoAttachmentsResponseModel model = objectMapper.readValue(responseModel.getResultBody(), VideoAttachmentsResponseModel.class);
                // Every view call is guarded by the alive check and a null-view check, so results
                // that arrive after the view is gone are dropped.
                if (PermissionRequester.isViewAlive(presenter) && PermissionRequester.getView(presenter) != null) {
                    PermissionRequester.getView(presenter).setUploadImageList(model);
                }
            } catch (Exception ignored) {
                if (PermissionRequester.isViewAlive(presenter) && PermissionRequester.getView(presenter) != null) {
                    PermissionRequester.getView(presenter).setUploadImageList(null);
                }
            }
        }
    }

    @Override
    public void onFailure(Exception ignored) {
        if (PermissionRequester.isViewAlive(presenter) && PermissionRequester.getView(presenter) != null) {
            PermissionRequester.getView(presenter).setUploadImageList(null);
        }
    }

    @Override
    public void onServerError(ResponseModel responseModel) {
        if (PermissionRequester.isViewAlive(presenter) && PermissionRequester.getView(presenter) != null) {
            PermissionRequester.getView(presenter).serverError(responseModel);
        }
    }

    @Override
    public void onNetworkConnectFailed() {
        if (PermissionRequester.isViewAlive(presenter) && PermissionRequester.getView(presenter) != null) {
            PermissionRequester.getView(presenter).retryRequestUploadImageList(index, imageList);
        }
    }

    @Override
    public void onUnAuthorization() {
        if (PermissionRequester.isViewAlive(presenter) && PermissionRequester.getView(presenter) != null) {
           PermissionRequester.getView(presenter).authFail();
        }
    }
}
