/*
 * Handles the response to an all-depth user search and adds the returned users to the choice
 * presenter's view. Each handler checks that the view is still alive and non-null before calling
 * it, so late responses do nothing. The keyword, type, channelId and userId are kept so that a
 * network failure can ask the view to repeat the identical search.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.search.UserChoiceAllResponseModel;

import java.io.IOException;

import org.codehaus.jackson.map.ObjectMapper;

public class SearchUsersAllDepthCallback extends BaseCallback {

    public final ChoicePresenter presenter;
    public final String keyword;
    public final String type;
    public final long channelId;
    public final long userId;

    public SearchUsersAllDepthCallback(ChoicePresenter presenter, String keyword, String type, long channelId, long userId) {
        this.presenter = presenter;
        this.keyword = keyword;
        this.type = type;
        this.channelId = channelId;
        this.userId = userId;
    }

    @Override
    public void onSuccess(ResponseModel result) {
        // Parsing happens only for a non-null result with HTTP code 200.
        if (result != null && result.getResultCode() == 200) {
            ObjectMapper objectMapper = ObjectMapperFactory.createObjectMapper();

            try {
                // A malformed body raises IOException, which is logged and leaves the view
                // unchanged.
                UserChoiceAllResponseModel model = objectMapper.readValue(result.getResultBody(), UserChoiceAllResponseModel.class);

                // Users are added only when the header result code is 0.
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
            // The search is reissued with all four stored values.
            ChoicePresenter.getView(presenter).retryRequestSearchUsersAllDepth(keyword, type, channelId, userId);
        }
    }

    @Override
    public void onFailure(Exception e) {
        // Other failures are only logged; the view is not told.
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
