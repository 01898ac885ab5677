/*
 * On click, calls the camera fragment's changeRecordState with the fragment's own mIsRecording
 * flag as it stands at the moment of the click.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.phase.camera.CameraFragment;

public class RecordToggleClickListener implements View.OnClickListener {
    public final CameraFragment fragment;

    public RecordToggleClickListener(CameraFragment cameraFragment) {
        this.fragment = cameraFragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.changeRecordState(this.fragment.mIsRecording);
    }
}
