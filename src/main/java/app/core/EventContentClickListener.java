/*
 * Click listener that forwards each click, together with its view, to an EventContentLayout
 * supplied after construction.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.phase.event.layout.EventContentLayout;

public class EventContentClickListener implements View.OnClickListener {
    private EventContentLayout layout;
    @Override
    public void onClick(View v) {
        layout.onContentClicked(v);
    }

    /**
     * Returns null for a null layout, so a chained registration attaches no listener; a click
     * before any layout is set would dereference null.
     */
    public EventContentClickListener setLayout(EventContentLayout layout) {
        this.layout = layout;
        return layout == null ? null: this;
    }
}
