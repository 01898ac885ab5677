/*
 * Click handler that opens or collapses a CommentMultiLayout's attach panel, taking the current
 * state from the file image on/off layout.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.player.layout.CommentMultiLayout;

public class CommentToggleClickListener implements View.OnClickListener {
    public final CommentMultiLayout fragment;

    @Override
    public void onClick(View view) {
        // A selected on/off layout means the panel is open, so the click collapses it; otherwise
        // it opens.
        if (CommentMultiLayout.getBinding(fragment).commentFileIamgeOnoffRelativeLayout.isSelected()) {
            fragment.collapseBottomPanel();
        } else {
            fragment.openAttachPanel();
        }
    }

    public CommentToggleClickListener(CommentMultiLayout fragment) {
        this.fragment = fragment;
    }
}
