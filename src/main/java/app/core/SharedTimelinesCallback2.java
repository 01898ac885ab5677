/*
 * Callback for a paged shared-timelines request made for the by-me screen. Each outcome reaches
 * the presenter's view only while the view is alive and not null: a lost connection asks the view
 * to retry with the same query id, page and page size; a success is parsed with Jackson, mapped to
 * list items and rendered with the total count; server and auth errors are forwarded as they are.
 * Generic failures are ignored.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.timeline.BySharedTimelinesResponseModel;

import java.io.IOException;

import org.codehaus.jackson.map.ObjectMapper;

public class SharedTimelinesCallback2 extends BaseCallback {
    public final ByMePresenter screen;
    public final String queryId;
    public final int page;
    public final int pageSize;

    @Override
    public void onFailure(Exception e) {
    }

    @Override
    public void onNetworkConnectFailed() {
        if (ByMePresenter.isViewAlive(screen) && ByMePresenter.getView(screen) != null) {
            // Retrying with the stored query id, page and page size repeats the exact same page
            // request.
            ByMePresenter.getView(screen).retryRequestBySharedTimelines(queryId, page, pageSize);
        }
    }

    @Override
    public void onSuccess(ResponseModel response) {
        if (response != null) {
            ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();
            try {
                BySharedTimelinesResponseModel sharedTimelinesResponseModel
                        = mapper.readValue(response.getResultBody(), BySharedTimelinesResponseModel.class);

                // Result codes 0 and 200 both count as success; any other code is parsed but
                // nothing is rendered and no error is shown.
                if ((sharedTimelinesResponseModel.getHeader().getResultCode() == 0 ||
                        sharedTimelinesResponseModel.getHeader().getResultCode() == 200) &&
                        ByMePresenter.isViewAlive(screen) && ByMePresenter.getView(screen) != null) {

                    ByMePresenter.getView(screen).renderByMeItemList(
                            ByMePresenter.getMapper(screen).getByMeItemList(sharedTimelinesResponseModel),
                            sharedTimelinesResponseModel.getData().getTimelinesCount());
                }
            } catch (IOException e) {
                // A body that can't be parsed is only printed; the view is not told.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onServerError(ResponseModel response) {
        if (ByMePresenter.isViewAlive(screen) && ByMePresenter.getView(screen) != null) {
            ByMePresenter.getView(screen).serverError(response);
        }
    }

    @Override
    public void onUnAuthorization() {
        if (ByMePresenter.isViewAlive(screen) && ByMePresenter.getView(screen) != null) {
            ByMePresenter.getView(screen).authFail();
        }
    }

    public SharedTimelinesCallback2(ByMePresenter screen, String queryId, int page, int pageSize) {
        this.screen = screen;
        this.queryId = queryId;
        this.page = page;
        this.pageSize = pageSize;
    }
}
