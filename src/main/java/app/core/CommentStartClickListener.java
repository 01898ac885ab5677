/*
 * Forwards a click to the callback of the given CommentMultiLayout and asks it to start an
 * activity; the callback is looked up at click time, not at construction.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.player.layout.CommentMultiLayout;

public class CommentStartClickListener implements View.OnClickListener{
    public final CommentMultiLayout layout;

    @Override
    public void onClick(View view) {
        CommentMultiLayout.getCallback(layout).onStartActivity();
    }

    public CommentStartClickListener(CommentMultiLayout layout) {
        this.layout = layout;
    }
}
