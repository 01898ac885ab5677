/*
 * Callback for a user search request that forwards to the share presenter's view: the parsed
 * search response on success, a server error, an auth failure, or a retry carrying the original
 * keyword, page, size and sort on network failure. Each forward first checks that the view is
 * alive and non-null.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.search.SearchUserResponseModel;

import org.codehaus.jackson.map.ObjectMapper;

public class SearchUserCallback2 extends BaseCallback {
    public final SharePresenter owner;
    /**
     * Keyword, page, size and sort are kept so a network failure can repeat the identical request.
     */
    public final String keyword;
    public final int page;
    public final int size;
    public final String sort;

    public SearchUserCallback2(SharePresenter owner, String keyword, int page, int size, String sort){
        this.owner = owner;
        this.keyword = keyword;
        this.page = page;
        this.size = size;
        this.sort = sort;
    }
    @Override
    public void onUnAuthorization() {
        if(SharePresenter.isViewAlive(owner) && SharePresenter.getView(owner) != null){
            SharePresenter.getView(owner).authFail();
        }
    }

    @Override
    public void onSuccess(ResponseModel resultModel) {
        if(resultModel != null){
            ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();
            try {
                SearchUserResponseModel responseModel = mapper.readValue(resultModel.getResultBody(), SearchUserResponseModel.class);

                if(responseModel != null && SharePresenter.isViewAlive(owner) && SharePresenter.getView(owner) != null){
                    SharePresenter.getView(owner).responseSearchUser(responseModel);
                }
            } catch (Exception e) {
                // Parse failures are only logged, and the view receives no call for that response.
                AppLog.errorWithThrowable("", e);
            }
        }
    }

    @Override
    public void onServerError(ResponseModel resultModel) {
        if(SharePresenter.isViewAlive(owner) && SharePresenter.getView(owner) != null){
            SharePresenter.getView(owner).serverError(resultModel);
        }
    }

    @Override
    public void onFailure(Exception e) {
        // Generic failures are logged with their throwable and never reach the view.
        AppLog.errorWithThrowable("", e);

    }

    @Override
    public void onNetworkConnectFailed() {
        if(SharePresenter.isViewAlive(owner) && SharePresenter.getView(owner) != null){
            SharePresenter.getView(owner).retryRequestSearchUser(keyword, page, size, sort);
        }
    }
}
