/*
 * Click listener that asks the EventContentLayout's eventChangedListener to remove the current
 * event.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.phase.event.layout.EventContentLayout;

public class RemoveEventClickListener implements View.OnClickListener {
    public final EventContentLayout layout;

    public RemoveEventClickListener(EventContentLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        // eventChangedListener must be set before the first click, or this throws a
        // NullPointerException.
        layout.eventChangedListener.removeEvent();
    }
}
