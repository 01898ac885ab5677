/*
 * Reopens the preview's camera by releasing it and then opening it again, and then hands the
 * follow-up work to the UI thread.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.make.phase.camera.layout.MakerCameraPreview;

public class CameraPreviewRunnable2 implements Runnable {

  public final MakerCameraPreview view;

  public CameraPreviewRunnable2(MakerCameraPreview view) {
    this.view = view;
  }

  @Override
  public void run() {
    // The camera is released before it is opened, so the open call starts from a freed camera.
    MakerCameraPreview.releaseCameraOf(view);
    MakerCameraPreview.openCameraOf(view);
    // Follow-up work goes through runOnUiThread, and the nested runnable receives this instance.
    MakerCameraPreview.getActivity(view).runOnUiThread(new CameraPreviewRunnable(this));
  }
}
