/*
 * Callback for a user search through a RequestPresenter. On success it parses the body into
 * SearchUserResponseModel and gives the view the user count, the user list and whether this was
 * the first page. On a lost connection it asks the view to retry with the same keyword, page and
 * sort type. Failure, server error and authorization events are ignored.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.search.SearchUserResponseModel;

import org.codehaus.jackson.map.ObjectMapper;

public class SearchUserResponseCallback extends BaseCallback {
    public final RequestPresenter presenter;
    public final int pageIndex;
    public final String keyword;

    public SearchUserResponseCallback(RequestPresenter presenter, int pageIndex, String keyword, int sortType) {
        this.presenter = presenter;
        this.pageIndex = pageIndex;
        this.keyword = keyword;
        this.sortType = sortType;
    }

    public final int sortType;

    @Override
    public void onSuccess(ResponseModel responseModel) {
        if (responseModel != null) {
            ObjectMapper om = ObjectMapperFactory.createObjectMapper();
            try {
                SearchUserResponseModel resultModel = om.readValue(responseModel.getResultBody(), SearchUserResponseModel.class);
                if (RequestPresenter.isViewAlive(presenter)) {
                    if (RequestPresenter.getView(presenter) != null) {
                        // The header result code is not checked here. The count is cast to int,
                        // and pageIndex == 0 is the first-page flag: page 0 passes true, page 2
                        // passes false.
                        RequestPresenter.getView(presenter).responseSearchUser((int) resultModel.getData().getUserCount(), resultModel.getData().getUserList(), (pageIndex == 0));
                    }
                }
            } catch (Exception e) {
                // The broad catch covers parse errors as well as runtime errors such as missing
                // data, and it only logs them.
                AppLog.errorWithThrowable("", e);
            }
        }
    }

    @Override
    public void onFailure(Exception e) {

    }

    @Override
    public void onNetworkConnectFailed() {
        if (RequestPresenter.isViewAlive(presenter)) {
            if (RequestPresenter.getView(presenter) != null) {
                // The retry receives the parameters in the order keyword, page, sort type, which
                // differs from the constructor's order.
                RequestPresenter.getView(presenter).retryRequestSearchUser(keyword, pageIndex, sortType);
            }
        }
    }

    @Override
    public void onServerError(ResponseModel responseModel) {

    }

    @Override
    public void onUnAuthorization() {

    }
}
