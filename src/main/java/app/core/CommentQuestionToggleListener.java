/*
 * Flips the selected state of the comment layout's question image on every click, so the view's
 * own selected flag is the only record of the toggle.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.player.layout.CommentMultiLayout;

public class CommentQuestionToggleListener implements View.OnClickListener {

    public final CommentMultiLayout layout;

    public CommentQuestionToggleListener(final CommentMultiLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(final View v) {

        // The binding is fetched again on each access rather than held in a field.
        if (!CommentMultiLayout.getBinding(this.layout).commentQuestionImageView.isSelected()) {
            CommentMultiLayout.getBinding(this.layout).commentQuestionImageView.setSelected(true);
        } else {
            CommentMultiLayout.getBinding(this.layout).commentQuestionImageView.setSelected(false);
        }
    }
}
