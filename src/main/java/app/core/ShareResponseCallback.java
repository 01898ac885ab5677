/*
 * Reports the outcome of a share request to a ChoicePresenter's view, calling the view only while
 * it is alive and non-null. A header result code of 0 means success; any other code, or a body
 * that fails to parse, is reported as failure. The original items, keyword, id and users are kept
 * so that a network connection failure can ask the view to retry the same share.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.base.BaseModel;

import java.io.IOException;
import java.util.List;

import org.codehaus.jackson.map.ObjectMapper;

public class ShareResponseCallback extends BaseCallback {
    public final ChoicePresenter presenter;
    public final List items;
    public final String keyword;
    public final long id;
    public final List users;

    @Override
    public void onUnAuthorization() {
        if(ChoicePresenter.isViewAlive(presenter) && ChoicePresenter.getView(presenter) != null) {
            ChoicePresenter.getView(presenter).authFail();
        }
    }

    @Override
    public void onServerError(ResponseModel response) {

        if(ChoicePresenter.isViewAlive(presenter) && ChoicePresenter.getView(presenter) != null) {
            ChoicePresenter.getView(presenter).serverError(response);
        }
    }

    @Override
    public void onSuccess(ResponseModel response) {
        ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();
        try {
            BaseModel baseModel = mapper.readValue(response.getResultBody(), BaseModel.class);
            // The first branch takes every non-zero code, so the else-if is always true when
            // reached. For example, a code of 3 shows failure and returns.
            if(!(baseModel.getHeader().getResultCode() == 0)){
                if(ChoicePresenter.isViewAlive(presenter) && ChoicePresenter.getView(presenter) != null) {
                    ChoicePresenter.getView(presenter).requestShareFailed();
                }
                return;
            } else if(baseModel.getHeader().getResultCode() == 0){
                if(ChoicePresenter.isViewAlive(presenter) && ChoicePresenter.getView(presenter) != null) {
                    ChoicePresenter.getView(presenter).requestShareSuccess();
                }
            }
        } catch (IOException e) {
            // A parse failure is logged and also shown to the view as a failed share.
            AppLog.errorWithThrowable("", e);
            if(ChoicePresenter.isViewAlive(presenter) && ChoicePresenter.getView(presenter) != null) {
                ChoicePresenter.getView(presenter).requestShareFailed();
            }
        }
    }

    @Override
    public void onNetworkConnectFailed() {
        if(ChoicePresenter.isViewAlive(presenter) && ChoicePresenter.getView(presenter) != null) {
            // The retry gets exactly the arguments the original request was made with.
            ChoicePresenter.getView(presenter).retryRequestShare(items, keyword, id, users);
        }
    }

    @Override
    public void onFailure(Exception e) {
        // Other failures are only logged, and the view is not told.
        AppLog.errorWithThrowable("", e);
    }
    public ShareResponseCallback(ChoicePresenter presenter, List items, String keyword, long id, List users) {
        this.presenter = presenter;
        this.items = items;
        this.keyword = keyword;
        this.id = id;
        this.users = users;
    }
}
