/*
 * Adds the temporarily saved timeline from AuthTokens to a prepared intent and starts it for a
 * result from the host's fragment.
 */
package app.core;

import android.content.Intent;
import android.view.View;

public class StartActivityClickListener5 implements View.OnClickListener {
    public final KnowledgeItemClickListener host;
    public final Intent intent;

    public StartActivityClickListener5(final KnowledgeItemClickListener host, final Intent intent) {
        this.host = host;
        this.intent = intent;
    }

    @Override
    public void onClick(View v) {
        // Read at click time, so the timeline saved most recently is the one sent.
        intent.putExtra(StringXorDecoder.xorDecode(""), AuthTokens.getTempSaveTimeline());
        // The fragment's result handling receives 5000 as the request code.
        host.fragment.startActivityForResult(intent, 5000);
    }
}
