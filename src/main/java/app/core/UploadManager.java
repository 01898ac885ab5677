/*
 * Process-wide singleton that runs one video file upload at a time and passes its events to
 * registered listeners. startUpload records the file, target URL and timeline data and sends a
 * credential request whose callback holds this manager. Storage settings come in through
 * setStorageContainer or setAwsCredentials, and onSetAWSConfig then starts either the Azure block
 * upload or the S3 transfer. Progress, pause, resume, network-error and cancel events go to a copy
 * of the listener list; completion and encoding errors are posted to the UI thread. The
 * TransferUtility is static and outlives single uploads.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.amazonaws.auth.BasicSessionCredentials;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferNetworkLossHandler;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.regions.Region;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.AmazonS3URI;
import com.renvenix.android.veaver.enterprise.model.timeline.TimelineInfoResponseModel;
import com.renvenix.android.veaver.enterprise.model.timeline.TimelineRegistResponseModel;
import com.renvenix.android.veaver.enterprise.scene.make.manager.AzureBlockUploadService;
import com.renvenix.android.veaver.enterprise.scene.make.phase.KnowledgeInfo.KnowledgeInfoFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class UploadManager implements UploadListener {
    /**
     * Created lazily by the synchronized getInstance and never reset.
     */
    private static UploadManager instance;
    /**
     * Shared by every use of the class; it stays null until initTransferUtility runs with a
     * context and an S3 client.
     */
    private static TransferUtility transferUtility;

    /**
     * addListener rejects duplicates, and event delivery always iterates over a copy from
     * getListeners.
     */
    private final List<UploadListener> listeners = new ArrayList<>();
    private Context context;
    private TimelineInfoResponseModel timelineInfo;
    private String categoryName;
    private String uploadName;
    private String uploadUrl;
    /**
     * Last path segment of the URL given to startUpload; setStorageContainer uses it to build the
     * container URL.
     */
    private String blobName;
    private String storageUri;
    private String containerName;
    private String sasToken;
    private String filePath;
    private long timelineIdx;
    private long lastUploadTime;
    private AmazonS3Client s3Client;
    /**
     * The current S3 transfer. It is null before the first resume and after completion or cancel,
     * so the next resume starts a new upload instead of resuming by id.
     */
    private TransferObserver uploadTask;
    private KnowledgeInfoFragment infoScreen;

    public static synchronized UploadManager getInstance() {
        if (instance == null) {
            instance = new UploadManager();
        }
        return instance;
    }

    public static UploadListener getListener(UploadManager manager) {
        return manager;
    }

    public static List<UploadListener> getListeners(UploadManager manager) {
        // A snapshot, so a listener that removes itself inside a callback does not cause a
        // ConcurrentModificationException on the live list.
        return new ArrayList<>(manager.listeners);
    }

    public static Context getContext(UploadManager manager) {
        return manager.context;
    }

    public static TransferObserver getUploadTask(UploadManager manager) {
        return manager.uploadTask;
    }

    public static TransferUtility getTransferUtility() {
        return transferUtility;
    }

    public void addListener(UploadListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(UploadListener listener) {
        listeners.remove(listener);
    }

    // The info screen that registered the video: it has closed by the time the transfer completes,
    // and its presenter still sends the upload-complete request.
    public void setInfoScreen(KnowledgeInfoFragment infoScreen) {
        this.infoScreen = infoScreen;
    }

    public void startUpload(TimelineRegistResponseModel model, Context context, boolean tempSave, int categoryIdx,
                            String uploadName, String uploadUrl, long timelineIdx, String filePath,
                            TimelineInfoResponseModel timelineInfo) {
        // The application context is kept instead of the caller's, so the singleton does not hold
        // on to an activity.
        this.context = context.getApplicationContext();
        this.categoryName = String.valueOf(categoryIdx);
        this.uploadName = uploadName;
        this.uploadUrl = uploadUrl;
        // For a URL ending in "/videos/clip.mp4", getLastPathSegment gives "clip.mp4". A null URL
        // leaves blobName null, and setStorageContainer then keeps the URL unchanged.
        this.blobName = uploadUrl == null ? null : Uri.parse(uploadUrl).getLastPathSegment();
        this.timelineIdx = timelineIdx;
        this.filePath = filePath;
        this.timelineInfo = timelineInfo;
        // Only state is recorded here; no transfer starts until the storage config arrives and
        // onSetAWSConfig runs.
        ApiRequests.postRequestWithUrl(AuthTokens.getAuthToken(), new VideoUploadCredentialCallback(this, false));
    }

    public void setStorageConfig(String storageUri, String containerName, String sasToken) {
        setStorageContainer(storageUri, containerName, sasToken);
    }

    public void setStorageContainer(String storageUri, String containerName, String sasToken) {
        this.storageUri = storageUri;
        this.containerName = containerName;
        this.sasToken = sasToken;
        // With storage URI S, container c, blob b and token t, the result is S/c/b?t; encodedQuery
        // inserts the token as it is, without escaping. If either storageUri or blobName is null,
        // the previous uploadUrl stays.
        if (storageUri != null && blobName != null) {
            this.uploadUrl = Uri.parse(storageUri).buildUpon().appendPath(containerName).appendPath(blobName)
                    .encodedQuery(sasToken).build().toString();
        }
    }

    public void setAwsCredentials(String accessKeyId, String secretAccessKey, String sessionToken, String region, Context context) {
        this.context = context.getApplicationContext();
        // The client uses temporary session credentials for the named region and replaces any
        // earlier client. The TransferUtility picks it up only when it is rebuilt.
        this.s3Client = new AmazonS3Client(new BasicSessionCredentials(accessKeyId, secretAccessKey, sessionToken),
                Region.getRegion(region));
    }

    public void initTransferUtility() {
        TransferNetworkLossHandler.getInstance(context);
        // Needs context and s3Client, which setAwsCredentials sets; each call replaces the static
        // utility for every user.
        transferUtility = TransferUtility.builder().context(context).s3Client(s3Client).build();
    }

    public void prepareResume() {
        // Builds the utility once and only after credentials exist; later calls keep the existing
        // utility.
        if (transferUtility == null && s3Client != null) {
            initTransferUtility();
        }
    }

    public void resume() {
        // If any piece is missing, the call does nothing and no listener hears about it.
        if (transferUtility == null || filePath == null || uploadUrl == null) {
            return;
        }
        if (uploadTask == null) {
            AmazonS3URI target = new AmazonS3URI(uploadUrl);
            // AmazonS3URI splits the stored URL into bucket and key for the upload.
            uploadTask = transferUtility.upload(target.getBucket(), target.getKey(), new File(filePath));
            uploadTask.setTransferListener(new S3UploadTransferListener(this, null));
        } else {
            // Resuming by the stored id continues the same transfer; the listener is attached
            // again to the observer that resume returns.
            uploadTask = transferUtility.resume(uploadTask.getId());
            uploadTask.setTransferListener(new S3UploadTransferListener(this, null));
        }
        // Listeners get onUploadResume both for a new start and for a resume.
        onUploadResume();
    }

    public void resumeUpload(long timelineIdx) {
        // Only stores the index and tells the info screen the video upload succeeded; it starts no
        // transfer.
        this.timelineIdx = timelineIdx;
        if (infoScreen != null) {
            infoScreen.videoUploadSuccess(timelineIdx);
        }
    }

    // Azure: the file is sent in blocks, one service call for each; UploadStatusReceiver follows them.
    public void uploadBlocks() {
        int blockCount = ViewUtils2.getBlockCount(filePath);
        // The total and start time are saved before any service starts; getBlockCount later reads
        // this saved total. With zero blocks no service is started.
        AuthTokens.saveUploadTotalCount(blockCount);
        AuthTokens.saveUploadStartTime(System.currentTimeMillis());
        for (int i = 0; i < blockCount; i++) {
            Intent intent = new Intent(context, AzureBlockUploadService.class);
            intent.putExtra(Util.DecodeBase64(""), storageUri);
            intent.putExtra(Util.DecodeBase64(""), containerName);
            intent.putExtra(Util.DecodeBase64(""), blobName);
            intent.putExtra(Util.DecodeBase64(""), filePath);
            intent.putExtra(Util.DecodeBase64(""), sasToken);
            // Each intent carries the zero-based block index and the block id encoded from it, so
            // every service call handles exactly one block.
            intent.putExtra(Util.DecodeBase64(""), i);
            intent.putExtra(Util.DecodeBase64(""), ViewUtils2.encodeBlockId(i));
            context.startService(intent);
        }
    }

    public void releaseTransfer() {
        if (transferUtility != null && uploadTask != null) {
            // Pausing keeps uploadTask, so a later resume continues the same transfer by id.
            transferUtility.pause(uploadTask.getId());
        }
    }

    public void cancelUpload() {
        if (transferUtility != null && uploadTask != null) {
            transferUtility.cancel(uploadTask.getId());
        }
        // Cleared even when no transfer was running, and listeners get onCancel in every case.
        uploadTask = null;
        onCancel();
    }

    public void release() {
        releaseTransfer();
        // The singleton stays, but no listener hears further events until added again.
        listeners.clear();
    }

    public void onUploadCompleted() {
        // Clearing the task first makes the next resume start a new upload.
        uploadTask = null;
        onUploadComplete();
    }

    public TimelineInfoResponseModel getTimelineInfo() {
        return timelineInfo;
    }

    public String getUploadName() {
        return uploadName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getUploadUrl() {
        return uploadUrl;
    }

    public String getBlobName() {
        return blobName;
    }

    public String getFilePath() {
        return filePath;
    }

    public int getBlockCount() {
        // Read from AuthTokens rather than a field, so it reflects whatever total uploadBlocks
        // saved last.
        return AuthTokens.getUploadTotalCount();
    }

    public void setLastUploadTime(long lastUploadTime) {
        this.lastUploadTime = lastUploadTime;
    }

    @Override
    public void onUploadComplete() {
        // Posted to the UI thread, unlike the listener loops below, which run on the calling
        // thread.
        ViewUtils2.runOnUiThread(new UploadCompleteNotifier(this));
    }

    @Override
    public void onEncodingError() {
        ViewUtils2.runOnUiThread(new EncodingErrorNotifier(this));
    }

    @Override
    public void onProgress(float progress) {
        for (UploadListener listener : getListeners(this)) {
            listener.onProgress(progress);
        }
    }

    @Override
    public void onUploadNetworkError() {
        for (UploadListener listener : getListeners(this)) {
            listener.onUploadNetworkError();
        }
    }

    @Override
    public void onCancel() {
        for (UploadListener listener : getListeners(this)) {
            listener.onCancel();
        }
    }

    @Override
    public void onUploadPause() {
        for (UploadListener listener : getListeners(this)) {
            listener.onUploadPause();
        }
    }

    @Override
    public void onUploadResume() {
        for (UploadListener listener : getListeners(this)) {
            listener.onUploadResume();
        }
    }

    @Override
    public void onSetAWSConfig() {
        // The stored storage type picks the path: a match with the fixed key runs the Azure block
        // upload, and anything else resumes the S3 transfer. Listeners are told afterwards in both
        // cases.
        if (Util.DecodeBase64("").equals(AuthTokens.getStorageType())) {
            uploadBlocks();
        } else {
            resume();
        }
        for (UploadListener listener : getListeners(this)) {
            listener.onSetAWSConfig();
        }
    }
}
