/*
 * Runnable that toggles the comment layout: if it is already expanded it closes the attach panel,
 * otherwise it only marks it expanded.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.player.layout.CommentMultiLayout;

public class CommentMultiRunnable implements Runnable {
    public final CommentMultiLayout layout;

    public CommentMultiRunnable(CommentMultiLayout layout) {
        this.layout = layout;
    }

    @Override
    public void run() {
        if (layout.expanded) {
            layout.closeAttachPanel();
        } else {
            layout.expanded = true;
        }
    }
}
