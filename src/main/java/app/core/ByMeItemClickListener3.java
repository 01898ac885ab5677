/*
 * Dispatches a choice from an options menu for the item at the fragment's mCurrentPosition in
 * ByMeFragment's list, with positions 0 to 4 handled and any other ignored. Positions 0 and 1 open
 * the share and folder dialogs. Position 2 opens either a link dialog or a TimelineShareView2,
 * depending on the item's SNS share flag. Positions 3 and 4 compare the signed-in user key from
 * AuthTokens with the item owner's key to choose edit or report, or to allow deletion. Every
 * branch reads the item from byMeListAdapter again, so mCurrentPosition must point at a valid
 * adapter item when a click arrives.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.home.byme.ByMeFragment;
import com.renvenix.android.veaver.enterprise.scene.profile.item.ProfileItem;

public class ByMeItemClickListener3 implements ItemClickListener7 {
    public final ByMeFragment fragment;

    public ByMeItemClickListener3(ByMeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position) {
        // The owner key is read before the switch for every position, so even the share and folder
        // branches need the current item and its user to be non-null.
        String str = this.fragment.byMeListAdapter.getItem(this.fragment.mCurrentPosition).getUser().getUserKey();
        switch (position) {
            case 0:
                this.fragment.showShareDialog();
                return;
            case 1:
                this.fragment.showFolderDialog();
                return;
            case 2:
                // When the share flag equals the decoded constant, a ShareLinkDialog is built from
                // the item's video and timeline indexes; any other flag value goes to
                // TimelineShareView2 instead.
                if (this.fragment.byMeListAdapter.getItem(this.fragment.mCurrentPosition).getSnsShareFlag().equals(ProfileItem.unscrambleText(""))) {
                    this.fragment.mShareLinkDialog = new ShareLinkDialog(this.fragment.getContext(), this.fragment.byMeListAdapter.getItem(this.fragment.mCurrentPosition).getVideoIdx(), this.fragment.byMeListAdapter.getItem(this.fragment.mCurrentPosition).getTimelineIdx());
                    // Transparent window background so only the dialog's own layout is drawn.
                    this.fragment.mShareLinkDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
                    this.fragment.mShareLinkDialog.show();
                    return;
                }
                new TimelineShareView2(this.fragment.byMeListAdapter.getItem(this.fragment.mCurrentPosition).getVideoIdx(), this.fragment.byMeListAdapter.getItem(this.fragment.mCurrentPosition).getTimelineIdx(), this.fragment.getActivity());
                return;
            case 3:
                // For the user's own item, editing is opened with the timeline index first and
                // then the video index; for another user's item, reporting is opened instead.
                if (AuthTokens.getUserKey().equals(str)) {
                    this.fragment.editContents(this.fragment.byMeListAdapter.getItem(this.fragment.mCurrentPosition).getTimelineIdx(), this.fragment.byMeListAdapter.getItem(this.fragment.mCurrentPosition).getVideoIdx());
                    return;
                } else {
                    this.fragment.showReport(this.fragment.byMeListAdapter.getItem(this.fragment.mCurrentPosition).getTimelineIdx());
                    return;
                }
            case 4:
                // Deletion is only offered for the user's own item; for anyone else, position 4
                // does nothing.
                if (AuthTokens.getUserKey().equals(str)) {
                    this.fragment.showDeleteTimelinePopup(this.fragment.byMeListAdapter.getItem(this.fragment.mCurrentPosition).getTimelineIdx());
                    return;
                }
                return;
            default:
                return;
        }
    }
}
