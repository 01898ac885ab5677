/*
 * Sends an upload request with the current auth token, the wrapped task's request fields, the
 * presenter's file path and the value given here. The reply goes to an upload callback built
 * around this runnable.
 */
package app.core;

import android.databinding.DynamicUtil;

public class SendRequestRunnable implements Runnable {
	public final UrlFetchRunnable2 task;
	public final String value;
	
	public SendRequestRunnable(UrlFetchRunnable2 task, String value) {
		this.task = task;
		this.value = value;
	}
	
	@Override
	public void run() {
		ApiRequests.requestUpload(AuthTokens.getAuthToken(), this.task.request.userId, this.task.request.token, this.task.request.pageIndex, DynamicUtil.F(""), this.task.request.refresh, VideoMakePresenter.getFilePathOf(this.task.request.presenter), this.value, this.task.request.pageSize, this.task.request.errorHandler, new VideoUploadCallback3(this));
	}
}
