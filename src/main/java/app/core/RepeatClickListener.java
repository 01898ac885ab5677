/*
 * Click listener that calls setRepeat on a PlayerControllerLayout. The resulting repeat state is
 * decided by that layout, not by this listener.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.exoplayer.widget.PlayerControllerLayout;

public class RepeatClickListener implements View.OnClickListener {
    public final PlayerControllerLayout layout;

    @Override
    public void onClick(View v) {
        layout.setRepeat();
    }

    public RepeatClickListener(PlayerControllerLayout layout) {
        this.layout = layout;
    }
}
