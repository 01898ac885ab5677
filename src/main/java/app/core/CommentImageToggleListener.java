/*
 * Click handler that hides and then shows the comment layout's image list within one call. The
 * list therefore ends up visible after every click.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.player.layout.CommentMultiLayout;

public class CommentImageToggleListener implements View.OnClickListener {
    public final CommentMultiLayout layout;

    @Override
    public void onClick(View v) {
        CommentMultiLayout.getBinding(layout).commentAddImageRecyclerView.setVisibility(View.GONE);
        CommentMultiLayout.getBinding(layout).commentAddImageRecyclerView.setVisibility(View.VISIBLE);
    }

    public CommentImageToggleListener(CommentMultiLayout layout) {
        this.layout = layout;
    }
}
