/*
 * Click handler that holds its owning menu listener but does nothing when clicked.
 */
package app.core;

import android.view.View;

public class EmptyClickListener implements View.OnClickListener {
    public final KnowledgeRequestMenuClickListener owner;

    public EmptyClickListener(KnowledgeRequestMenuClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
    }
}
