package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;

/**
 * View-side contract for loading video info. It renders a video by id and file path, shows and
 * hides progress and errors, reports auth and server failures, and receives make data.
 */
public interface VideoInfoCallback extends PresenterAware<FileInfoContract> {
	void renderVideo(long vecarId, String videoFilePath);

	@Deprecated
	void retryRequestVideoInfo(int vecarId);

	void showError();

	void authFail();

	void responseVideoInfoError();

	void showProgress();

	void hideProgress();

	void responseMakeData();

	void serverError(ResponseModel resModel);
}
