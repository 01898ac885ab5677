/*
 * Click listener that does nothing on click; it only keeps the ChoiceDialogClickListener it was
 * created with.
 */
package app.core;

import android.view.View;

public class EmptyClickListener7 implements View.OnClickListener {
    public final ChoiceDialogClickListener owner;

    public EmptyClickListener7(ChoiceDialogClickListener owner){
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {

    }
}
