/*
 * Click handler that holds a choice owner but does nothing when clicked.
 */
package app.core;

import android.view.View;

public class EmptyClickListener9 implements View.OnClickListener {
    public final ChoiceOwner owner;

    @Override
    public void onClick(View view) {
    }

    public EmptyClickListener9(ChoiceOwner owner) {
        this.owner = owner;
    }
}
