/*
 * Forwards clicks to the reaction-more fragment's input handler once a fragment has been set.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.player.fragment.ReactionMoreFragment;

public class ReactionInputListener implements View.OnClickListener {

    private ReactionMoreFragment fragment;

    @Override
    public void onClick(View v) {
        fragment.onClickReactionInput(v);
    }

    /**
     * Returns this listener for chaining, or null when given a null fragment, since onClick needs
     * a fragment.
     */
    public ReactionInputListener setFragment(ReactionMoreFragment fragment) {
        this.fragment = fragment;
        return fragment == null ? null : this;
    }
}
