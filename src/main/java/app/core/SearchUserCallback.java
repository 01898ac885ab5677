package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.search.SearchUserResponseModel;

/**
 * View-side contract for a user search. It receives the parsed results, is told of auth failures
 * and server errors, and can be asked to retry with the original email, id, server config type and
 * options.
 */
public interface SearchUserCallback extends PresenterAware<SourceCallback> {
	void retryRequestSearchUser(String email, int id, int serverConfigDuckType, String options);

	void authFail();

	void responseSearchUser(SearchUserResponseModel responseModel);

	void serverError(ResponseModel resModel);
}
