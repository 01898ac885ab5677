/*
 * Deferred task that forwards a start-record event to the camera preview's camera listener when it
 * runs.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.make.phase.camera.layout.MakerCameraPreview;

public class StartRecordRunnable implements Runnable {
    public final MakerCameraPreview view;

    public StartRecordRunnable(MakerCameraPreview view) {
        this.view = view;
    }

    @Override
    public void run() {
        this.view.cameraListener.onStartRecord();
    }
}
