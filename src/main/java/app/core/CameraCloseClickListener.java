/*
 * Closes the camera close popup when the bound view is tapped, by calling finish on the activity.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.CameraClosePopupActivity;

public class CameraCloseClickListener implements View.OnClickListener {

    public final CameraClosePopupActivity activity;

    public CameraCloseClickListener(CameraClosePopupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
