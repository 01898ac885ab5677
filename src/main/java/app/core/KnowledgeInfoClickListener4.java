/*
 * Click handler that shows the fragment's progress indicator, then asks its presenter for the
 * timeline at the captured position.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.phase.KnowledgeInfo.KnowledgeInfoFragment;

public class KnowledgeInfoClickListener4 implements View.OnClickListener {
    public final KnowledgeInfoFragment fragment;
    public final int position;

    public KnowledgeInfoClickListener4(KnowledgeInfoFragment fragment2, int position2) {
        this.fragment = fragment2;
        this.position = position2;
    }

    @Override
    public void onClick(View view) {
        this.fragment.showProgress();
        // The int position is widened to long and passed directly as the index to
        // requestTimelineByIdx.
        this.fragment.presenter.requestTimelineByIdx((long) this.position);
    }
}
