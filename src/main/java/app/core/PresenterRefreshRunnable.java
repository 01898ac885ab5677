/*
 * Saves the int 1 under the key from BySharedUserItem.decodeXorString. It then calls
 * onKnowledgeSaved on the knowledge request fragment's presenter with the fragment's current page
 * number, page size and both filters.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.home.knowledgeRequest.KnowledgeRequestFragment;
import com.renvenix.android.veaver.enterprise.scene.profile.playlist.item.BySharedUserItem;

public class PresenterRefreshRunnable implements Runnable {
    public final KnowledgeRequestFragment fragment;

    public PresenterRefreshRunnable(KnowledgeRequestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        AuthTokens.saveInt(BySharedUserItem.decodeXorString(""), 1);
        fragment.presenter.onKnowledgeSaved(fragment.pageNum, fragment.pageSize, fragment.filterIsMe, fragment.filterIsSolve);
    }
}
