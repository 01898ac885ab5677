/*
 * Click handler that passes the stored timeline index, video index and title to the search
 * fragment presenter's requestTimelineAllow.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.search.V2SearchFragment;

public class SearchClickListener2 implements View.OnClickListener {

  public final long timelineIdx;
  public final long videoIdx;
  public final String title;
  public final V2SearchFragment fragment;

  public SearchClickListener2(final V2SearchFragment fragment, long timelineIdx, long videoIdx, String title) {
    this.fragment = fragment;
    this.timelineIdx = timelineIdx;
    this.videoIdx = videoIdx;
    this.title = title;
  }

  @Override
  public void onClick(final View v) {
    // A null presenter turns the click into a no-op.
    if (fragment.mPresenter != null) {
      fragment.mPresenter.requestTimelineAllow(timelineIdx, videoIdx, title);
    }
  }
}
