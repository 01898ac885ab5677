/*
 * Click handler that shows the fragment's progress indicator and then calls onItemDeselected with
 * the stored id and position.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.home.knowledgeRequest.KnowledgeRequestFragment;

public class KnowledgeRequestClickListener8 implements View.OnClickListener {
    public final KnowledgeRequestFragment fragment;
    public final long id;
    public final int position;

    public KnowledgeRequestClickListener8(KnowledgeRequestFragment fragment, long id, int position) {
        this.fragment = fragment;
        this.id = id;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (fragment.presenter != null) {
            // Progress is shown only when the presenter exists, so it never appears for a request
            // that was not made.
            fragment.mCommonProgress.show();
            fragment.presenter.onItemDeselected(id, position);
        }
    }
}
