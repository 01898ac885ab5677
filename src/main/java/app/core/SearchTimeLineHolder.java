package app.core;

import android.content.Context;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.base.BaseModel;
import com.renvenix.android.veaver.enterprise.model.search.SearchCategoryCountResponseModel;
import com.renvenix.android.veaver.enterprise.model.search.SearchTimeLineResponseModel;

import org.codehaus.jackson.map.ObjectMapper;

import java.io.IOException;

/**
 * Presenter of the timeline tab of the search screen.
 */
public class SearchTimeLineHolder implements ViewAliveAware {

    public interface TimeLineView extends PresenterAware<SearchTimeLineHolder> {
        void responseSearchTimeLine(SearchTimeLineResponseModel response);

        void retryRequestSearchTimeLine(String keyword, int page, int size, int category, String sortOrder);

        void responseSearchCategoryCount(SearchCategoryCountResponseModel response, int position);

        void retryRequestSearchCategoryCount(String keyword, String categoryCode, int position);

        void renderTimelineAllow(int resultCode, int position, boolean allow);

        void serverError(ResponseModel response);

        void authFail();
    }

    private Context context;
    private TimeLineView view;
    private boolean viewAlive = true;

    public SearchTimeLineHolder(Context context, TimeLineView view) {
        this.context = context;
        this.view = view;
        this.view.setmPresenter(this);
    }

    @Override
    public void setViewAlive(boolean viewAlive) {
        this.viewAlive = viewAlive;
    }

    public void search(String query, int category, int pageNumber, int pageSize, String sortOrder) {
        ApiRequests.fetchResponse2(AuthTokens.getAuthToken(), query, category, pageSize, pageNumber, sortOrder,
                new SearchTimeLineCallback2(this, query, pageNumber, pageSize, category, sortOrder));
    }

    public void requestSearch(final String keyword, final String categoryCode, final int position) {
        ApiRequests.requestCategoryCount(AuthTokens.getDecryptedI(), keyword, categoryCode, position, new BaseCallback() {
            @Override
            public void onSuccess(ResponseModel response) {
                if (response != null) {
                    ObjectMapper objectMapper = ObjectMapperFactory.createObjectMapper();
                    try {
                        SearchCategoryCountResponseModel model = objectMapper.readValue(response.getResultBody(), SearchCategoryCountResponseModel.class);
                        if (model != null && model.getHeader().getResultCode() == 0 && viewAlive && view != null) {
                            view.responseSearchCategoryCount(model, position);
                        }
                    } catch (IOException e) {
                        AppLog.errorWithThrowable("", e);
                    }
                }
            }

            @Override
            public void onNetworkConnectFailed() {
                if (viewAlive && view != null) {
                    view.retryRequestSearchCategoryCount(keyword, categoryCode, position);
                }
            }

            @Override
            public void onServerError(ResponseModel response) {
                if (viewAlive && view != null) {
                    view.serverError(response);
                }
            }

            @Override
            public void onUnAuthorization() {
                if (viewAlive && view != null) {
                    view.authFail();
                }
            }

            @Override
            public void onFailure(Exception e) {
                AppLog.errorWithThrowable("", e);
            }
        });
    }

    public void updateItemState(long timelineIdx, final int position, final boolean allow) {
        ApiRequests.requestSingleById(timelineIdx, new BaseCallback() {
            @Override
            public void onSuccess(ResponseModel response) {
                if (response != null) {
                    ObjectMapper objectMapper = ObjectMapperFactory.createObjectMapper();
                    try {
                        BaseModel model = objectMapper.readValue(response.getResultBody(), BaseModel.class);
                        if (model.getHeader() != null && viewAlive && view != null) {
                            view.renderTimelineAllow(model.getHeader().getResultCode(), position, allow);
                        }
                    } catch (IOException e) {
                        AppLog.errorWithThrowable("", e);
                    }
                }
            }

            @Override
            public void onNetworkConnectFailed() {
            }

            @Override
            public void onServerError(ResponseModel response) {
            }

            @Override
            public void onUnAuthorization() {
            }

            @Override
            public void onFailure(Exception e) {
            }
        });
    }

    public static TimeLineView getView(SearchTimeLineHolder holder) {
        return holder.view;
    }

    public static boolean isViewAlive(SearchTimeLineHolder holder) {
        return holder.viewAlive;
    }
}
