/*
 * Reacts to the result of deleting an item from the ByMe list. On success it removes the
 * fragment's current row. If the deleted item is the one whose index is saved in AuthTokens, it
 * also clears that saved state and calls refreshMake on the host MainActivity.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.home.byme.ByMeFragment;
import com.renvenix.android.veaver.enterprise.scene.main.MainActivity;

public class ByMeDeleteCallback implements DeleteCallback {

    public final ByMeFragment fragment;
    public final long deletedItemId;

    public ByMeDeleteCallback(ByMeFragment fragment, long deletedItemId) {
        this.fragment = fragment;
        this.deletedItemId = deletedItemId;
    }

    @Override
    public void deleteSuccess(int viewPosion) {
        if (fragment.byMeListAdapter != null) {
            // Removes the row at fragment.mCurrentPosition, not the viewPosion argument. The null
            // check skips removal when the adapter was never set.
            fragment.byMeListAdapter.remove(fragment.mCurrentPosition);
        }
        // Saved state is cleared only when the deleted id equals the saved timeline index. The
        // cast assumes the host activity is a MainActivity.
        if (AuthTokens.getSavedTimelineIdx() == deletedItemId) {
            AuthTokens.clearGroupB();
            ((MainActivity)fragment.getActivity()).refreshMake();
        }
    }

    @Override
    public void deleteFailed(int viewPosition) {

    }
}
