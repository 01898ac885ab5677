/*
 * Click listener that tells the owner's selection view to finish user selection; the owner's
 * selectionView must be set before a click.
 */
package app.core;

import android.view.View;

public class UserSelectionFinishClickListener implements View.OnClickListener{
    public final ChoiceOwner owner;

    public UserSelectionFinishClickListener(ChoiceOwner owner){
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.selectionView.finishUserSelection();
    }
}
