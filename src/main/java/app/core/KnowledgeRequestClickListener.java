/*
 * On click, shows the fragment's progress indicator and asks its presenter to handle the item with
 * the captured id, content and status.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.home.knowledgeRequest.KnowledgeRequestFragment;

public class KnowledgeRequestClickListener implements View.OnClickListener {
    public final KnowledgeRequestFragment fragment;
    public final long id;
    public final String content;
    public final int status;

    public KnowledgeRequestClickListener(KnowledgeRequestFragment fragment, long id, String content, int status) {
        this.fragment = fragment;
        this.id = id;
        this.content = content;
        this.status = status;
    }

    @Override
    public void onClick(View view) {
        // Returns before the progress indicator is shown when the presenter is null, so a click
        // that does nothing shows no spinner.
        if(fragment.presenter == null)return;
        fragment.mCommonProgress.show();

        fragment.presenter.onItemSelectedWithTitle(id, content, status);
    }
}
