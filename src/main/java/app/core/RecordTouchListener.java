package app.core;

import android.view.MotionEvent;
import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.phase.camera.CameraFragment;

/**
 * Records while the button is held: touch down starts recording, touch up stops it, and both
 * change the button.
 */
public class RecordTouchListener implements View.OnTouchListener {

    public final CameraFragment fragment;

    public RecordTouchListener(CameraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Other actions, such as move or cancel, fall through the switch, so a cancelled gesture
        // does not stop recording here.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                fragment.startRecord();
                fragment.changeButton();
                break;

            case MotionEvent.ACTION_UP:
                fragment.stopRecord();
                fragment.changeButton();
                break;

        }
        // Returning true consumes the gesture, which is needed to receive the up event after the
        // down event.
        return true;
    }

}
