/*
 * Click handler that forwards every click to the event-done handler of the V2EventLayout given at
 * construction, ignoring which view was clicked.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.player.layout.V2EventLayout;

public class EventDoneClickListener implements View.OnClickListener {
    public final V2EventLayout layout;

    public EventDoneClickListener(V2EventLayout v2EventLayout) {
        this.layout = v2EventLayout;
    }

    @Override
    public void onClick(View view) {
        this.layout.onEvenDoneClicked();
    }
}
