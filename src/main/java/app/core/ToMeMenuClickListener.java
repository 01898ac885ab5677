/*
 * Runs the action chosen in a ToMe item's menu, keyed by menu position, on the fragment's
 * currently selected item. Positions 0 and 1 open the share and folder dialogs. Position 2 shares
 * by link or by SNS, position 3 edits or reports, and position 4 offers deletion. Any other
 * position does nothing. Ownership is decided by comparing the signed-in user's key with the
 * item's user key.
 */
package app.core;

import android.view.Window;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.home.tome.ToMeFragment;
import com.renvenix.android.veaver.enterprise.scene.profile.playlist.item.ToMeItem;

public class ToMeMenuClickListener implements ItemClickListener7 {
        public final ToMeFragment fragment;

        public ToMeMenuClickListener(ToMeFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onItemClick(int position) {
            // The item comes from mCurrentPosition, not from the menu position, so the fragment
            // must set it to the row whose menu is open.
            String userKey = fragment.toMeListAdapter.getItem(fragment.mCurrentPosition).getUser().getUserKey();
            ToMeItem item = fragment.toMeListAdapter.getItem(fragment.mCurrentPosition);
            switch (position) {
                case 0:
                    fragment.showShareDialog();
                    break;
                case 1:
                    fragment.showFolderDialog();
                    break;
                case 2:
                    // 링크 공유
                    if (fragment.toMeListAdapter.getItem(fragment.mCurrentPosition).getSnsShareFlag().equals(ViewAnimations.reverseXorString(""))) {
                        fragment.mShareLinkDialog = new ShareLinkDialog(fragment.getContext(), item.getVideoIdx(), item.getTimelineIdx());
                        Window window = fragment.mShareLinkDialog.getWindow();
                        window.setBackgroundDrawableResource(R.color.transparent);
                        fragment.mShareLinkDialog.show();
                    } else {
                        // SNS 공유
                        new TimelineShareView2(item.getVideoIdx(), item.getTimelineIdx(), fragment.getActivity());
                    }
                    break;
                case 3:

                    // 내 영상이면 수정,  다른사람 영상이면 신고
                    if (AuthTokens.getUserKey().equals(userKey)) {
                        fragment.editContents(item.getTimelineIdx(), item.getVideoIdx());
                    } else {
                        fragment.showReport(item.getTimelineIdx());
                    }

                    break;
                case 4:
                    // Only the owner gets the delete popup; for anyone else this choice does
                    // nothing.
                    if (AuthTokens.getUserKey().equals(userKey)) {
                        fragment.showDeleteTimelinePopup(item.getTimelineIdx());
                    }
                    break;
                default:
                    break;
            }
        }
    }
