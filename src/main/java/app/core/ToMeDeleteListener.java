/*
 * After a delete succeeds in the to-me list, removes the row at the fragment's current position.
 * If the deleted id equals the saved timeline index, it also clears that saved group and refreshes
 * the make screen.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.home.tome.ToMeFragment;
import com.renvenix.android.veaver.enterprise.scene.main.MainActivity;

public class ToMeDeleteListener implements DeleteCallback {
    public final ToMeFragment fragment;
    public final long deletedId;

    public ToMeDeleteListener(ToMeFragment fragment, long deletedId) {
        this.fragment = fragment;
        this.deletedId = deletedId;
    }

    @Override
    public void deleteSuccess(int position) {
        if (fragment.toMeListAdapter != null) {
            fragment.toMeListAdapter.remove(fragment.mCurrentPosition);
        }

        // The cast below requires the fragment to be hosted by MainActivity.
        if (AuthTokens.getSavedTimelineIdx() == deletedId) {
            AuthTokens.clearGroupB();
            ((MainActivity)fragment.getActivity()).refreshMake();
        }
    }

    @Override
    public void deleteFailed(int position) {

    }
}
