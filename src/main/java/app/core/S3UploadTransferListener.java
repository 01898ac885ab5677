/*
 * Receives TransferUtility events for an S3 upload and turns them into calls on an UploadManager
 * and its listener, logging as it goes. An error and a wait for the network end the upload the
 * same way: the listener is told of a network error, the transfer is released, and an intent is
 * broadcast only while an activity is visible. Progress goes out as a percentage, and only when it
 * is above an integer kept in AuthTokens. On completion, a long read from AuthTokens may trigger
 * resumeUpload before onUploadCompleted is called.
 */
package app.core;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.amazonaws.AmazonClientException;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.services.s3.model.AmazonS3Exception;
import com.renvenix.android.veaver.enterprise.common.application.GlobalApplication;

public class S3UploadTransferListener implements TransferListener {
    public final UploadManager uploader;

    public S3UploadTransferListener(UploadManager uploadManager, VideoUploadCredentialCallback videoUploadCredentialCallback) {
        this(uploadManager);
    }

    private S3UploadTransferListener(UploadManager uploadManager) {
        this.uploader = uploadManager;
    }

    /**
     * Whatever the exception type, and whether or not anything was logged for it, control reaches
     * the same network-error handling after the branches.
     */
    public void onError(int i, Exception exception) {
        if (exception instanceof AmazonS3Exception) {
            if (((AmazonS3Exception) exception).getErrorCode().equals(TimelineFilter.transformChars(""))) {
                AppLog.error(PushMessage.decodeString(""));
            }
        } else if (exception instanceof AmazonClientException) {
            AppLog.error(TimelineFilter.transformChars(""));
            AppLog.error(new StringBuilder().insert(0, PushMessage.decodeString("")).append(exception.toString()).toString());
        } else {
            AppLog.error(new StringBuilder().insert(0, TimelineFilter.transformChars("")).append(exception.getClass().toString()).toString());
        }
        UploadManager.getListener(this.uploader).onUploadNetworkError();
        this.uploader.releaseTransfer();
        if (GlobalApplication.isActivityVisible()) {
            UploadManager.getContext(this.uploader).sendBroadcast(new Intent(PushMessage.decodeString("")).putExtra(TimelineFilter.transformChars(""), PushMessage.decodeString("")));
        }
    }

    public void onProgressChanged(int i, long j, long j2) {
        // This is the share of bytes sent, as a percentage: 25 MiB of 100 MiB gives 25.0. A zero
        // total gives Infinity or NaN, and the f <= 100 test below rejects both.
        float f = (((float) j) / ((float) j2)) * 100.0f;
        if (UploadManager.getUploadTask(this.uploader) != null) {
            AppLog.errorTagged(TimelineFilter.transformChars(""), new StringBuilder().insert(0, "").append(j).toString());
            // Dividing by 1048576 (1024 × 1024) logs whole mebibytes, truncated.
            AppLog.errorTagged(PushMessage.decodeString(""), new StringBuilder().insert(0, "").append(j / 1048576).toString());
            AppLog.errorTagged(TimelineFilter.transformChars(""), new StringBuilder().insert(0, "").append(UploadManager.getUploadTask(this.uploader).getBytesTransferred()).toString());
            AppLog.error(new StringBuilder().insert(0, PushMessage.decodeString("")).append(f).toString());
            // The listener is told only while the transfer is IN_PROGRESS and only when f is above
            // the integer read from AuthTokens (0 when absent). The value saved afterwards is f
            // truncated, so 25.7 saves 25.
            if (UploadManager.getUploadTask(this.uploader).getState() == TransferState.IN_PROGRESS && UploadManager.getListener(this.uploader) != null && f <= 100.0f && AuthTokens.getInt(TimelineFilter.transformChars(""), 0) < f) {
                AuthTokens.saveInt(PushMessage.decodeString(""), (int) f);
                UploadManager.getListener(this.uploader).onProgress(f);
            }
        }
    }

    public void onStateChanged(int i, TransferState transferState) {
        AppLog.errorTagged(TimelineFilter.transformChars(""), transferState.toString());
        // Waiting for the network is handled as a failure, not waited out. The transfer is
        // released and the listener told of a network error, then IdleRunnable is posted to the
        // main looper.
        if (TransferState.WAITING_FOR_NETWORK == transferState) {
            AppLog.error(PushMessage.decodeString(""));
            UploadManager.getListener(this.uploader).onUploadNetworkError();
            this.uploader.releaseTransfer();
            if (GlobalApplication.isActivityVisible()) {
                UploadManager.getContext(this.uploader).sendBroadcast(new Intent(TimelineFilter.transformChars("")).putExtra(PushMessage.decodeString(""), TimelineFilter.transformChars("")));
            }
            AppLog.errorTagged(PushMessage.decodeString(""), TimelineFilter.transformChars(""));
            new Handler(Looper.getMainLooper()).post(new IdleRunnable(this));
        } else if (TransferState.FAILED == transferState) {
            AppLog.error(PushMessage.decodeString(""));
        } else if (TransferState.PAUSED == transferState) {
            AppLog.error(TimelineFilter.transformChars(""));
            UploadManager.getListener(this.uploader).onUploadPause();
        } else if (TransferState.COMPLETED == transferState) {
            AppLog.error(PushMessage.decodeString(""));
            // A value of -1 (the default when absent) or 0 skips resumeUpload. onUploadCompleted
            // runs either way, after any resume call.
            long j = AuthTokens.getLong(TimelineFilter.transformChars(""), -1);
            if (j > 0) {
                this.uploader.resumeUpload(j);
            }
            this.uploader.onUploadCompleted();
        }
    }
}
