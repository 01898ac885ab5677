/*
 * Connects the maker screen's seek bar to its player controller. Dragging flags the timeline as
 * under manual control, and progress changes seek the player.
 */
package app.core;

import android.widget.SeekBar;

import com.renvenix.android.veaver.enterprise.scene.make.phase.main.MakerMainFragment;

public class MakerSeekBarListener implements SeekBar.OnSeekBarChangeListener {
  public final MakerMainFragment fragment;

  public MakerSeekBarListener(MakerMainFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    // Seeks only while playing; progress changes on a paused player, whether from the user or from
    // code, leave the position untouched.
    if (fragment.mBinding.viewPlayerController.isPlaying()) {
      fragment.mBinding.viewPlayerController.seekTo(progress);
    }
  }

  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {
    // Set while the thumb is held and cleared on release, bracketing one drag.
    fragment.mBinding.viewPlayerController.setControlTimeline(true);
  }

  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {
    fragment.mBinding.viewPlayerController.setControlTimeline(false);
  }
}
