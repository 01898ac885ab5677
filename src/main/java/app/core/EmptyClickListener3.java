/*
 * Click listener bound to a KnowledgeItemClickListener host; a click changes no state.
 */
package app.core;

import android.view.View;

public class EmptyClickListener3 implements View.OnClickListener {
    public final KnowledgeItemClickListener host;

    public EmptyClickListener3(KnowledgeItemClickListener host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
    }
}
