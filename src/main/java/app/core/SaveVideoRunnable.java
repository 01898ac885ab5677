/*
 * Runs the merge for an UploadQueue. When the queue is empty and a live listener exists, it just
 * reports a null path. Otherwise it creates a timestamped file in the download directory, merges
 * each item's file into it, and on success registers the file and starts one upload per item. A
 * live listener gets the merged path on success or null on failure, and the running flag is
 * cleared after the empty, success and IOException paths.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.preview.ProfilePreviewContract;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 비디오들을 하나로 합쳐 저장하는 작업
 */
public class SaveVideoRunnable implements Runnable {
    public final UploadQueue recorder;

    @Override
    public void run() {
        // All three conditions must hold; an empty queue with no live listener falls through to
        // the merge branch with an empty list.
        if (UploadQueue.getItems(recorder).size() == 0 && UploadQueue.isViewAlive(recorder) && UploadQueue.getListener(recorder) != null) {
            UploadQueue.getListener(recorder).completeSaveVideo(null);
            UploadQueue.setRunning(recorder, false);
        } else {
            try {
                DownloadDirectory.makeDirectory(DownloadDirectory.path);
                File destFile = new File(DownloadDirectory.path + File.separator + ProfilePreviewContract.decodeString("") + System.currentTimeMillis() + VideoFileText.xorDecode(""));
                // The file is created before merging, so it exists even when the merge fails.
                destFile.createNewFile();
                List<String> concatenate = new ArrayList<>();
                for (ReportKey report : UploadQueue.getItems(recorder)) {
                    concatenate.add(report.getName());
                }
                boolean isSuccess = VideoMerger.mergeVideos(concatenate, destFile.getAbsolutePath());
                // Uploads start only after a successful merge; a failed merge leaves the items
                // unsent.
                if (isSuccess) {
                    ViewUtils2.registerFile(UploadQueue.getContext(recorder), destFile.getAbsolutePath());
                    for (ReportKey report : UploadQueue.getItems(recorder)) {
                        UploadQueue.startUpload(recorder, report);
                    }
                }
                if (UploadQueue.isViewAlive(recorder) && UploadQueue.getListener(recorder) != null) {
                    UploadQueue.getListener(recorder).completeSaveVideo(isSuccess ? destFile.getAbsolutePath() : null);
                }
            } catch (IOException e) {
                AppLog.errorWithThrowable("", e);
                if (UploadQueue.isViewAlive(recorder) && UploadQueue.getListener(recorder) != null) {
                    UploadQueue.getListener(recorder).completeSaveVideo(null);
                }
            }
            // Cleared after both the normal and the IOException path of the merge branch.
            UploadQueue.setRunning(recorder, false);
        }
    }

    public SaveVideoRunnable(UploadQueue recorder) {
        this.recorder = recorder;
    }
}
