/*
 * Presenter that turns view requests into server calls and passes each call a callback object
 * built with this presenter and that request's own arguments. Every request method except loadPage
 * reads the current auth token at call time. The constructor links the view back to this presenter
 * and registers it on the shared event bus; setViewAlive(false) clears the alive flag and
 * unregisters it. The static accessors let code holding a presenter reference read the cached
 * dashboard, the view and the alive flag, and store a new dashboard.
 */
package app.core;

import android.content.Context;

import com.renvenix.android.veaver.enterprise.model.home.DashBoardResponseModel;

public class DashboardPresenter implements ServerListView {

    /**
     * Cached dashboard response; it stays null until the static setDashboard writes it, since
     * nothing else in this class assigns it.
     */
    private DashBoardResponseModel dashboard;

    private TimelineView2 view;

    private Context context;

    /**
     * Set true by the constructor; only setViewAlive changes it afterwards.
     */
    private boolean alive;

    /**
     * Obtained during field initialisation, so it is ready before the constructor body registers
     * with it.
     */
    private MainThreadBus eventBus = ViewUtils2.getEventBus();

    private HeaderKeys2 repository;

    public DashboardPresenter(final Context context, final TimelineView2 viewReference) {
        this.repository = new HeaderKeys2();
        this.alive = true;
        this.context = context;
        this.view = viewReference;
        // The view receives its presenter before bus registration, so the link exists from the end
        // of construction.
        this.view.setmPresenter(this);
        this.eventBus.register(this);
    }

    @Override
    public void setViewAlive(final boolean flag) {
        this.alive = flag;
        // Only the false case touches the bus; passing true again sets the flag but does not
        // register again, so a presenter once unregistered stays off the bus.
        if (!flag) {
            this.eventBus.unregister(this);
        }
    }

    @Override
    public void showEmpty() {
        // The token is read fresh on each call, so a token replaced since construction is the one
        // sent.
        ApiRequests.requestDashBoard(AuthTokens.getAuthToken(), new DashBoardCallback2(this));
    }

    /**
     * Static accessor that takes the presenter explicitly instead of acting on this.
     */
    public static DashBoardResponseModel getDashboard(final DashboardPresenter presenter) {
        return presenter.dashboard;
    }

    /**
     * Returns the stored value so a caller can assign and use it in one expression.
     */
    public static DashBoardResponseModel setDashboard(final DashboardPresenter presenter, final DashBoardResponseModel dashboard) {
        presenter.dashboard = dashboard;
        return dashboard;
    }

    public static TimelineView2 getView(final DashboardPresenter presenter) {
        return presenter.view;
    }

    public static boolean isAlive(final DashboardPresenter presenter) {
        return presenter.alive;
    }

    @Override
    public void loadPage(final long timestamp, final int itemCount, final boolean timeline) {
        // No auth token is sent here, unlike the other requests; the callback carries itemCount,
        // timeline and timestamp alongside this presenter.
        ApiRequests.requestSingleById(timestamp, new TimelineAllowResponse(this, itemCount, timeline, timestamp));
    }

    @Override
    public void refresh() {
        ApiRequests.requestCategoryList(AuthTokens.getAuthToken(), false, new ViewCategoryCallback(this));
    }

    @Override
    public void selectItem(final int categoryId) {
        // The category id goes both to the request and to the callback.
        ApiRequests.requestSubCategoryList(AuthTokens.getAuthToken(), categoryId, false, new VideoViewSubCategoryCallback2(this, categoryId));
    }

    @Override
    public void setItemRange(final int categoryId, final int mediaTypeId, final int pageId) {
        // All three paging arguments go both to the request and to the callback.
        ApiRequests.requestRecentTimeline(AuthTokens.getAuthToken(), categoryId, mediaTypeId, pageId, new RecentTimelineCallback(this, categoryId, mediaTypeId, pageId));
    }
}
