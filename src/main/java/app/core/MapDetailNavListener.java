/*
 * Two-button dialog listener for the map detail screen: the left button finishes the activity and
 * the right button does nothing.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.player.card.map.MapDetailActivity;

public class MapDetailNavListener implements DialogButtonListener {

    public final MapDetailActivity activity;

    public MapDetailNavListener(MapDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftClicked() {
        activity.finish();
    }

    @Override
    public void onRightClicked() {
        /* empty */
    }
}
