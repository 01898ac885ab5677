/*
 * Click listener that captures a set of upload arguments when it is built. On each click it passes
 * them unchanged to the fragment presenter's uploadFileInBackground, and it does nothing when the
 * presenter is null.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.phase.KnowledgeInfo.KnowledgeInfoFragment;

public class KnowledgeInfoSaveClickListener implements View.OnClickListener {
    public final KnowledgeInfoFragment fragment;
    public final String categoryName;
    public final String categoryId;
    /**
     * All captured values are final, so every click repeats the same call with the same arguments.
     * Sending different values needs a new listener.
     */
    public final int offset;
    public final int limit;
    public final KnowledgeType sortKey;
    public final boolean flag;
    public final RangeListener extra;

    public KnowledgeInfoSaveClickListener(KnowledgeInfoFragment fragment, String catg, String categoryId, int offset, int limit, KnowledgeType sortKey, boolean flag, RangeListener extra) {
        this.fragment = fragment;
        this.categoryName = catg;
        this.categoryId = categoryId;
        this.offset = offset;
        this.limit = limit;
        this.sortKey = sortKey;
        this.flag = flag;
        this.extra = extra;
    }

    @Override
    public void onClick(View v) {
        // The presenter is read at click time, not when the listener is built, so a presenter that
        // is set or cleared later is taken into account.
        if (this.fragment.presenter != null) {
            this.fragment.presenter.uploadFileInBackground(
                    this.categoryName,
                    this.categoryId,
                    this.offset,
                    this.limit,
                    this.sortKey,
                    this.flag,
                    this.extra
            );
        }
    }
}
