/*
 * Handles the reply to a user keyword search made through ChoicePresenter. It keeps the keyword
 * and the request's three numeric values so a network failure can ask the view to retry the same
 * request. Authorization and server errors go to the view, other failures are only logged, and a
 * success is parsed and handed to the view with the keyword. Each view call first checks that the
 * view is alive and not null.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.search.UserKeywordResponseModel;

import java.io.IOException;

import org.codehaus.jackson.map.ObjectMapper;

public class UserKeywordCallback extends BaseCallback {
    public final ChoicePresenter presenter;
    public final String keyword;
    public final long startValue;
    public final long endValue;
    public final long stepValue;

    @Override
    public void onNetworkConnectFailed() {
        if (ChoicePresenter.isViewAlive(this.presenter) && ChoicePresenter.getView(this.presenter) != null) {
            ChoicePresenter.getView(this.presenter).retryRequestUserKeyword(this.keyword, this.startValue, this.endValue, this.stepValue);
        }
    }

    @Override
    public void onUnAuthorization() {
        if (ChoicePresenter.isViewAlive(this.presenter) && ChoicePresenter.getView(this.presenter) != null) {
            ChoicePresenter.getView(this.presenter).authFail();
        }
    }

    @Override
    public void onServerError(ResponseModel responseModel) {
        if (ChoicePresenter.isViewAlive(this.presenter) && ChoicePresenter.getView(this.presenter) != null) {
            ChoicePresenter.getView(this.presenter).serverError(responseModel);
        }
    }

    @Override
    public void onFailure(Exception e) {
        // General failures are only logged; the view is not told.
        AppLog.errorWithThrowable("", e);
    }

    @Override
    public void onSuccess(ResponseModel responseModel) {
        // Success needs HTTP 200 and, below, a header result code of 0. For example, a 200 reply
        // with result code 3 is dropped without telling the view.
        if (responseModel != null && responseModel.getResultCode() == 200) {
            ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();
            try {
                UserKeywordResponseModel response = mapper.readValue(responseModel.getResultBody(), UserKeywordResponseModel.class);
                if (response.getHeader().getResultCode() == 0 && response != null && ChoicePresenter.isViewAlive(this.presenter) && ChoicePresenter.getView(this.presenter) != null) {
                    // The view receives the keyword of this request along with the parsed
                    // response.
                    ChoicePresenter.getView(this.presenter).responseUserKeyword(response, this.keyword);
                }
            } catch (IOException e) {
                AppLog.errorWithThrowable("", e);
            }
        }
    }

    public UserKeywordCallback(ChoicePresenter mPresenter, String keyword, long startValue, long endValue, long stepValue) {
        this.presenter = mPresenter;
        this.keyword = keyword;
        this.startValue = startValue;
        this.endValue = endValue;
        this.stepValue = stepValue;
    }
}
