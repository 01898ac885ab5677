/*
 * Sends a click to the bound CameraFragment's removeVideo with the clicked view; bind returns null
 * for a null fragment, else this.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.phase.camera.CameraFragment;

public class RemoveVideoClickListener implements View.OnClickListener {

    private CameraFragment fragment;

    public RemoveVideoClickListener bind(CameraFragment fragment) {
        this.fragment = fragment;
        return fragment == null ? null : this;
    }

    @Override
    public void onClick(View v) {
        fragment.removeVideo(v);
    }
}
