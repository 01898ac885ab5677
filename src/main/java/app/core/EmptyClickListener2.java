/*
 * Click listener that holds a reference to its host listener but does nothing when clicked.
 */
package app.core;

import android.view.View;

public class EmptyClickListener2 implements View.OnClickListener {

    public final KnowledgeRequestItemClickListener2 host;

    public EmptyClickListener2(KnowledgeRequestItemClickListener2 host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
    }
}
