/*
 * View contract for a screen that requests a file list and receives the outcome: the files, an
 * empty result, an auth failure, a server error or a retry count.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.video.VideoAttachmentFileResponseModel;

import java.util.List;

public interface FileListView extends PresenterAware<IntCallback> {
    void authFail();

    void responseEmptyFile();

    void responseFileList(List<VideoAttachmentFileResponseModel.AttachFile> files);

    void retryRequestFileList(int retryCount);

    void serverError(ResponseModel responseModel);
}
