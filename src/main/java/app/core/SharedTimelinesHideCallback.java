/*
 * Handles the response to hiding shared timelines for ByMePresenter, keeping the list of hidden
 * timelines so the request can be retried. A response is parsed into a BaseModel: result code 0 or
 * 200 tells the view the hide succeeded, and code 4001 shows a fixed toast string instead. Network
 * failures hand the same list back to the view for a retry, and server and authorization errors
 * are forwarded. Every view call is guarded by the presenter's alive flag and a non-null view.
 */
package app.core;

import android.content.res.Resources;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.base.BaseModel;

import java.io.IOException;
import java.util.List;

import org.codehaus.jackson.map.ObjectMapper;

public class SharedTimelinesHideCallback extends BaseCallback {

    public final ByMePresenter fragment;
    public final List hiddenTimelines;

    public SharedTimelinesHideCallback(ByMePresenter fragment, List hiddenTimelines) {
        this.fragment = fragment;
        this.hiddenTimelines = hiddenTimelines;
    }


    @Override
    public void onServerError(ResponseModel response) {
        if(ByMePresenter.isViewAlive(fragment) && ByMePresenter.getView(fragment) != null) {
            ByMePresenter.getView(fragment).serverError(response);
        }
    }

    @Override
    public void onSuccess(ResponseModel responseModel) {
        if (responseModel != null) {
            ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();
            try {
                BaseModel baseResponseModel = mapper.readValue(responseModel.getResultBody(), BaseModel.class);

                // Any other result code, 500 for example, produces no view update at all.
                if (baseResponseModel.getHeader().getResultCode() == 0 || baseResponseModel.getHeader().getResultCode() == 200) {
                    if(ByMePresenter.isViewAlive(fragment) && ByMePresenter.getView(fragment) != null) {
                        ByMePresenter.getView(fragment).successBySharedTimelinesHidden();
                    }
                } else if (baseResponseModel.getHeader().getResultCode() == 4001) {
                    if(ByMePresenter.isViewAlive(fragment) && ByMePresenter.getView(fragment) != null) {

                        Resources resources = ByMePresenter.getContext(fragment).getResources();
                        ViewUtils2.showToast(resources.getString(R.string.play_0034));
                    }
                }

            } catch (IOException e) {
                // A body that fails to parse is only printed; the view gets no error and no retry.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onNetworkConnectFailed() {
        if(ByMePresenter.isViewAlive(fragment) && ByMePresenter.getView(fragment) != null) {
            ByMePresenter.getView(fragment).retryRequestBySharedTimelinesHidden(hiddenTimelines);
        }
    }

    @Override
    public void onUnAuthorization() {
        if(ByMePresenter.isViewAlive(fragment) && ByMePresenter.getView(fragment) != null) {
            ByMePresenter.getView(fragment).authFail();
        }
    }

    @Override
    public void onFailure(Exception e) {
        // nothing to do
    }

}
