/*
 * On click, gets the player listener of the given V2NpPlayerLayout through its static accessor and
 * calls its onReset.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.player.layout.V2NpPlayerLayout;

public class PlayerLayoutClickListener implements View.OnClickListener {

    public final V2NpPlayerLayout layout;

    public PlayerLayoutClickListener(V2NpPlayerLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        // The listener is looked up at click time, not at construction, so whichever listener the
        // layout holds at that moment is the one reset.
        V2NpPlayerLayout.getNpPlayerListener(layout).onReset();
    }
}
