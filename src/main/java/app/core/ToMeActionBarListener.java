/*
 * Action bar button handler: the left button goes back, and the right button toggles the
 * fragment's select mode.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.home.tome.ToMeFragment;

public class ToMeActionBarListener implements DialogButtonListener {
  public final ToMeFragment fragment;

  public ToMeActionBarListener(final ToMeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onLeftClicked() {
    fragment.getActivity().onBackPressed();
  }

  @Override
  public void onRightClicked() {
    // Each toggle resets the selected count and clears the chosen timeline ids, so both entering
    // and leaving select mode start from an empty selection.
    fragment.selectedItemCount = 0;
    fragment.timelineIdxList.clear();
    fragment.isSelect = !fragment.isSelect;
    fragment.menuTextButtonVisible(fragment.isSelect);
    // The adapter receives the same flag as the menu text, so the list and the action bar stay in
    // step.
    fragment.toMeListAdapter.changeSelectMode(fragment.isSelect);
  }
}
