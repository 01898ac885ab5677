/*
 * Extracts a frame from the video at the request's path, passing 3000 as the time argument to
 * MediaUtils.extractFrame, and saves it with DownloadDirectory. It then posts a
 * SavePlayTimeRunnable carrying the saved path to the UI thread. Extraction and saving run on
 * whichever thread runs this runnable.
 */
package app.core;

import android.graphics.Bitmap;
import android.net.Uri;

public class UrlFetchRunnable implements Runnable {
    public final ItemRequestHandler owner;
    public final VideoItemInfo request;

    public UrlFetchRunnable(ItemRequestHandler owner, VideoItemInfo request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public void run() {
        Bitmap extractFrame = MediaUtils.extractFrame(VideoCategoryPresenter.getContext(this.owner.api), Uri.parse(this.request.getPath()), 3000L);
        final String savedPath = DownloadDirectory.saveImage(extractFrame);
        ViewUtils2.runOnUiThread(new SavePlayTimeRunnable(this, savedPath));
    }
}
