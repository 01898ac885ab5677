/*
 * Network callback for a request that hides assigned timelines, sent for the ids in mIdxList. Each
 * outcome goes to the owning presenter's view, and only while that view is alive and non-null,
 * because the response can arrive after the screen is gone. A network failure asks the view to
 * retry with the same ids. Auth and server errors are passed straight to the view. A success body
 * is parsed to read its result code.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.base.BaseModel;

import java.io.IOException;
import java.util.List;

import org.codehaus.jackson.map.ObjectMapper;

public class AssignedTimelinesHiddenCallback extends BaseCallback {
    public final AssignedPresenter owner;
    /**
     * Ids of the timelines being hidden, kept so a retry after a network failure sends exactly the
     * same list.
     */
    public final List mIdxList;

    @Override
    public void onNetworkConnectFailed() {
        if (AssignedPresenter.isViewAlive(owner) && AssignedPresenter.getView(owner) != null) {
            // Hands the retry back to the view rather than resending here, so the view decides
            // whether and when to try again.
            AssignedPresenter.getView(owner).retryRequestAssignedTimeLinesHidden(mIdxList);
        }
    }

    @Override
    public void onUnAuthorization() {
        if (AssignedPresenter.isViewAlive(owner) && AssignedPresenter.getView(owner) != null) {
            AssignedPresenter.getView(owner).authFail();
        }
    }

    @Override
    public void onServerError(ResponseModel response) {
        if (AssignedPresenter.isViewAlive(owner) && AssignedPresenter.getView(owner) != null) {
            AssignedPresenter.getView(owner).serverError(response);
        }
    }

    @Override
    public void onFailure(Exception e) {
    }

    @Override
    public void onSuccess(ResponseModel response) {
        if (response != null) {
            ObjectMapper objectMapper = ObjectMapperFactory.createObjectMapper();
            try {
                BaseModel responseModel = objectMapper.readValue(response.getResultBody(), BaseModel.class);
                // Result codes 0 and 200 both count as success; 4001 shows a toast; any other
                // code, a null response or a body that fails to parse ends with no call to the
                // view.
                if (responseModel.getHeader().getResultCode() == 0 || responseModel.getHeader().getResultCode() == 200) {
                    if (AssignedPresenter.isViewAlive(owner) && AssignedPresenter.getView(owner) != null) {
                        AssignedPresenter.getView(owner).successAssignedSharedTimelinesHidden();
                    }
                } else if (responseModel.getHeader().getResultCode() == 4001 && AssignedPresenter.isViewAlive(owner) && AssignedPresenter.getView(owner) != null) {
                    ViewUtils2.showToast(AssignedPresenter.getContext(owner).getResources().getString(R.string.play_0034));
                }
            } catch (IOException e) {
                // A body that cannot be parsed is only logged, so the view gets neither a success
                // nor an error call.
                e.printStackTrace();
            }
        }
    }

    public AssignedTimelinesHiddenCallback(AssignedPresenter assignedPresenter, List list) {
        this.owner = assignedPresenter;
        this.mIdxList = list;
    }
}
