/*
 * Requests the category list from the presenter of a KnowledgeInfoFragment, passing the boolean
 * fixed when the listener was built.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.phase.KnowledgeInfo.KnowledgeInfoFragment;

public class KnowledgeInfoToggleClickListener implements View.OnClickListener {
    public final KnowledgeInfoFragment fragment;
    public final boolean enabled;

    public KnowledgeInfoToggleClickListener(final KnowledgeInfoFragment fragment, final boolean enabled) {
        this.fragment = fragment;
        this.enabled = enabled;
    }

    @Override
    public void onClick(View v) {
        // Skipped silently while the fragment has no presenter.
        if (fragment.presenter != null)
            fragment.presenter.requestCategoryList(enabled);
    }
}
