/*
 * SurfaceView that owns the Camera and the MediaRecorder used by CameraFragment. When the surface
 * is created, the camera is switched or startPreview is called on a valid surface, a new thread
 * runs CameraPreviewRunnable2 with this view. The static openCameraOf, releaseCameraOf and
 * startPreviewOf let such helpers act on the private camera. startRecord unlocks the camera and
 * hands it to a MediaRecorder, and releaseRecorder gives it back with lock(). surfaceDestroyed
 * stops any recording before releasing the camera.
 */
package com.renvenix.android.veaver.enterprise.scene.make.phase.camera.layout;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.renvenix.android.veaver.enterprise.scene.make.phase.camera.CameraFragment;

import app.core.AppLog;
import app.core.CameraErrorCallback;
import app.core.CameraPreviewRunnable2;
import app.core.StartRecordRunnable;

public class MakerCameraPreview extends SurfaceView implements SurfaceHolder.Callback {
    private Activity activity;
    private Camera camera;
    private MediaRecorder mediaRecorder;
    /**
     * Starts on the back camera; rotateCamera and setFront change it, and startRecord picks its
     * profile and orientation hint from it.
     */
    private int cameraId = Camera.CameraInfo.CAMERA_FACING_BACK;

    /**
     * Fragment that receives recording events; set through setCameraListener.
     */
    public CameraFragment cameraListener;

    public MakerCameraPreview(Context context) {
        this(context, null);
    }

    public MakerCameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setCameraListener(CameraFragment cameraListener) {
        this.cameraListener = cameraListener;
    }

    public static Activity getActivity(MakerCameraPreview view) {
        return view.activity;
    }

    public static void openCameraOf(MakerCameraPreview view) {
        try {
            view.camera = Camera.open(view.cameraId);
            view.camera.setErrorCallback(new CameraErrorCallback(view));
        } catch (Exception e) {
            AppLog.errorWithThrowable("", e);
        }
    }

    public static void releaseCameraOf(MakerCameraPreview view) {
        // The null check makes a second release do nothing.
        if (view.camera != null) {
            view.camera.stopPreview();
            view.camera.release();
            view.camera = null;
        }
    }

    public static void startPreviewOf(MakerCameraPreview view) {
        if (view.camera == null) {
            return;
        }
        try {
            view.camera.setPreviewDisplay(view.getHolder());
            // The preview is turned 90 degrees for portrait display, whichever camera is open.
            view.camera.setDisplayOrientation(90);
            view.camera.startPreview();
        } catch (Exception e) {
            AppLog.errorWithThrowable("", e);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Opening the camera and starting the preview happen off the UI thread.
        new Thread(new CameraPreviewRunnable2(this)).start();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Recording is stopped first so the camera is relocked before it is released.
        stopRecord();
        releaseCameraOf(this);
    }

    public void rotateCamera() {
        // Toggles between front and back, then reopens the preview on a new thread.
        cameraId = cameraId == Camera.CameraInfo.CAMERA_FACING_BACK
                ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        new Thread(new CameraPreviewRunnable2(this)).start();
    }

    public boolean startRecord(String outputPath) {
        if (camera == null) {
            return false;
        }
        try {
            // The camera must be unlocked before MediaRecorder.setCamera, and the calls after it
            // follow MediaRecorder's required order: sources, profile, output, preview surface,
            // prepare, start.
            camera.unlock();
            mediaRecorder = new MediaRecorder();
            mediaRecorder.setCamera(camera);
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            mediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            mediaRecorder.setProfile(CamcorderProfile.get(cameraId, CamcorderProfile.QUALITY_HIGH));
            // The output is tagged 90 degrees for the back camera and 270 for the front so
            // portrait clips play upright.
            mediaRecorder.setOrientationHint(cameraId == Camera.CameraInfo.CAMERA_FACING_BACK ? 90 : 270);
            mediaRecorder.setOutputFile(outputPath);
            mediaRecorder.setPreviewDisplay(getHolder().getSurface());
            mediaRecorder.prepare();
            mediaRecorder.start();
            // StartRecordRunnable is posted to this view's message queue once recording has begun.
            post(new StartRecordRunnable(this));
            return true;
        } catch (Exception e) {
            AppLog.errorWithThrowable("", e);
            // On any failure the recorder is released and the camera relocked, and false tells
            // CameraFragment to drop its orientation lock.
            releaseRecorder();
            return false;
        }
    }

    public void stopRecord() {
        if (mediaRecorder == null) {
            return;
        }
        try {
            // stop() can throw, for example when no data was recorded; the error is logged and the
            // recorder is released anyway.
            mediaRecorder.stop();
        } catch (Exception e) {
            AppLog.errorWithThrowable("", e);
        }
        releaseRecorder();
    }

    private void releaseRecorder() {
        if (mediaRecorder != null) {
            mediaRecorder.reset();
            mediaRecorder.release();
            mediaRecorder = null;
        }
        if (camera != null) {
            // lock() takes the camera back from the recorder so the preview can keep using it.
            camera.lock();
        }
    }

    public void setFront(boolean front) {
        cameraId = front ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
    }

    public boolean isFrontCamera() {
        return cameraId == Camera.CameraInfo.CAMERA_FACING_FRONT;
    }

    public void startPreview(Activity activity) {
        setActivity(activity);
        // The preview starts only on a valid surface; otherwise surfaceCreated starts it later.
        if (getHolder().getSurface().isValid()) {
            new Thread(new CameraPreviewRunnable2(this)).start();
        }
    }

    public void takePicture(Camera.PictureCallback callback) {
        if (camera != null) {
            // No shutter or raw callback is passed; only the JPEG callback receives data.
            camera.takePicture(null, null, callback);
        }
    }

    public void restartPreview() {
        if (camera != null) {
            camera.startPreview();
        }
    }

    public Point getLayoutOffset() {
        return new Point(getLeft(), getTop());
    }
}
