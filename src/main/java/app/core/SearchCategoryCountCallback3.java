/*
 * Handles the reply to a category-count search made for one list position. Every outcome reaches
 * the holder's view only while the holder reports it as alive and the view is non-null. Success
 * parses the body with Jackson into SearchCategoryCountResponseModel, and the result is forwarded
 * only when the header's result code is 0. A network failure asks the view to repeat the request
 * with the same keyword, category code and position.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.search.SearchCategoryCountResponseModel;

import java.io.IOException;

import org.codehaus.jackson.map.ObjectMapper;

public class SearchCategoryCountCallback3 extends BaseCallback {

    /**
     * The position, keyword and category code are kept so that the reply and any retry can be tied
     * back to the request that produced them.
     */
    public final SearchTimeLineHolder holder;
    public final int position;
    public final String keyword;
    public final String categoryCode;

    @Override
    public void onUnAuthorization() {
        if (SearchTimeLineHolder.isViewAlive(holder)) {
            if(SearchTimeLineHolder.getView(holder) != null){
                SearchTimeLineHolder.getView(holder).authFail();
            }
        }
    }

    @Override
    public void onFailure(Exception e) {
        // Failures are only logged; the view is not told about them.
        AppLog.errorWithThrowable("", e);
    }

    @Override
    public void onServerError(ResponseModel response) {
        if (SearchTimeLineHolder.isViewAlive(holder)) {
            if(SearchTimeLineHolder.getView(holder) != null){
                SearchTimeLineHolder.getView(holder).serverError(response);
            }
        }
    }

    @Override
    public void onNetworkConnectFailed() {
        if (SearchTimeLineHolder.isViewAlive(holder)) {
            if(SearchTimeLineHolder.getView(holder) != null){
                // Retrying with the constructor's values sends the same request again unchanged.
                SearchTimeLineHolder.getView(holder).retryRequestSearchCategoryCount(keyword, categoryCode, position);
            }
        }
    }

    @Override
    public void onSuccess(ResponseModel response) {
        // A null response is ignored, and the view receives nothing.
        if (response != null) {
            ObjectMapper objectMapper = ObjectMapperFactory.createObjectMapper();
            try {
                SearchCategoryCountResponseModel searchTimeLineResponseModel = objectMapper.readValue(response.getResultBody(), SearchCategoryCountResponseModel.class);
                // A null model or a non-zero result code is dropped without notice; getHeader must
                // not return null here.
                if (searchTimeLineResponseModel != null && searchTimeLineResponseModel.getHeader().getResultCode() == 0) {
                    if (SearchTimeLineHolder.isViewAlive(holder)) {
                        if(SearchTimeLineHolder.getView(holder) != null){
                            SearchTimeLineHolder.getView(holder).responseSearchCategoryCount(searchTimeLineResponseModel, position);
                        }
                    }
                }
            } catch (IOException e) {
                // Parse errors are logged, and the view gets no response.
                AppLog.errorWithThrowable("", e);
            }
        }
    }

    public SearchCategoryCountCallback3(SearchTimeLineHolder holder, int position, String keyword, String categoryCode) {
        this.holder = holder;
        this.position = position;
        this.keyword = keyword;
        this.categoryCode = categoryCode;
    }

}
