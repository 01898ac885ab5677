/*
 * Handles the reply to an image list upload for KnowledgeReplyPresenter and reports to the
 * callback object that presenter exposes. The body is parsed with Jackson into
 * VideoAttachmentsResponseModel and passed to responseUploadImageList. A parse error or onFailure
 * passes null there instead, so the receiver must treat null as failure. A dropped connection asks
 * for a retry with the stored retryCount and images, and auth and server errors are forwarded;
 * every path first checks isViewAlive.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.video.VideoAttachmentsResponseModel;

import java.util.List;

import org.codehaus.jackson.map.ObjectMapper;

@SuppressWarnings({"FieldCanBeLocal", "unused"})
public class UploadImageListCallback extends BaseCallback {
    public final KnowledgeReplyPresenter owner;
    // Passed back unchanged on retry; this class neither increments nor limits it.
    public final int retryCount;
    public final List images;


    public UploadImageListCallback(KnowledgeReplyPresenter presenter, int retryCount, List images) {
        this.owner = presenter;
        this.retryCount = retryCount;
        this.images = images;
    }

    @Override
    public void onSuccess(ResponseModel responseModel) {
        // A null model returns without notifying anyone.
        if (responseModel == null) return;
        try {
            String resultBody = responseModel.getResultBody();
            ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();
            VideoAttachmentsResponseModel imagesResponseModel =
                    mapper.readValue(resultBody, VideoAttachmentsResponseModel.class);
            // Unlike the three error handlers, these calls do not check getCallback for null
            // before using it.
            if (KnowledgeReplyPresenter.isViewAlive(owner))
                KnowledgeReplyPresenter.getCallback(owner).responseUploadImageList(imagesResponseModel);
        } catch (Exception e) {
            if (KnowledgeReplyPresenter.isViewAlive(owner))
                KnowledgeReplyPresenter.getCallback(owner).responseUploadImageList(null);
        }
    }

    @Override
    public void onUnAuthorization() {
        if (KnowledgeReplyPresenter.isViewAlive(owner))
            if (KnowledgeReplyPresenter.getCallback(owner) != null)
                KnowledgeReplyPresenter.getCallback(owner).authFail();
    }

    @Override
    public void onNetworkConnectFailed() {
        if (KnowledgeReplyPresenter.isViewAlive(owner))
            if (KnowledgeReplyPresenter.getCallback(owner) != null)
                KnowledgeReplyPresenter.getCallback(owner).retryRequestUploadImageList(retryCount, images);
    }

    @Override
    public void onServerError(ResponseModel responseModel) {
        if (KnowledgeReplyPresenter.isViewAlive(owner))
            if (KnowledgeReplyPresenter.getCallback(owner) != null)
                KnowledgeReplyPresenter.getCallback(owner).serverError(responseModel);
    }

    @Override
    public void onFailure(Exception exception) {
        if (KnowledgeReplyPresenter.isViewAlive(owner)) {
            KnowledgeReplyPresenter.getCallback(owner).responseUploadImageList(null);
        }
    }
}
