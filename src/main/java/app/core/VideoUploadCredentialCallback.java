/*
 * Applies temporary storage credentials, fetched for a video upload, to an UploadManager. When the
 * configured storage type equals the value from Util.DecodeBase64, the container URI, name and
 * token are set and the listener's onSetAWSConfig runs. Otherwise the access key, secret, session
 * token and region are set and the transfer utility is initialised; then either the listener is
 * notified or the existing transfer is resumed by its id. A network failure notifies the listener,
 * cancels the upload and may send a broadcast.
 */
package app.core;

import android.content.Intent;

import com.renvenix.android.veaver.enterprise.common.application.GlobalApplication;
import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.timeline.VideoUploadTempCredentialResponseModel;

import java.io.IOException;

import org.codehaus.jackson.map.ObjectMapper;

public class VideoUploadCredentialCallback extends BaseCallback {
    public final UploadManager uploader;
    /**
     * True to resume the existing upload task once the credentials are set, instead of calling
     * onSetAWSConfig.
     */
    public final boolean resumeAfterUpload;

    public VideoUploadCredentialCallback(UploadManager videoUploader, boolean resumeUpload) {
        uploader = videoUploader;
        resumeAfterUpload = resumeUpload;
    }

    public void onSuccess(ResponseModel response) {
        if (response != null) {
            ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();
            try {
                VideoUploadTempCredentialResponseModel responseModel = mapper.readValue(response.getResultBody(), VideoUploadTempCredentialResponseModel.class);
                // A null model or null data section is ignored, and no listener method runs.
                if (responseModel != null && responseModel.getData() != null) {
                    VideoUploadTempCredentialResponseModel.Data data = responseModel.getData();
                    if (Util.DecodeBase64("").equals(AuthTokens.getStorageType())) {
                        uploader.setStorageContainer(data.getStorageUri(), data.getContainerName(), data.getContainerSasToken());
                        UploadManager.getListener(uploader).onSetAWSConfig();
                        return;
                    }
                    uploader.setAwsCredentials(data.getTempAccessKeyId(), data.getTempSecretAccessKey(), data.getTempSessionToken(), data.getRegion(), UploadManager.getContext(uploader));
                    // The transfer utility is initialised after the credentials are set and before
                    // resume is called on it.
                    uploader.initTransferUtility();
                    if (!resumeAfterUpload) {
                        UploadManager.getListener(uploader).onSetAWSConfig();
                    } else {
                        AppLog.error(StringDecoder.decode("") + UploadManager.getUploadTask(uploader).getBytesTransferred());
                        UploadManager.getTransferUtility().resume(UploadManager.getUploadTask(uploader).getId());
                    }
                }
            } catch (IOException e) {
                AppLog.errorWithThrowable("", e);
            }
        }
    }

    public void onNetworkConnectFailed() {
        UploadManager.getListener(uploader).onUploadNetworkError();
        uploader.cancelUpload();
        // The broadcast is sent only while GlobalApplication reports that an activity is visible.
        if (GlobalApplication.isActivityVisible()) {
            UploadManager.getContext(uploader).sendBroadcast(new Intent(StringDecoder.decode("")).putExtra(Util.DecodeBase64(""), StringDecoder.decode("")));
        }
    }

    public void onUnAuthorization() {
        ViewUtils2.handleUnauthorized(UploadManager.getContext(uploader));
    }

    public void onServerError(ResponseModel errorResponse) {
        ViewUtils2.showServerError(UploadManager.getContext(uploader), errorResponse);
    }

    public void onFailure(Exception e) {
        AppLog.errorWithThrowable("", e);
    }
}
