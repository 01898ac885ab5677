/*
 * Reloads the assigned list from its first page. It stops the pull-to-refresh spinner, shows a
 * loading indicator, resets the paging counters, clears both lists and the selection, sends new
 * requests through the presenter and then leaves select mode.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.model.album.AlbumFileModel;
import com.renvenix.android.veaver.enterprise.scene.home.assigned.AssignedFragment;

public class AssignedRefreshRunnable implements Runnable {
    private final AssignedFragment fragment;

    public AssignedRefreshRunnable(AssignedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.mBinding.swipeRefreshLayout.setRefreshing(false);
        fragment.showLoadingProgress();

        fragment.mCurrentPage = 1;
        fragment.mTotalTimeLineCount = 0;
        fragment.mTotalCompleteCount = 0;

        // The adapter, backing list and selection list are all emptied before the request, so the
        // reloaded page starts from empty lists.
        fragment.mAssignedListAdapter.clear();
        fragment.mAssignedItemList.clear();
        fragment.mSelectedEnableAssignedItemList.clear();

        // The page size is fixed at 20, and the page number is mCurrentPage, which was reset to 1
        // above.
        fragment.mPresenter.submitReaction("", fragment.mCurrentPage, 20);
        fragment.mPresenter.submitReaction(AlbumFileModel.decryptString(""), 0, 0);

        // The flag is cleared first, and then the menu button and the adapter are given the same
        // value.
        fragment.mIsSelect = false;
        fragment.menuTextButtonVisible(fragment.mIsSelect);
        fragment.mAssignedListAdapter.changeSelectMode(fragment.mIsSelect);
    }
}
