/*
 * Handles the reply to an attachment-file request for a timeline presenter. A body that parses
 * with header code 0 records on the presenter whether any files came back. Auth, network and
 * server failures are routed to the presenter's view. Every view call first checks that the view
 * is alive and not null.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.video.VideoAttachmentFileResponseModel;

import org.codehaus.jackson.map.ObjectMapper;

public class AttachmentFileCallback extends BaseCallback {

	public final TimelinePresenter owner;

	public AttachmentFileCallback(TimelinePresenter owner) {
		this.owner = owner;
	}

	@Override
	public void onUnAuthorization() {
		if (TimelinePresenter.isViewAlive(owner) && TimelinePresenter.getView(owner) != null) {
			TimelinePresenter.getView(owner).authFail();
		}
	}

	@Override
	public void onNetworkConnectFailed() {
		if (TimelinePresenter.isViewAlive(owner) && TimelinePresenter.getView(owner) != null) {
			TimelinePresenter.getView(owner).retryRequestFileData();
		}
	}

	@Override
	public void onSuccess(ResponseModel response) {
		// Only a result code of 200 is parsed, and other codes are ignored on this path.
		if ((response != null) && (response.getResultCode() == 200)) {
			try {
				ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();

				VideoAttachmentFileResponseModel responseModel = mapper.readValue(response.getResultBody(), VideoAttachmentFileResponseModel.class);

				int resultCode = responseModel.getHeader().getResultCode();
				// A header code of 0 marks success. For example, three returned files set the file
				// card present, and an empty list clears it.
				if (resultCode == 0) {
					if (TimelinePresenter.isViewAlive(owner) && TimelinePresenter.getView(owner) != null) {
						int size = responseModel.getData().getFiles().size();
						TimelinePresenter.setFileCardPresent(owner, size != 0);
					}
				}
			} catch (Exception e) {
				// Parse and mapping errors are only printed, and the view is not told.
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onFailure(Exception e) {
		AppLog.errorWithThrowable("", e);
	}

	@Override
	public void onServerError(ResponseModel response) {
		if (TimelinePresenter.isViewAlive(owner) && TimelinePresenter.getView(owner) != null) {
			TimelinePresenter.getView(owner).serverError(response);
		}
	}
	
}
