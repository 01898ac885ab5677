/*
 * Handles menu choices for the search result currently focused in a SearchResultFragment. The
 * position argument is the chosen menu entry, while the item always comes from
 * fragment.mCurrentPosition. Entries 0 to 4 lead to share, folder, link, edit-or-report and
 * delete. The owner-only branches compare the logged-in user key from AuthTokens with the item's
 * owner key.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.model.search.SearchTimeLinesResponseModel;
import com.renvenix.android.veaver.enterprise.scene.profile.folderdetail.item.mapper.FolderDetailItemMapper;
import com.renvenix.android.veaver.enterprise.scene.search.result.SearchResultFragment;

public class SearchResultItemClickListener2 implements ItemClickListener7 {

    public final SearchResultFragment fragment;

    public SearchResultItemClickListener2(SearchResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position) {
        // The item is read before the switch, so mCurrentPosition must be a valid adapter index
        // even when the chosen entry is ignored.
        String ownerKey = fragment.mSearchContentLayout.getAdapter().getItem(fragment.mCurrentPosition).getFields().getUserKey();
        SearchTimeLinesResponseModel.Search search = fragment.mSearchContentLayout.getAdapter().getItem(fragment.mCurrentPosition);
        switch (position) {
            case 0: // share
                fragment.showShareDialog();
                break;
            case 1: // folder
                fragment.showFolderDialog();
                break;
            case 2: // link
                // When the SNS share flag matches, a ShareLinkDialog is stored in the fragment
                // with a transparent background. Otherwise a TimelineShareView2 is created from
                // the video idx, item id and activity.
                if (search.getFields().getSnsShareFlag().equals(FolderDetailItemMapper.decode(""))) {
                    fragment.mShareLinkDialog = new ShareLinkDialog(fragment.getContext(), search.getFields().getVideoIdx(), search.getId());
                    fragment.mShareLinkDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
                    fragment.mShareLinkDialog.show();
                } else {
                    new TimelineShareView2(search.getFields().getVideoIdx(), search.getId(), fragment.getActivity());
                }
                break;
            case 3: // edit for the owner, report otherwise
                // The owner gets the edit screen for the item, and anyone else gets the report
                // screen.
                if (AuthTokens.getUserKey().equals(ownerKey)) {
                    fragment.editContents(search.getId(), search.getFields().getVideoIdx());
                } else {
                    fragment.showReport(search.getId());
                }
                break;
            case 4: // delete
                // For a non-owner, delete does nothing.
                if (AuthTokens.getUserKey().equals(ownerKey)) {
                    fragment.showDeleteTimelinePopup(search.getId());
                }
                break;
            // Entries above 4 or below 0 are ignored.
            default:
                break;
        }
    }
}
