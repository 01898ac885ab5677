package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.search.V2SearchFragment;

public class SearchClickListener2 implements View.OnClickListener {

  public final long userId;
  public final long timelineId;
  public final String query;
  public final V2SearchFragment fragment;

  public SearchClickListener2(final V2SearchFragment fragment, long userId, long timelineId, String query) {
    this.fragment = fragment;
    this.userId = userId;
    this.timelineId = timelineId;
    this.query = query;
  }

  @Override
  public void onClick(final View v) {
    if (fragment.mPresenter != null) {
      fragment.mPresenter.notifyProgress(userId, timelineId, query);
    }
  }
}
