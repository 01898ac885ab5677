/*
 * Rotates the close popup to follow the device's orientation, within 20-degree windows around 90,
 * 270 and 0 degrees. Angles between those windows leave the current rotation untouched.
 */
package app.core;

import android.content.Context;
import android.view.OrientationEventListener;

import com.renvenix.android.veaver.enterprise.scene.make.CameraClosePopupActivity;

public class CameraPopupOrientationListener extends OrientationEventListener {
    public final CameraClosePopupActivity activity;

    public CameraPopupOrientationListener(CameraClosePopupActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onOrientationChanged(int orientation) {
        // Counter-rotates the popup: orientation 95 gives 270, 270 gives 90, and 355 or 5 gives 0,
        // while 40 keeps the old rotation. The last branch also catches -1, the listener's unknown
        // value.
        if (orientation >= 80 && orientation <= 100) {
            activity.mPopupView.setRotation(270);
        } else if (orientation >= 260 && orientation <= 280) {
            activity.mPopupView.setRotation(90);
        } else if (orientation >= 350 || orientation <= 10) {
            activity.mPopupView.setRotation(0);
        }
    }
}
