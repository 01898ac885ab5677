/*
 * Turns a click into a MORE_CLICK KnowledgeRequestItemEntry, posted on the event bus from
 * ViewUtils2, that carries the fragment's request item.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.home.knowledgeRequest.replymore.KnowledgeRequestMoreFragment;

public class KnowledgeRequestMoreClickListener implements View.OnClickListener {

    public final KnowledgeRequestMoreFragment fragment;


    public KnowledgeRequestMoreClickListener(KnowledgeRequestMoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // requestItem is read when the click happens, not when the listener is built.
        ViewUtils2.getEventBus().post(new KnowledgeRequestItemEntry(EventType.MORE_CLICK, fragment.requestItem));
    }

}
