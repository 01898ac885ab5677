/*
 * Click handler that asks the edit fragment's presenter for the file status of the item at the
 * stored position.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.phase.edit.VideoEditFragment;

public class PresenterClickListener2 implements View.OnClickListener {

  public final int position;
  public final VideoEditFragment fragment;

  public PresenterClickListener2(VideoEditFragment fragment, int position) {
    this.fragment = fragment;
    this.position = position;
  }

  @Override
  public void onClick(final View v) {
    // Clicks that arrive while the presenter is null are ignored.
    if (fragment.mPresenter != null) {
      fragment.mPresenter.requestFileStatus(position);
    }
  }
}
