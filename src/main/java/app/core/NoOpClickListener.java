/*
 * Click handler that keeps a ChoiceOwner reference but ignores every click.
 */
package app.core;

import android.view.View;

public class NoOpClickListener implements View.OnClickListener {
    public final ChoiceOwner owner;

    public NoOpClickListener(ChoiceOwner owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
    }
}
