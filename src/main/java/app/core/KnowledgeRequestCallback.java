/*
 * Handles the response to a paged knowledge-request list query for a ReplyListPresenter. On HTTP
 * 200 it parses the body with a mapper from ObjectMapperFactory. Only when the header result code
 * is 0 and the presenter's view is alive and non-null does it render page 1 as a new list or
 * append later pages. A network failure asks the view to retry with the page, page size, keyword
 * and sort order kept in the fields. Auth failures and server errors are forwarded to the view.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.home.KnowledgeRequestResponseModel;
import com.renvenix.android.veaver.enterprise.scene.home.knowledgeRequest.item.mapper.KnowledgeRequestItemMapper;

import java.io.IOException;
import java.net.HttpURLConnection;

import org.codehaus.jackson.map.ObjectMapper;

public class KnowledgeRequestCallback extends BaseCallback {
	public final ReplyListPresenter presenter;
	public final int page;
	public final int pageSize;
	public final String keyword;
	public final String sortOrder;

	public KnowledgeRequestCallback(ReplyListPresenter presenter, int page, int pageSize, String keyword, String sortOrder) {
		this.presenter = presenter;
		this.page = page;
		this.pageSize = pageSize;
		this.keyword = keyword;
		this.sortOrder = sortOrder;
	}

	@Override
	public void onSuccess(ResponseModel responseModel) {
		if (responseModel != null) {
			ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();
			// Any status other than 200 or 401 is ignored here, and a 401 reaching this point does
			// nothing.
			if (responseModel.getResultCode() == HttpURLConnection.HTTP_OK) {
				try {
					KnowledgeRequestResponseModel knowledgeRequestResponseModel = mapper.readValue(responseModel.getResultBody(), KnowledgeRequestResponseModel.class);
					if (knowledgeRequestResponseModel != null && knowledgeRequestResponseModel.getHeader() != null) {
						if (knowledgeRequestResponseModel.getHeader().getResultCode() == 0) {
							// Results are dropped once the view is gone, so a response arriving
							// after the screen closes touches no view. A null header, data or list
							// also drops them without an error callback.
							if (ReplyListPresenter.isAlive(presenter) && (ReplyListPresenter.getView(presenter) != null)){
								if (knowledgeRequestResponseModel.getData() != null) {
									if (knowledgeRequestResponseModel.getData().getList() != null) {
										// ナレッジリクエスト表示
										if (page == 1) {
											// Page 1 replaces the shown list; page 3, for example,
											// goes to addKnowledgeRequestList and extends what
											// pages 1 and 2 rendered.
											ReplyListPresenter.getView(presenter).renderKnowledgeRequestList(new KnowledgeRequestItemMapper().getKnowledgeRequestItemList(knowledgeRequestResponseModel));
										} else {
											ReplyListPresenter.getView(presenter).addKnowledgeRequestList(new KnowledgeRequestItemMapper().getKnowledgeRequestItemList(knowledgeRequestResponseModel));
										}
									}
								}
							}

						}
					}
				} catch (IOException e) {
					// Parse failures are only printed; the view gets no callback and keeps its
					// current list.
					e.printStackTrace();
				}
			} else if (responseModel.getResultCode() == HttpURLConnection.HTTP_UNAUTHORIZED) {
			}
		}
	}

	@Override
	public void onFailure(Exception e) {
	}

	@Override
	public void  onUnAuthorization() {
		if (ReplyListPresenter.isAlive(presenter) && (ReplyListPresenter.getView(presenter) != null)) {
			ReplyListPresenter.getView(presenter).authFail();
		}
	}

	@Override
	public void onNetworkConnectFailed() {
		if (ReplyListPresenter.isAlive(presenter) && ReplyListPresenter.getView(presenter) != null) {
			// The retry repeats the same query from the captured fields, so a failed page 2 is
			// requested again as page 2.
			ReplyListPresenter.getView(presenter).retryRequestGetKnowledgeRequestList(page, pageSize, keyword, sortOrder);
		}
	}

	@Override
	public void onServerError(ResponseModel errorResponseModel) {
		if (ReplyListPresenter.isAlive(presenter) && (ReplyListPresenter.getView(presenter) != null)) {
			ReplyListPresenter.getView(presenter).serverError(errorResponseModel);
		}
	}
}
