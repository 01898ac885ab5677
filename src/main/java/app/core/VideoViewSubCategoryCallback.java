/*
 * Handles the reply to a video-view sub-category request for the video make presenter. A parsed
 * reply is stored on the presenter first and then read back for the view, so the presenter keeps
 * it even when the view is gone. A null response, a parse failure or a request failure shows an
 * error, and auth and server errors go to the view. A lost connection retries with the stored
 * category id and flag. Every view call first checks that the view is alive and not null.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.video.VideoCategoryResponseModel;
import com.renvenix.android.veaver.enterprise.model.video.VideoViewSubCategoryResponseModel;
import com.renvenix.android.veaver.enterprise.scene.profile.folderdetail.item.mapper.PinUserItemMapper;

import org.codehaus.jackson.map.ObjectMapper;

public class VideoViewSubCategoryCallback extends BaseCallback {

	public final VideoMakePresenter presenter;
	public final int categoryId;
	/**
	 * Holds the needViewCheck argument, which is passed back unchanged when the request is
	 * retried.
	 */
	public final boolean flag;

	public VideoViewSubCategoryCallback(VideoMakePresenter presenter, int categoryId, boolean needViewCheck) {
		this.presenter = presenter;
		this.categoryId = categoryId;
		this.flag = needViewCheck;
	}

	@Override
	public void onServerError(ResponseModel resModel) {
		if (VideoMakePresenter.isViewAlive(presenter) && VideoMakePresenter.getPresenterView(presenter) != null) {
			VideoMakePresenter.getPresenterView(presenter).serverError(resModel);
		}
	}

	@Override
	public void onSuccess(ResponseModel response) {
		// With a live view, a null response shows an error and skips parsing.
		if (VideoMakePresenter.isViewAlive(presenter) && VideoMakePresenter.getPresenterView(presenter) != null && response == null) {
			VideoMakePresenter.getPresenterView(presenter).showError(PinUserItemMapper.decodeString(""));
		} else {
			try {
				ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();
				// The parsed model is saved on the presenter before the view is notified, and the
				// view receives it through getSubCategory.
				VideoMakePresenter.setSubCategory(presenter, mapper.readValue(response.getResultBody(), VideoViewSubCategoryResponseModel.class));
				if (VideoMakePresenter.isViewAlive(presenter) && VideoMakePresenter.getPresenterView(presenter) != null) {
					VideoMakePresenter.getPresenterView(presenter).responseVideoViewSubCategory(VideoMakePresenter.getSubCategory(presenter));
				}
			} catch (Exception e) {
				// Any exception while parsing or storing shows an error in place of the
				// sub-category.
				e.printStackTrace();
				if (VideoMakePresenter.isViewAlive(presenter) && VideoMakePresenter.getPresenterView(presenter) != null) {
					VideoMakePresenter.getPresenterView(presenter).showError(VideoCategoryResponseModel.decodeString(""));
				}
			}
		}
	}

	@Override
	public void onFailure(Exception e) {
		if (VideoMakePresenter.isViewAlive(presenter) && VideoMakePresenter.getPresenterView(presenter) != null) {
			// The view displays the exception's text.
			VideoMakePresenter.getPresenterView(presenter).showError(e.toString());
		}
	}

	@Override
	public void onNetworkConnectFailed() {
		if (VideoMakePresenter.isViewAlive(presenter) && VideoMakePresenter.getPresenterView(presenter) != null) {
			VideoMakePresenter.getPresenterView(presenter).retryRequestVideoViewSubCategory(categoryId, flag);
		}
	}

	@Override
	public void onUnAuthorization() {
		if (VideoMakePresenter.isViewAlive(presenter) && VideoMakePresenter.getPresenterView(presenter) != null) {
			VideoMakePresenter.getPresenterView(presenter).authFail();
		}
	}

}
