/*
 * Network callback that turns an attachment file list response into calls on the owning
 * presenter's adapter: an empty-file signal, the parsed file list, a server error, a retry with
 * the same file id, or an auth failure. Every path first checks that the owner's view is alive and
 * its adapter is set, so a view that is gone by the time the callback runs receives nothing.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.base.BaseModel;
import com.renvenix.android.veaver.enterprise.model.video.VideoAttachmentFileResponseModel;

import org.codehaus.jackson.map.ObjectMapper;

/**
 * Callback for the attachment file list response.
 */
public class FileListCallback extends BaseCallback {
    public final AliveAwarePresenter owner;

    public final int fileId;

    public FileListCallback(AliveAwarePresenter owner, int fileId) {
        this.owner = owner;
        this.fileId = fileId;
    }

    @Override
    public void onSuccess(ResponseModel resultModel) {
        if(resultModel != null) {
            try {
                ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();
                // The body is read twice, once as the generic BaseModel for its header result code
                // and once as the file response model for its data.
                BaseModel baseModel = mapper.readValue(resultModel.getResultBody(), BaseModel.class);
                VideoAttachmentFileResponseModel model = mapper.readValue(resultModel.getResultBody(), VideoAttachmentFileResponseModel.class);

                // Result code 2001 means an empty file; any other code goes to the file-list
                // branch when the second parse produced a model. A null header throws inside the
                // try and is only printed, so the adapter hears nothing.
                if(baseModel.getHeader().getResultCode() == 2001){
                    //empty file
                    if(AliveAwarePresenter.isViewAlive(owner) && AliveAwarePresenter.getAdapter(owner) != null) {
                        AliveAwarePresenter.getAdapter(owner).responseEmptyFile();
                    }
                } else if(model != null && AliveAwarePresenter.isViewAlive(owner) && AliveAwarePresenter.getAdapter(owner) != null) {
                    AliveAwarePresenter.getAdapter(owner).responseFileList(model.getData().getFiles());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void onServerError(ResponseModel resultModel) {
        if(AliveAwarePresenter.isViewAlive(owner) && AliveAwarePresenter.getAdapter(owner) != null) {
            AliveAwarePresenter.getAdapter(owner).serverError(resultModel);
        }
    }

    @Override
    public void onNetworkConnectFailed() {
        if(AliveAwarePresenter.isViewAlive(owner) && AliveAwarePresenter.getAdapter(owner) != null) {
            // The stored file id is handed back so the adapter can issue the same request again.
            AliveAwarePresenter.getAdapter(owner).retryRequestFileList(fileId);
        }
    }

    @Override
    public void onFailure(Exception e) {

    }

    @Override
    public void onUnAuthorization() {
        if(AliveAwarePresenter.isViewAlive(owner) && AliveAwarePresenter.getAdapter(owner) != null) {
            AliveAwarePresenter.getAdapter(owner).authFail();
        }
    }
}
