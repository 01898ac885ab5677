/*
 * Click listener that keeps a reference to an EventContentLayout; its onClick has an empty body,
 * so a click has no effect.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.phase.event.layout.EventContentLayout;

public class EventLayoutClickListener implements View.OnClickListener {

    public final EventContentLayout contentLayout;

    public EventLayoutClickListener(EventContentLayout contentLayout) {
        this.contentLayout = contentLayout;
    }

    @Override
    public void onClick(View v) {
    }
}
