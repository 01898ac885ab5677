/*
 * On click, finishes the activity held by the owning ChoiceDialogClickListener, whichever view was
 * clicked.
 */
package app.core;

import android.view.View;

public class CloseActivityListener implements View.OnClickListener {
    public final ChoiceDialogClickListener owner;

    public CloseActivityListener(ChoiceDialogClickListener choiceDialogClickListener) {
        this.owner = choiceDialogClickListener;
    }

    @Override
    public void onClick(View view) {
        this.owner.activity.finish();
    }
}
