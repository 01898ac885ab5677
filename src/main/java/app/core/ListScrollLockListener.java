/*
 * Lets a RecyclerOnScroll drive paging in KnowledgeListFragment through the fragment's own fields:
 * the lock flag mIsLockListView, the page counter mPage, and requestTempTimeLineList to load more.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.layout.widget.RecyclerOnScroll;
import com.renvenix.android.veaver.enterprise.scene.make.main.KnowledgeListFragment;

public class ListScrollLockListener implements RecyclerOnScroll.OnScrollLockListener {

    public final KnowledgeListFragment fragment;

    public ListScrollLockListener(KnowledgeListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void setLockScroll(boolean block) {
        // isLockScroll reads back this same flag, so the scroll helper and the fragment share one
        // lock state.
        fragment.mIsLockListView = block;
    }

    @Override
    public void setMoreScroll() {
        fragment.requestTempTimeLineList();
    }

    @Override
    public boolean isLockScroll() {
        return fragment.mIsLockListView;
    }

    @Override
    public void increasePage() {
        fragment.mPage++;
    }
}
