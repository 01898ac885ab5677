/*
 * Click listener wrapper that passes each click to another listener and then clears the static
 * ViewUtils2.clickDialog reference.
 */
package app.core;

import android.view.View;

public final class ClickDelegate implements android.view.View.OnClickListener {
    public final View.OnClickListener delegate;

    public ClickDelegate(View.OnClickListener delegate) {
        this.delegate = delegate;
    }

    public final void onClick(View v) {
        (this.delegate).onClick(v);
        // Cleared only after the wrapped listener has run, so that listener can still read the
        // field during its click.
        ViewUtils2.clickDialog = null;
    }
}
