/*
 * Runnable for a background thread that extracts a frame at 3000L from the video at the source's
 * path and saves it as an image. It then posts a SendRequestRunnable with that file to the UI
 * thread.
 */
package app.core;

import android.net.Uri;

public class UrlFetchRunnable2 implements Runnable {

	public final ThreadedResponseHandler request;
	public final VideoItemInfo source;

	public UrlFetchRunnable2(ThreadedResponseHandler request, VideoItemInfo videoItemInfo) {
		this.request = request;
		this.source = videoItemInfo;
	}

	@Override
	public void run() {
		String file = DownloadDirectory.saveImage(MediaUtils.extractFrame(VideoMakePresenter.getContext(request.presenter), Uri.parse(source.getPath()), 3000L));
		// The UI-thread step gets this runnable, so it can reach the request and source fields
		// along with the saved file.
		ViewUtils2.runOnUiThread(new SendRequestRunnable(this, file));
	}

}
