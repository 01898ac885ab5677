/*
 * Handles the reply to a timeline search request for a list presenter. A parsed reply with header
 * code 0 reaches the view as the results and count, with a flag that says whether this was page 0.
 * Other codes and parse errors end without a view call. Auth and server errors go to the view, and
 * a lost connection asks it to retry with the keyword, category, sort, page and count kept here.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.search.SearchTimeLinesResponseModel;

import java.io.IOException;

import org.codehaus.jackson.map.ObjectMapper;

public class SearchTimeLineCallback extends BaseCallback {

	public final ListPresenter presenter;
	public final int page;
	public final String keyword;
	public final String category;
	public final String sort;
	public final int count;

	public SearchTimeLineCallback(ListPresenter presenter, int page, String keyword, String category, String sort, int count) {
		this.presenter = presenter;
		// The page number decides whether the view treats the results as the first page.
		this.page = page;
		this.keyword = keyword;
		this.category = category;
		this.sort = sort;
		this.count = count;
	}

	@Override
	public void onSuccess(ResponseModel response) {
		if (response != null) {
			ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();
			SearchTimeLinesResponseModel responseModel;
			try {
				responseModel = mapper.readValue(response.getResultBody(), SearchTimeLinesResponseModel.class);
				// A null model or a non-zero header code is dropped silently, so the view gets
				// neither results nor an error.
				if (responseModel == null || responseModel.getHeader().getResultCode() != 0) {
					return;
				}
				if (ListPresenter.isViewAlive(presenter)&& ListPresenter.getView(presenter) != null) {
					// The third argument is always true here. The last is true only for page 0, so
					// page 0 gives true and page 1 gives false.
					ListPresenter.getView(presenter).responseSearchTimeLine(responseModel.getData().getSearch(), responseModel.getData().getCount(), true, page == 0);
				}
			} catch (IOException e) {
				// Parse errors are only logged.
				AppLog.errorWithThrowable("", e);
			}
		}
	}

	@Override
	public void onServerError(ResponseModel response) {
		if (ListPresenter.isViewAlive(presenter) && ListPresenter.getView(presenter) != null) {
			ListPresenter.getView(presenter).serverError(response);
		}
	}

	@Override
	public void onNetworkConnectFailed() {
		if (ListPresenter.isViewAlive(presenter) && ListPresenter.getView(presenter) != null) {
			ListPresenter.getView(presenter).retryRequestSearchTimeLine(keyword, category, sort, page, count);
		}
	}

	@Override
	public void onUnAuthorization() {
		if (ListPresenter.isViewAlive(presenter) && ListPresenter.getView(presenter) != null) {
			ListPresenter.getView(presenter).authFail();
		}
	}

	@Override
	public void onFailure(Exception e) {
		AppLog.errorWithThrowable("", e);
	}

}
