/*
 * On click, asks the comment layout to submit its comment; the clicked view itself is ignored.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.player.layout.CommentMultiLayout;

public class CommentClickListener implements View.OnClickListener {
    public final CommentMultiLayout layout;

    public CommentClickListener(CommentMultiLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        layout.submitComment();
    }
}
