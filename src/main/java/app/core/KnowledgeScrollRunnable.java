/*
 * Scrolls the knowledge-info scroll view to the bottom, then clears focus from the title and
 * description fields, reaching the fragment through the click listener it holds.
 */
package app.core;

import android.view.View;

public class KnowledgeScrollRunnable implements Runnable {

    public final KnowledgeInfoClickListener2 holder;

    @Override
    public void run() {
        this.holder.fragment.knowledgeInfoScrollView.fullScroll(View.FOCUS_DOWN);
        this.holder.fragment.mKnowledeInfoTitleEditText.clearFocus();
        this.holder.fragment.mKnowledgeInfoDescriptionEditText.clearFocus();
    }

    public KnowledgeScrollRunnable(KnowledgeInfoClickListener2 holder) {
        this.holder = holder;
    }
}
