/*
 * Passes each click to the bound NotificationGeneralLayout's own onClick. bind returns this, or
 * null when the layout is null; bind must get a non-null layout before any click.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.notice.layout.NotificationGeneralLayout;

public class NotificationLayoutClickListener2 implements View.OnClickListener {

    private NotificationGeneralLayout layout;

    public NotificationLayoutClickListener2 bind(NotificationGeneralLayout layout) {
        this.layout = layout;
        return layout == null ? null : this;
    }

    @Override
    public void onClick(View v) {
        layout.onClick(v);
    }
}
