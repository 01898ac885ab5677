/*
 * Handles the result of deleting one timeline from the home list: on success it removes the
 * timeline from the adapter and, if its id matches the saved timeline id, clears that saved group
 * and refreshes the make screen.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.home.Home2Fragment;
import com.renvenix.android.veaver.enterprise.scene.main.MainActivity;

public class DeleteResultListener2 implements DeleteCallback {

  public final long timelineId;
  public final Home2Fragment fragment;

  public DeleteResultListener2(Home2Fragment fragment, final long timelineId) {
    this.fragment = fragment;
    this.timelineId = timelineId;
  }

  @Override
  public void deleteSuccess(int position) {
    if (fragment.mUserCurationListAdapter != null) {
      fragment.mUserCurationListAdapter.removeTimeline(timelineId);
    }

    if (AuthTokens.getSavedTimelineIdx() == timelineId) {
      AuthTokens.clearGroupB();
      // The fragment may be detached, so the activity is checked for null before the cast.
      if (fragment.getActivity() != null)
        ((MainActivity)fragment.getActivity()).refreshMake();
    }
  }

  /**
   * Failures are ignored and the list stays as it is.
   */
  @Override
  public void deleteFailed(final int position) {

  }
}
