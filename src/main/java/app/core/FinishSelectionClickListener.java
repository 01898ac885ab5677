/*
 * Click handler that tells the owner's selection view to finish the user selection on each tap.
 */
package app.core;

import android.view.View;

public class FinishSelectionClickListener implements View.OnClickListener {
    public final ChoiceOwner owner;

    public FinishSelectionClickListener(ChoiceOwner owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.selectionView.finishUserSelection();
    }
}
