/*
 * Click listener that keeps a reference to its owning callback but does nothing when clicked.
 */
package app.core;

import android.view.View;

public class EmptyClickListener6 implements View.OnClickListener {
    public final CpLinkClickListener owner;

    public EmptyClickListener6(CpLinkClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
    }
}
