/*
 * Links a RecyclerOnScroll lock listener to a KnowledgeRequestFragment by reading and writing the
 * fragment's scroll-lock flag and page number directly. When more items are wanted, it shows the
 * fragment's progress indicator. It then asks the presenter for the page given by the current page
 * number, page size and both filter flags.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.layout.widget.RecyclerOnScroll;
import com.renvenix.android.veaver.enterprise.scene.common.tutorial.data.TutorialDataModel;
import com.renvenix.android.veaver.enterprise.scene.home.knowledgeRequest.KnowledgeRequestFragment;
import com.renvenix.android.veaver.enterprise.scene.player.fragment.ReactionMoreContract;

public class KnowledgeRequestScrollListener implements RecyclerOnScroll.OnScrollLockListener {
    public final KnowledgeRequestFragment fragment;

    @Override
    public boolean isLockScroll() {
        return fragment.mLockListView;
    }

    @Override
    public void setLockScroll(boolean lock) {
        fragment.mLockListView = lock;
    }

    @Override
    public void setMoreScroll() {
        AppLog.errorTagged(TutorialDataModel.json(""), ReactionMoreContract.decodeString(""));
        fragment.mCommonProgress.show();
        fragment.presenter.onKnowledgeSaved(
                fragment.pageNum,
                fragment.pageSize,
                fragment.filterIsMe,
                fragment.filterIsSolve);
    }

    /**
     * Advancing pageNum here is what makes the next setMoreScroll request the following page;
     * without it the same page would be requested again.
     */
    @Override
    public void increasePage() {
        fragment.pageNum++;
    }

    public KnowledgeRequestScrollListener(KnowledgeRequestFragment fragment) {
        this.fragment = fragment;
    }
}
