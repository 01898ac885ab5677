/*
 * Runnable that starts the camera preview for the view held by its CameraPreviewRunnable2 owner,
 * so the start can run as a scheduled task.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.make.phase.camera.layout.MakerCameraPreview;

public class CameraPreviewRunnable implements Runnable {
    public final CameraPreviewRunnable2 owner;

    public CameraPreviewRunnable(CameraPreviewRunnable2 owner){
        this.owner = owner;
    }

    @Override
    public void run() {
        // owner.view is read when the task runs, not when it is constructed.
        MakerCameraPreview.startPreviewOf(owner.view);
    }
}
