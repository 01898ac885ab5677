/*
 * Passes each touch on its view to the UserChoiceLayout's gesture detector. The touch counts as
 * consumed only when the detector handled it.
 */
package app.core;

import android.view.MotionEvent;
import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.common.sharedialog.choicedialog.layout.UserChoiceLayout;

public class HandleTouchListener implements View.OnTouchListener {
    public final UserChoiceLayout layout;

    public HandleTouchListener(UserChoiceLayout layout) {
        this.layout = layout;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return UserChoiceLayout.getGestureDetector(layout).onTouchEvent(event);
    }
}
