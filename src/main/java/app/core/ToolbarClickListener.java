/*
 * Toolbar button handler for the knowledge-request fragment: the left button runs the activity's
 * back handling, and the right button posts a KnowledgeRequestItemEntry of type REQUEST_CLICK on
 * the event bus from ViewUtils2.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.home.knowledgeRequest.KnowledgeRequestFragment;

public class ToolbarClickListener implements DialogButtonListener {
    public final KnowledgeRequestFragment fragment;

    public ToolbarClickListener(KnowledgeRequestFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void onLeftClicked() {
        fragment.getActivity().onBackPressed();
    }

    @Override
    public void onRightClicked() {
        ViewUtils2.getEventBus().post(new KnowledgeRequestItemEntry(EventType.REQUEST_CLICK));
    }
}
