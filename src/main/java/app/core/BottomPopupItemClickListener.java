/*
 * Acts on the fragment's selected timeline item according to the popup position. Position 0 opens
 * the share dialog, 1 the folder dialog, 2 link sharing, 3 edit or report, and 4 delete; any other
 * position does nothing.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.model.common.BaseTimelineModel;
import com.renvenix.android.veaver.enterprise.scene.home.Home2Fragment;

public class BottomPopupItemClickListener implements ItemClickListener7 {
    public final Home2Fragment fragment;

    public BottomPopupItemClickListener(Home2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position) {
        // The item and its user key are read before the switch, so a null selected item or user
        // throws before any case runs.
        BaseTimelineModel item = fragment.selectedTimelineModel;
        String userKey = item.getUser().getUserKey();
        switch (position) {
            case 0:
                fragment.showShareDialog();
                break;
            case 1:
                fragment.showFolderDialog();
                break;
            case 2:
                // If the share flag equals the XorStringDecoder2 value, a ShareLinkDialog is shown
                // with a transparent window background; otherwise a TimelineShareView2 is built
                // for the video and timeline.
                if (item.getSnsShareFlag().equals(XorStringDecoder2.decode(""))) {
                    fragment.mShareLinkDialog = new ShareLinkDialog(fragment.getContext(), item.getVideoIdx(), item.getTimelineIdx());
                    fragment.mShareLinkDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
                    fragment.mShareLinkDialog.show();
                } else {
                    new TimelineShareView2(item.getVideoIdx(), item.getTimelineIdx(), fragment.getActivity());
                }
                break;
            case 3:
                // The item's owner edits it; anyone else is sent to the report screen.
                if (AuthTokens.getUserKey().equals(userKey)) {
                    fragment.editContents(item.getTimelineIdx(), item.getVideoIdx());
                } else {
                    fragment.showReport(item.getTimelineIdx());
                }
                break;
            case 4:
                // Delete is offered only to the owner; for anyone else, position 4 does nothing.
                if (AuthTokens.getUserKey().equals(userKey)) {
                    fragment.showDeleteTimelinePopup(item.getTimelineIdx());
                }
                break;
            default:
                break;
        }
    }
}
