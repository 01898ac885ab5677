/*
 * Dialog button handler for a map screen: the left button closes the activity, and the right one
 * calls throwContent only when both current coordinates are set.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.make.map.MapActivity;

public class MapActionListener implements DialogButtonListener {
    public final MapActivity activity;

    public MapActionListener(MapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftClicked() {
        activity.finish();
    }

    @Override
    public void onRightClicked() {
        // If either coordinate is exactly 0.0, the error toast is shown; for example, latitude
        // 37.5 with longitude 0.0 shows the toast.
        if (activity.mCurrentLatitude != 0.0 && activity.mCurrentLongitude != 0.0) {
            activity.throwContent();
        } else {
            ViewUtils2.showToast(R.string.make_exception_0012);
        }
    }
}
