/*
 * Runnable that scrolls the knowledge-info scroll view to its bottom, then clears focus from the
 * title and description edit texts, reaching the fragment through the click listener host.
 */
package app.core;

import android.view.View;

public class KnowledgeInfoScrollRunnable implements Runnable {
    public final KnowledgeInfoClickListener9 host;

    @Override
    public void run() {
        host.fragment.knowledgeInfoScrollView.fullScroll(View.FOCUS_DOWN);
        host.fragment.mKnowledeInfoTitleEditText.clearFocus();
        host.fragment.mKnowledgeInfoDescriptionEditText.clearFocus();
    }

    public KnowledgeInfoScrollRunnable(KnowledgeInfoClickListener9 host) {
        this.host = host;
    }
}
