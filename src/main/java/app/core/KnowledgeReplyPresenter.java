/*
 * Holds a context and an image upload callback, tracks whether its view is alive, and starts
 * background loading on new threads that run ImageListLoader. Static accessors expose the private
 * context, callback, alive flag and reply keys. requestBatch sends an image list request and
 * passes the result to UploadImageListCallback.
 */
package app.core;

import android.content.Context;

import com.renvenix.android.veaver.enterprise.model.home.RecentKnowledgeReplyResponseModel;

import java.util.List;

public class KnowledgeReplyPresenter implements MarkerInterfaceC {

    private static final String[] replyKeys = new String[]{RecentKnowledgeReplyResponseModel.decodeString("")};

    private ImageUploadView callback = null;

    /**
     * Starts true, is changed through setViewAlive and is returned by isViewAlive.
     */
    private boolean viewAlive = true;
    private Context context = null;

    public KnowledgeReplyPresenter(Context context, ImageUploadView callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void setViewAlive(boolean isViewAlive) {
        this.viewAlive = isViewAlive;
    }

    /**
     * Each call starts a separate thread, so repeated calls can run loads at the same time.
     */
    public void startLoadingThread() {
        new Thread(new ImageListLoader(this)).start();
    }

    public static Context getContext(KnowledgeReplyPresenter presenter) {
        return presenter.context;
    }

    public static ImageUploadView getCallback(KnowledgeReplyPresenter presenter) {
        return presenter.callback;
    }

    public static boolean isViewAlive(KnowledgeReplyPresenter presenter) {
        return presenter.viewAlive;
    }

    public static String[] getReplyKeys() {
        return replyKeys;
    }

    /**
     * Same as startLoadingThread: each call starts a fresh thread running a new ImageListLoader.
     */
    public void startRefreshThread() {
        new Thread(new ImageListLoader(this)).start();
    }

    public void requestBatch(int limits, List<String> decryptedIUserSequences) {
        // The user sequence list is copied into an array for the request, and the callback also
        // keeps the list and the limit.
        ApiRequests.requestImageList(AuthTokens.getDecryptedI(), limits, 1,
                decryptedIUserSequences.toArray(new String[0]),
                new UploadImageListCallback(this, limits, decryptedIUserSequences));
    }
}
