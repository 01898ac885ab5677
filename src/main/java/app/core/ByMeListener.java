package app.core;

import com.renvenix.android.veaver.enterprise.scene.home.byme.ByMeFragment;

/**
 * Handles the two buttons of a dialog over the by-me fragment. The right button resets the
 * selection count and the timeline index list, then flips select mode in both the fragment and its
 * adapter. The left button triggers the activity's back press.
 */
public class ByMeListener implements DialogButtonListener {

    public final ByMeFragment fragment;

    @Override
    public void onRightClicked() {

        // Clearing before the flip means both entering and leaving select mode start with nothing
        // chosen.
        fragment.selectedItemCount = 0;
        fragment.timelineIdxList.clear();
        fragment.isSelect = !fragment.isSelect;

        fragment.menuTextButtonVisible(fragment.isSelect);

        fragment.byMeListAdapter.changeSelectMode(fragment.isSelect);
    }

    @Override
    public void onLeftClicked() {

        fragment.getActivity().onBackPressed();
    }

    public ByMeListener(ByMeFragment fragment) {
        this.fragment = fragment;
    }
}
