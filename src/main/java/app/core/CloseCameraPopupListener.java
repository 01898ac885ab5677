/*
 * Click handler that closes the camera close-popup activity after setting its result.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.CameraClosePopupActivity;

public class CloseCameraPopupListener implements View.OnClickListener {
    public final CameraClosePopupActivity activity;

    public CloseCameraPopupListener(CameraClosePopupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // -1 is Activity.RESULT_OK, and it is set before finish() so the caller receives it.
        this.activity.setResult(-1);
        this.activity.finish();
    }
}
