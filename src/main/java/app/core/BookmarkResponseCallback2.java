/*
 * Receives the result of a request that makes a user bookmark and routes each outcome to the
 * choice presenter's view. Server errors, lost connections and auth failures each map to a view
 * method. Success parses the body into a base model, and the header's result code picks between an
 * over-count notice and a success notice.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.base.BaseModel;

import java.io.IOException;
import java.util.List;

import org.codehaus.jackson.map.ObjectMapper;

// BaseCallback for the bookmark choice flow.
public class BookmarkResponseCallback2 extends BaseCallback {

	public final ChoicePresenter presenter;

	public final String bookmarkId;
	public final List items;

	public BookmarkResponseCallback2(ChoicePresenter presenter, String bookmarkId, List items) {
		this.presenter = presenter;
		this.bookmarkId = bookmarkId;
		this.items = items;
	}

	@Override
	public void onServerError(ResponseModel responseModel) {
		// Every handler repeats this pair of checks, so no view method runs after the view is gone
		// or while it is null.
		if (ChoicePresenter.isViewAlive(presenter)) {
			if (ChoicePresenter.getView(presenter) != null) {
				ChoicePresenter.getView(presenter).serverError(responseModel);
			}
		}
	}

	@Override
	public void onFailure(Exception e) {
		// Generic failures are only logged; the view gets no call.
		AppLog.errorWithThrowable("", e);
	}

	@Override
	public void onNetworkConnectFailed() {
		if (ChoicePresenter.isViewAlive(presenter)) {
			if (ChoicePresenter.getView(presenter) != null) {
				// Hands back the same bookmark id and items, so the view can repeat the request
				// unchanged.
				ChoicePresenter.getView(presenter).retryRequestUserMakeBookmark(bookmarkId, items);
			}
		}
	}

	@Override
	public void onUnAuthorization() {
		if (ChoicePresenter.isViewAlive(presenter)) {
			if (ChoicePresenter.getView(presenter) != null) {
				ChoicePresenter.getView(presenter).authFail();
			}
		}
	}

	@Override
	public void onSuccess(ResponseModel response) {
		if (response == null) {
			return;
		}

		ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();
		try {
			BaseModel baseModel = mapper.readValue(response.getResultBody(), BaseModel.class);
			// With no header, neither notice is sent.
			if (baseModel.getHeader() != null) {
				// Result code 7004 selects the over-count notice. Any other code in a present
				// header is treated as success.
				if (baseModel.getHeader().getResultCode() == 7004) {
					if (ChoicePresenter.isViewAlive(presenter)) {
						if (ChoicePresenter.getView(presenter) != null) {
							ChoicePresenter.getView(presenter).requestUserMakeBookMarkOverCount();
						}
					}
				} else {
					if (ChoicePresenter.isViewAlive(presenter)) {
						if (ChoicePresenter.getView(presenter) != null) {
							ChoicePresenter.getView(presenter).requestUserMakeBookMarkSuccess();
						}
					}
				}
			}
		} catch (IOException e) {
			// A body that cannot be parsed is only printed; the view is not notified.
			e.printStackTrace();
		}
	}
}
