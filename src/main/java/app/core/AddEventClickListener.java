/*
 * Forwards a click to the layout's event-changed listener and asks it to add an event. The layout
 * reference is fixed at construction.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.phase.event.layout.AddEventLayout;

public class AddEventClickListener implements View.OnClickListener {
    public final AddEventLayout layout;

    public AddEventClickListener(AddEventLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        layout.eventChangedListener.addEvent();
    }
}
