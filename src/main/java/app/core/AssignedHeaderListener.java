/*
 * Handles the two header buttons of an assigned-items screen. Left goes back. Right toggles a
 * selection mode on the fragment, but refuses to enter it when nothing is complete. Either way,
 * the menu and the list adapter are then synced with the resulting flag.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.home.assigned.AssignedFragment;

public class AssignedHeaderListener implements DialogButtonListener {
    public final AssignedFragment fragment;

    public AssignedHeaderListener(AssignedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLeftClicked() {
        fragment.getActivity().onBackPressed();
    }

    @Override
    public void onRightClicked() {
        // Entering select mode needs at least one completed item. Leaving it is always allowed,
        // because a true mIsSelect skips this branch whatever the count.
        if (fragment.mTotalCompleteCount <= 0 && !fragment.mIsSelect) {

            ViewUtils2.showToast(fragment.getString(R.string.home_assigned_delete_none));
        } else {
            fragment.mIsSelect = !fragment.mIsSelect;
        }
        // Runs in both branches, so after a refusal the menu and adapter are re-synced to the
        // unchanged flag.
        fragment.menuTextButtonVisible(fragment.mIsSelect);
        fragment.mAssignedListAdapter.changeSelectMode(fragment.mIsSelect);
    }
}
