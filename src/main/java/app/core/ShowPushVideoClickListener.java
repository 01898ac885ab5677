/*
 * Click listener that asks the knowledge info fragment to show its push video alert for the
 * position captured when the listener was created.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.phase.KnowledgeInfo.KnowledgeInfoFragment;

public class ShowPushVideoClickListener implements View.OnClickListener {

    public final int position;

    public final KnowledgeInfoFragment fragment;


    public ShowPushVideoClickListener(final KnowledgeInfoFragment fragment, final int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        this.fragment.showAlertPushVideo(position);
    }
}
