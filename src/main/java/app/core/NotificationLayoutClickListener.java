/*
 * Click listener that forwards clicks to a notification layout supplied after construction through
 * setLayout.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.notice.layout.NotificationImportantLayout;

public class NotificationLayoutClickListener implements View.OnClickListener {

    private NotificationImportantLayout layout;

    public NotificationLayoutClickListener setLayout(NotificationImportantLayout layout) {
        this.layout = layout;
        // Returns null for a null layout, so a caller gets no listener to register.
        return this.layout == null ? null : this;
    }

    @Override
    public void onClick(View v) {
        this.layout.onClick(v);
    }
}
