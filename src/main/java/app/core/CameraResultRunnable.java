/*
 * Runnable that finishes a camera screen with the captured file path as an OK result and hides the
 * loading progress.
 */
package app.core;

import android.app.Activity;
import android.content.Intent;

import com.renvenix.android.veaver.enterprise.scene.make.phase.camera.CameraFragment;

public class CameraResultRunnable implements Runnable{
    public final CameraFragment fragment;
    public final String filePath;

    @Override
    public void run() {
        // A null path sets no result and leaves the activity open.
        if (filePath != null) {
            Intent data = new Intent();
            data.putExtra(CameraKeyText.decode(""), filePath);
            fragment.getActivity().setResult(Activity.RESULT_OK, data);
            fragment.getActivity().finish();
        }
        // This runs whether or not a path was given, so the progress is cleared in both cases.
        fragment.hideLoadingProgress();
    }

    public CameraResultRunnable(CameraFragment fragment, String filePath) {
        this.fragment = fragment;
        this.filePath = filePath;
    }
}
