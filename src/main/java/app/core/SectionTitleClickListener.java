/*
 * Toggles the section-change popup when the centre of the title bar is clicked, using the
 * fragment's mIsPopupVisible flag to choose between hiding and showing. Hiding fades the backdrop
 * out over 300 ms, slides the item list up by its own height, and runs SectionHideRunnable when
 * the slide ends. Showing first makes the popup layout visible, then fades the backdrop in over
 * 150 ms and slides the list back to y = 0.
 */
package app.core;

import android.support.v4.view.ViewCompat;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import com.renvenix.android.veaver.enterprise.scene.make.phase.section.SectionFragment;

public class SectionTitleClickListener implements CenterClickListener {
  public final SectionFragment fragment;

  public SectionTitleClickListener(SectionFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onCenterClicked() {
    if (fragment.mIsPopupVisible) {
      fragment.mBinding.titleBarLayout.setTitleDropDownSelected(false);

      ViewCompat.animate(fragment.mBinding.sectionChangeBackView).alpha(0).setDuration(300).setInterpolator(new LinearInterpolator());
      // Moving to minus the height puts the list's top one full height above the top of its
      // parent; for example, a 400 px list ends at y = -400.
      ViewCompat.animate(fragment.mBinding.sectionChangePopupItemLayout)
          .y(-fragment.mBinding.sectionChangePopupItemLayout.getHeight())
          .setDuration(300)
          .setInterpolator(new DecelerateInterpolator())
          .withEndAction(new SectionHideRunnable(this));

    } else {
      fragment.mBinding.titleBarLayout.setTitleDropDownSelected(true);
      fragment.mBinding.sectionChangePopupLayout.setVisibility(View.VISIBLE);

      ViewCompat.animate(fragment.mBinding.sectionChangeBackView).alpha(1).setDuration(150).setInterpolator(new LinearInterpolator());
      ViewCompat.animate(fragment.mBinding.sectionChangePopupItemLayout).y(0).setDuration(300).setInterpolator(new DecelerateInterpolator());
    }

    // The flag flips at click time, before either animation has finished.
    fragment.mIsPopupVisible = !fragment.mIsPopupVisible;
  }
}
