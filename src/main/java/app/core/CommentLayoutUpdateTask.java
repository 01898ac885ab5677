/*
 * Runnable that collapses the bottom panel of the given CommentMultiLayout when it runs; it holds
 * no other state.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.player.layout.CommentMultiLayout;

public class CommentLayoutUpdateTask implements Runnable {
    public final CommentMultiLayout layout;

    public CommentLayoutUpdateTask(CommentMultiLayout layout2) {
        this.layout = layout2;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.layout.collapseBottomPanel();
    }
}
