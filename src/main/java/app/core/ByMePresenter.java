/*
 * Presenter that turns the timeline view's requests into API calls, handing each call a callback
 * that holds this presenter. The constructor registers the presenter with the view and on the
 * shared event bus, and refresh unregisters it from the bus. The static getters expose context,
 * mapper, view and the liveness flag so those callbacks can read them when a response returns.
 */
package app.core;

import android.content.Context;

import com.renvenix.android.veaver.enterprise.scene.profile.playlist.item.mapper.ByMeItemMapper;

import java.util.List;

public class ByMePresenter implements TimelineView4 {
  private Context context;
  private ByMeTimelineView view;
  private MainThreadBus eventBus = ViewUtils2.getEventBus();
  /**
   * Changed only through setViewAlive. Callbacks read it through isViewAlive.
   */
  private boolean viewAlive = true;
  private ByMeItemMapper mapper = new ByMeItemMapper();

  public ByMePresenter(Context context, ByMeTimelineView view) {
    this.context = context;
    this.view = view;
    // Links the view back to this presenter, so the view can call into it as soon as the
    // constructor returns.
    view.setmPresenter(this);
    eventBus.register(this);
  }

  @Override
  public void refresh() {
    eventBus.unregister(this);
  }

  @Override
  public void setViewAlive(boolean value) {
    viewAlive = value;
  }

  @Override
  public void showTimeline(long id, int position, boolean refresh) {
    // position and refresh are not sent with the request. They go only to the callback, for use
    // when the result arrives.
    ApiRequests.requestSingleById(id, new TimelineRenderCallback(this, position, refresh));
  }

  @Override
  public void showMessage(String message, int requestId, int status) {
    ApiRequests.requestSharedTimelines(
        AuthTokens.getAuthToken(),
        message,
        requestId,
        status,
        new SharedTimelinesCallback2(this, message, requestId, status));
  }

  @Override
  public void removeItems(List<Long> list) {
    // The same list is given both to the request and to the callback, so the callback knows which
    // ids were sent.
    ApiRequests.hideSharedTimelines(AuthTokens.getAuthToken(), list, new SharedTimelinesHideCallback(this, list));
  }

  public static Context getContext(ByMePresenter presenter) {
    return presenter.context;
  }

  public static ByMeItemMapper getMapper(ByMePresenter presenter) {
    return presenter.mapper;
  }

  public static ByMeTimelineView getView(ByMePresenter presenter) {
    return presenter.view;
  }

  public static boolean isViewAlive(ByMePresenter presenter) {
    return presenter.viewAlive;
  }
}
