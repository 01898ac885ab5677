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
		ApiRequests.requestUpload(AuthTokens.getAuthToken(), this.task.request.type, this.task.request.id, this.task.request.name, DynamicUtil.F(""), this.task.request.mimeType, VideoMakePresenter.getFilePathOf(this.task.request.source), this.value, this.task.request.size, this.task.request.option, new VideoUploadCallback3(this));
	}
}
