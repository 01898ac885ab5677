/*
 * Click handler that asks the fragment's presenter to load the page at a position fixed when the
 * listener was built.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.phase.board.add.AddFileFragment;

public class AddFileClickListener implements View.OnClickListener {

    public final AddFileFragment fragment;

    public final int position;


    public AddFileClickListener(AddFileFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }


    @Override
    public void onClick(View view) {
        // The presenter is read from the fragment at click time, not at construction, and a null
        // presenter makes the click a no-op.
        if (fragment.presenter != null) {
            fragment.presenter.loadPage(position);
        }
    }

}
