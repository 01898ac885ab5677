/*
 * Click handler for the cancel button of a delete dialog in KnowledgeRequestItemClickListener2;
 * its onClick body is empty, so a click runs no code of its own.
 */
package app.core;

import android.view.View;

public class EmptyClickListener8 implements View.OnClickListener {
    private final KnowledgeRequestItemClickListener2 owner;

    public EmptyClickListener8(KnowledgeRequestItemClickListener2 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {

    }
}
