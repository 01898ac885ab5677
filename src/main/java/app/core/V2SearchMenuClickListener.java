/*
 * Handles a menu selection on a V2SearchFragment by its index, using the fragment's current video,
 * timeline and user fields. Index 0 shares, 1 opens the folder dialog, 2 shares a link, 3 edits or
 * reports, and 4 deletes. Any other index does nothing.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.search.V2SearchFragment;

public class V2SearchMenuClickListener implements ItemClickListener7 {
    public final V2SearchFragment fragment;

    @Override
    public void onItemClick(int menu) {
        switch (menu) {
            case 0:
                fragment.showShareDialog();
                break;
            case 1:
                fragment.showFolderDialog();
                break;
            case 2:
                // The comparison with the FragmentNavigator flag chooses the path: a match opens a
                // ShareLinkDialog with a transparent window background; otherwise a
                // TimelineShareView2 is built for the same video and timeline.
                if (fragment.snsShareFlag.equals(FragmentNavigator.decode(""))) {
                    fragment.mShareLinkDialog = new ShareLinkDialog(fragment.getContext(), fragment.mCurrentVideoIdx, fragment.mCurrentTimelineIdx);
                    fragment.mShareLinkDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
                    fragment.mShareLinkDialog.show();
                } else {
                    new TimelineShareView2(fragment.mCurrentVideoIdx, fragment.mCurrentTimelineIdx, fragment.getActivity());
                }
                break;
            case 3:
                // The current user's key is compared with the item owner's key. The owner gets
                // edit, and anyone else gets report.
                if (AuthTokens.getUserKey().equals(fragment.mCurrentUserKey)) {
                    fragment.editContents(fragment.mCurrentTimelineIdx, fragment.mCurrentVideoIdx);
                } else {
                    fragment.showReport(fragment.mCurrentTimelineIdx);
                }
                break;
            case 4:
                // Delete is offered only to the owner. For anyone else this index does nothing.
                if (AuthTokens.getUserKey().equals(fragment.mCurrentUserKey)) {
                    fragment.showDeleteTimelinePopup(fragment.mCurrentTimelineIdx);
                }
                break;
        }
    }

    public V2SearchMenuClickListener(V2SearchFragment fragment) {
        this.fragment = fragment;
    }
}
