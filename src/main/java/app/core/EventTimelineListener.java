/*
 * View-state listener for the event screen that marks the player controller's timeline as
 * initialized once the timeline is ready; reset events are ignored.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.make.phase.event.EventFragment;

public class EventTimelineListener implements ViewStateListener {
  public final EventFragment fragment;

  public EventTimelineListener(EventFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onTimelineReady() {
    fragment.mBinding.viewPlayerController.setTimelineInitialized();
  }

  @Override
  public void onReset() {

  }
}
