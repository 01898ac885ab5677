/*
 * On click, resets the AuthTokens state and then starts the stored intent for a result from the
 * fragment held by the KnowledgeItemClickListener.
 */
package app.core;

import android.content.Intent;
import android.view.View;

public class StartActivityClickListener3 implements View.OnClickListener {
    public final KnowledgeItemClickListener fragment;
    public final Intent intent;

    public StartActivityClickListener3(KnowledgeItemClickListener fragment, Intent intent) {
        this.fragment = fragment;
        this.intent = intent;
    }

    @Override
    public void onClick(View v) {
        AuthTokens.resetState();
        // The result comes back to that fragment with request code 5000.
        fragment.fragment.startActivityForResult(intent, 5000);
    }
}
