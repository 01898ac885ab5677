/*
 * Handles the response to a user search within a channel at a given depth and adds the returned
 * users to the choice presenter's view. It parses the same response model as
 * SearchUsersAllDepthCallback and feeds the same addAllUser method. It differs only in the stored
 * parameters and in the retry method called on network failure. Every view call is guarded by
 * isViewAlive and a null check.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.search.UserChoiceAllResponseModel;

import java.io.IOException;

import org.codehaus.jackson.map.ObjectMapper;

public class SearchUsersCallback extends BaseCallback {
    public final ChoicePresenter presenter;
    public final long channelId;
    public final String keyword;
    public final int depth;
    public final String sortType;

    public SearchUsersCallback(ChoicePresenter presenter, long channelId, String keyword, int depth, String sortType) {
        this.presenter = presenter;
        this.channelId = channelId;
        this.keyword = keyword;
        this.depth = depth;
        this.sortType = sortType;
    }

    @Override
    public void onSuccess(ResponseModel result) {
        // Only a non-null HTTP 200 result is parsed; anything else is ignored here.
        if (result != null && result.getResultCode() == 200) {
            ObjectMapper objectMapper = ObjectMapperFactory.createObjectMapper();

            try {
                UserChoiceAllResponseModel model = objectMapper.readValue(result.getResultBody(), UserChoiceAllResponseModel.class);

                // Header result code 0 is required before the users reach the view; parse errors
                // are logged instead.
                if (model.getHeader().getResultCode() == 0 && ChoicePresenter.isViewAlive(presenter) && ChoicePresenter.getView(presenter) != null) {
                    ChoicePresenter.getView(presenter).addAllUser(model.getData().getUserList());
                }
            } catch (IOException e) {
                AppLog.errorWithThrowable("", e);
            }
        }
    }

    @Override
    public void onNetworkConnectFailed() {
        if (ChoicePresenter.isViewAlive(presenter) && ChoicePresenter.getView(presenter) != null) {
            // channelId, keyword, depth and sortType are handed back so the view can repeat this
            // exact search.
            ChoicePresenter.getView(presenter).retryRequestSearchUsersAllDepthChannel(channelId, keyword, depth, sortType);
        }
    }

    @Override
    public void onFailure(Exception e) {
        // The failure is only logged; the view gets no notice.
        AppLog.errorWithThrowable("", e);
    }

    @Override
    public void onUnAuthorization() {
        if (ChoicePresenter.isViewAlive(presenter) && ChoicePresenter.getView(presenter) != null) {
            ChoicePresenter.getView(presenter).authFail();
        }
    }

    @Override
    public void onServerError(ResponseModel errorResult) {
        if (ChoicePresenter.isViewAlive(presenter) && ChoicePresenter.getView(presenter) != null) {
            ChoicePresenter.getView(presenter).serverError(errorResult);
        }
    }
}
