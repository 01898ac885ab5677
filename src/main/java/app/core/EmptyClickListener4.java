/*
 * Click listener that holds a KnowledgeRequestMenuClickListener reference and does nothing when
 * clicked.
 */
package app.core;

import android.view.View;

@SuppressWarnings("FieldCanBeLocal")
public class EmptyClickListener4 implements View.OnClickListener {
    public final KnowledgeRequestMenuClickListener owner;

    public EmptyClickListener4(KnowledgeRequestMenuClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {

    }
}
