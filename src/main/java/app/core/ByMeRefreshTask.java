/*
 * Resets the fragment's list to its first page and requests it again, then leaves selection mode.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.home.byme.ByMeFragment;

public class ByMeRefreshTask implements Runnable{

    public final ByMeFragment fragment;

    public ByMeRefreshTask(ByMeFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.mBinding.swipeRefreshLayout.setRefreshing(false);
        fragment.showLoadingProgress();
        // The page counter and the total count are reset before the adapter is cleared, so the
        // request below asks for page 1 with 20 as its last argument.
        fragment.mCurrentPage = 1;
        fragment.mTotalTimeLineCount = 0;
        fragment.byMeListAdapter.clear();
        fragment.presenter.showMessage("",
                fragment.mCurrentPage,
                20);
        // Selection mode is turned off, and the menu button and the adapter are both updated from
        // the same flag so they stay in step.
        fragment.isSelect = false;
        fragment.menuTextButtonVisible(fragment.isSelect);
        fragment.byMeListAdapter.changeSelectMode(fragment.isSelect);
    }
}
