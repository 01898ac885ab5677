/*
 * Click listener whose onClick does nothing; it only holds the KnowledgeItemClickListener passed
 * at construction.
 */
package app.core;

import android.view.View;

public class NullClickListener implements View.OnClickListener {

        public final KnowledgeItemClickListener parent;

        public NullClickListener(KnowledgeItemClickListener parent) {
            this.parent = parent;
        }

        @Override
        public void onClick(View view) {

        }
    }
