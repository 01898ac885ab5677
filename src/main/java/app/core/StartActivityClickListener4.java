/*
 * Click listener that adds the temporarily saved timeline from AuthTokens to a stored intent and
 * launches it from the fragment's activity with request code 5000.
 */
package app.core;

import android.content.Intent;
import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.player.V2SimpleNextPlayerFragment;

public class StartActivityClickListener4 implements View.OnClickListener {
    public final V2SimpleNextPlayerFragment fragment;
    public final Intent intent;

    public StartActivityClickListener4(V2SimpleNextPlayerFragment fragment, Intent intent) {
        this.fragment = fragment;
        this.intent = intent;
    }

    @Override
    public void onClick(View view) {
        // The same intent is reused on each click, and putExtra replaces the earlier value under
        // that key with the current one.
        intent.putExtra(DisplayUtils.toReadableText(""),
                AuthTokens.getTempSaveTimeline());

        fragment.getActivity().startActivityForResult(intent, 5000);
    }
}
