/*
 * Handles the outcome of a badge-count request for a dashboard presenter: a 200 result body is
 * parsed with Jackson into a BadgeResponseModel and passed to the presenter's view, and the other
 * handlers forward to authFail, serverError or retryRequestGetBadgeCount on that view. Every view
 * call first checks that the view is alive and non-null, so a result that arrives after the screen
 * is gone is dropped.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.application.GlobalApplication;
import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.home.BadgeResponseModel;
import com.renvenix.android.veaver.enterprise.scene.notice.NoticeFragment;

public class BadgeCountCallback extends BaseCallback{
    /**
     * Presenter whose view receives the results; the view is reached only through
     * DashBoardPresenter's static accessors.
     */
    public final DashBoardPresenter presenter;

    public BadgeCountCallback(DashBoardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess (ResponseModel response){
        // A null response is ignored and no view method runs.
        if(response==null)
            return;
        if (response.getResultCode() == 200) {
            try {
                // Parsing errors and any exception thrown by the view calls below are caught and
                // printed, so the view is not told about them.
                BadgeResponseModel m = ObjectMapperFactory.createObjectMapper().readValue(response.getResultBody(), BadgeResponseModel.class);
                if (DashBoardPresenter.isViewAlive(presenter) && DashBoardPresenter.getView(presenter) != null) {
                    DashBoardPresenter.getView(presenter).responseGetBadgeCount(m);
                    // When the general count is 0, observers registered for NoticeFragment are
                    // notified with a one-element argument array holding 27; if getData() is null,
                    // the exception goes to the catch below.
                    if(m.getData().getGeneral()== 0) {
                        GlobalApplication.getInstance().getObserverPublisher().notifyObservers(NoticeFragment.class, new Object[]{ Integer.valueOf(27) });
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (response.getResultCode() == 401) {
        }
    }

    @Override
    public void onUnAuthorization() {
        if (DashBoardPresenter.isViewAlive(presenter) && DashBoardPresenter.getView(presenter) != null) {
            DashBoardPresenter.getView(presenter).authFail();
        }
    }

    @Override
    public void onServerError(ResponseModel errorResponse) {
        if (DashBoardPresenter.isViewAlive(presenter) && DashBoardPresenter.getView(presenter) != null) {
            DashBoardPresenter.getView(presenter).serverError(errorResponse);
        }
    }

    @Override
    public void onNetworkConnectFailed() {
        if (DashBoardPresenter.isViewAlive(presenter) && DashBoardPresenter.getView(presenter) != null) {
            DashBoardPresenter.getView(presenter).retryRequestGetBadgeCount();
        }
    }

    @Override
    public void onFailure(Exception e) {

    }
}
