/*
 * Retry button handler that shows the video-info fragment's progress indicator and reloads the
 * category at the stored index. The presenter must already be set.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.phase.videoinfo.VideoInfoFragment;

public class RetryClickListener implements View.OnClickListener {
  public final VideoInfoFragment fragment;
  public final int index;

  public RetryClickListener(VideoInfoFragment fragment, int index) {
    this.fragment = fragment;
    this.index = index;
  }

  @Override
  public void onClick(View view) {
    fragment.commonProgress.show();
    fragment.presenter.loadCategory(index);
  }
}
