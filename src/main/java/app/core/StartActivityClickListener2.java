/*
 * Click handler that clears one AuthTokens group and then has the host's fragment start the
 * prepared intent for a result, with request code 5000.
 */
package app.core;

import android.content.Intent;
import android.view.View;

public class StartActivityClickListener2 implements View.OnClickListener {
    public final KnowledgeItemClickListener host;
    public final Intent intent;

    public StartActivityClickListener2(KnowledgeItemClickListener host, Intent intent) {
        this.host = host;
        this.intent = intent;
    }

    @Override
    public void onClick(View v) {
        AuthTokens.clearGroupB();
        host.fragment.startActivityForResult(intent, 5000);
    }
}
