/*
 * Forwards clicks to the CameraFragment's rotateCamera, passing along the clicked view.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.phase.camera.CameraFragment;

public class CameraRotateClickListener implements View.OnClickListener {

    private CameraFragment fragment;

    @Override
    public void onClick(View view) {
        fragment.rotateCamera(view);
    }

    /**
     * Returns this so calls can be chained, or null when given null. A fragment must be set before
     * the first click.
     */
    public CameraRotateClickListener setFragment(CameraFragment fragment) {
        this.fragment = fragment;

        if (fragment == null) {
            return null;
        } else {
            return this;
        }
    }

}
