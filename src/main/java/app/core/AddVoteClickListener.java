/*
 * Forwards each click on a view to the AddVoteFragment stored through setFragment, so a fragment
 * must be set before any click arrives.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.phase.board.add.AddVoteFragment;

public class AddVoteClickListener implements View.OnClickListener {
    private AddVoteFragment fragment;

    @Override
    public void onClick(View view) {
        fragment.onClick(view);
    }

    public AddVoteClickListener setFragment(AddVoteFragment f) {
        this.fragment = f;
        // The field is always overwritten, even with null, but the method returns this for
        // chaining only when a fragment was given and returns null otherwise.
        return f == null ? null : this;
    }

}
