package app.core;

import com.renvenix.android.veaver.enterprise.scene.home.knowledgeRequest.item.KnowledgeRequestItem;
import com.renvenix.android.veaver.enterprise.scene.home.knowledgeRequest.replymore.KnowledgeRequestMoreFragment;

/**
 * Reloads the replies of one request item: shows the fragment's progress dialog, resets the
 * adapter's replies for the item, then calls the presenter's onRangeChanged with the request's
 * index, the reply view position and the given index.
 */
public class ReplyListUpdateTask implements Runnable {
    public final KnowledgeRequestMoreFragment fragment;
    public final KnowledgeRequestItem item;
    public final long idx;

    public ReplyListUpdateTask(KnowledgeRequestMoreFragment fragment, KnowledgeRequestItem item, long idx) {
        this.fragment = fragment;
        this.item = item;
        this.idx = idx;
    }

    @Override
    public void run() {
        fragment.mCommonProgress.show();
        fragment.knowledgeRequestListAdapter.initReplyList(item);
        fragment.presenter.onRangeChanged(fragment.requestItem.getIdx(), (int) fragment.replyViewPosition, idx);
    }
}
