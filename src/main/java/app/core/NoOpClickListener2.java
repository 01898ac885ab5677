/*
 * Click listener that stores a ContinueSelectionClickListener reference but takes no action when a
 * view is clicked.
 */
package app.core;

import android.view.View;

public class NoOpClickListener2 implements View.OnClickListener {
    public final ContinueSelectionClickListener listener;

    public NoOpClickListener2(ContinueSelectionClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {

    }
}
