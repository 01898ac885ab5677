/*
 * Click listener that keeps a reference to a map activity; its click handler is empty, so taps on
 * the bound view have no effect.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.map.MapActivity;

public class MapActivityClickListener2 implements View.OnClickListener {
    public final MapActivity activity;

    @Override
    public void onClick(View view) {
    }

    public MapActivityClickListener2(MapActivity mapActivity) {
        activity = mapActivity;
    }
}
