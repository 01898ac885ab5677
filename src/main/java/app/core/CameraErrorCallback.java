/*
 * Camera error callback tied to a MakerCameraPreview. It tells the server-died error code apart
 * from the unknown error code but does nothing for either.
 */
package app.core;

import android.hardware.Camera;

import com.renvenix.android.veaver.enterprise.scene.make.phase.camera.layout.MakerCameraPreview;

public class CameraErrorCallback implements Camera.ErrorCallback {
    public final MakerCameraPreview preview;

    public CameraErrorCallback(MakerCameraPreview preview) {
        this.preview = preview;
    }

    @Override
    public void onError(int error, Camera camera) {

        // Any other error code matches no case and passes through the switch with no effect.
        switch (error) {
            case Camera.CAMERA_ERROR_SERVER_DIED:

                break;

            case Camera.CAMERA_ERROR_UNKNOWN:

                break;
        }
    }
}
