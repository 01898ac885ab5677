/*
 * Key listener on the location search box that starts an autocomplete lookup when Enter is
 * pressed.
 */
package app.core;

import android.view.KeyEvent;
import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.map.MapActivity;

public class MapKeyListener implements View.OnKeyListener {

    public final MapActivity activity;


    public MapKeyListener(MapActivity activity) {
        this.activity = activity;
    }


    @Override
    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        boolean eventHandled = false;

        // Only the key-down half of Enter is consumed; key-up and all other keys return false and
        // pass through. Enter is consumed even when the trimmed keyword is empty, but then no
        // lookup runs.
        if ((keyCode == KeyEvent.KEYCODE_ENTER) &&
                (keyEvent.getAction() == KeyEvent.ACTION_DOWN)) {
            String keyword = activity.mBinding.searchLocationEditText.getText().toString().trim();

            if (!keyword.isEmpty()) {
                // The keyboard is hidden before the lookup starts.
                ViewUtils2.hideKeyboard(view);
                activity.getAutocomplete(keyword);
            }

            eventHandled = true;
        }

        return eventHandled;
    }

}
