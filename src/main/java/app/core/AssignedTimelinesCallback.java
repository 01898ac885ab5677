/*
 * Network callback for one assigned-timelines request, holding the key, page and page size it was
 * sent with. Each outcome goes to the presenter's view only while that view is alive and non-null.
 * Auth failure and server error are forwarded as they are. A lost connection asks the view to
 * retry with the same key, page and page size. On success the parsed model becomes an item list
 * plus a total count. General failures are ignored.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.timeline.AssignedTimelinesResponseModel;

import java.io.IOException;

import org.codehaus.jackson.map.ObjectMapper;

public class AssignedTimelinesCallback extends BaseCallback {
    public final AssignedPresenter owner;
    public final String key;
    public final int page;
    public final int pageSize;

    @Override
    public void onUnAuthorization() {
        if (AssignedPresenter.isViewAlive(owner)) {
            if (AssignedPresenter.getView(owner) != null) {
                AssignedPresenter.getView(owner).authFail();
            }
        }
    }

    @Override
    public void onServerError(ResponseModel response) {
        if (AssignedPresenter.isViewAlive(owner)) {
            if (AssignedPresenter.getView(owner) != null) {
                AssignedPresenter.getView(owner).serverError(response);
            }
        }
    }

    @Override
    public void onFailure(Exception e) {
    }

    @Override
    public void onNetworkConnectFailed() {
        if (AssignedPresenter.isViewAlive(owner)) {
            if (AssignedPresenter.getView(owner) != null) {
                // Passing the stored arguments back lets the view repeat exactly the page that
                // failed.
                AssignedPresenter.getView(owner).retryRequestAssignedTimelines(key, page, pageSize);
            }
        }
    }

    @Override
    public void onSuccess(ResponseModel response) {
        if (response != null) {
            ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();
            try {
                AssignedTimelinesResponseModel model = mapper.readValue(response.getResultBody(), AssignedTimelinesResponseModel.class);
                // Both 0 and 200 in the response header count as success; any other code drops the
                // result and the view is not told.
                if (model.getHeader().getResultCode() == 0 || model.getHeader().getResultCode() == 200) {
                    if (AssignedPresenter.isViewAlive(owner)) {
                        if (AssignedPresenter.getView(owner) != null) {
                            // The presenter's mapper turns the model into view items, and the key
                            // is handed back along with the list and the count.
                            AssignedPresenter.getView(owner).renderAssignedItemList(AssignedPresenter.getMapper(owner).getAssignedItemList(model), model.getData().getTimelinesCount(), key);
                        }
                    }
                }
            } catch (IOException e) {
                // A body that cannot be parsed is only printed, and the view gets no callback.
                e.printStackTrace();
            }
        }
    }

    public AssignedTimelinesCallback(AssignedPresenter owner, String key, int page, int pageSize) {
        this.owner = owner;
        this.key = key;
        this.page = page;
        this.pageSize = pageSize;
    }
}
