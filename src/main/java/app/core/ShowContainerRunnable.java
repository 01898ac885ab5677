/*
 * Runnable that, when run, makes the container view in the owner's activity visible.
 */
package app.core;

import android.view.View;

public class ShowContainerRunnable implements Runnable {

    public final ChoiceSearchFocusListener owner;

    public ShowContainerRunnable(final ChoiceSearchFocusListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.mBinding.container.setVisibility(View.VISIBLE);
    }
}
