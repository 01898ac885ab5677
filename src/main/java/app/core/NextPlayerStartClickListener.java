/*
 * Click listener that resets the shared AuthTokens state and then launches the stored intent from
 * the fragment's activity with request code 5000.
 */
package app.core;

import android.content.Intent;
import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.player.V2SimpleNextPlayerFragment;

public class NextPlayerStartClickListener implements View.OnClickListener {
    public final V2SimpleNextPlayerFragment fragment;
    public final Intent intent;

    public NextPlayerStartClickListener(V2SimpleNextPlayerFragment fragment, Intent intent) {
        this.fragment = fragment;
        this.intent = intent;
    }

    @Override
    public void onClick(View view) {
        AuthTokens.resetState();
        // The result comes back to the activity's onActivityResult with requestCode 5000;
        // getActivity returning null here would throw.
        fragment.getActivity().startActivityForResult(intent, 5000);
    }
}
