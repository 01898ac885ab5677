/*
 * Delivers a user keyword search result to a choice presenter's view, together with the keyword
 * that produced it. onSuccess goes ahead only on HTTP 200, parses the body with Jackson into
 * UserKeywordResponseModel and forwards it when the header result code is 0. Parse errors and
 * onFailure are only logged. Auth failure, network failure and server errors go to the matching
 * view methods, each guarded by the presenter's alive check and a non-null view.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.search.UserKeywordResponseModel;

import java.io.IOException;

import org.codehaus.jackson.map.ObjectMapper;

public class UserKeywordCallback2 extends BaseCallback {

    /**
     * On network failure, keyword, channel and timestamp are handed back to the view so it can
     * repeat the same request.
     */
    public final ChoicePresenter presenter;
    public final String keyword;
    public final String channel;
    public final long timestamp;

    public UserKeywordCallback2(ChoicePresenter presenter,
                                String keyword,
                                String channel,
                                long timestamp) {

        this.presenter = presenter;
        this.keyword = keyword;
        this.channel = channel;
        this.timestamp = timestamp;
    }

    @Override
    public void onSuccess(ResponseModel response) {

        // A null response or a status other than 200 ends here with no view call.
        if (response != null && response.getResultCode() == 200) {
            ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();
            try {
                UserKeywordResponseModel responseModel =
                        mapper.readValue(response.getResultBody(), UserKeywordResponseModel.class);

                // Non-zero header result codes are dropped without notifying the view.
                if (responseModel.getHeader().getResultCode() == 0) {
                    if (responseModel != null && ChoicePresenter.isViewAlive(presenter) && ChoicePresenter.getView(presenter) != null) {
                        ChoicePresenter.getView(presenter).responseUserKeyword(responseModel, keyword);
                    }
                }
            } catch (IOException e) {
                AppLog.errorWithThrowable("", e);
            }
        }
    }

    @Override
    public void onUnAuthorization() {
        if (ChoicePresenter.isViewAlive(presenter) && ChoicePresenter.getView(presenter) != null) {
            ChoicePresenter.getView(presenter).authFail();
        }
    }

    @Override
    public void onFailure(Exception exception) {
        AppLog.errorWithThrowable("", exception);
    }

    @Override
    public void onNetworkConnectFailed() {
        if (ChoicePresenter.isViewAlive(presenter) && ChoicePresenter.getView(presenter) != null) {
            ChoicePresenter.getView(presenter).retryRequestUserKeywordChannel(keyword, channel, timestamp);
        }
    }

    @Override
    public void onServerError(ResponseModel response) {
        if (ChoicePresenter.isViewAlive(presenter) && ChoicePresenter.getView(presenter) != null) {
            ChoicePresenter.getView(presenter).serverError(response);
        }
    }

}
