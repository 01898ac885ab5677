/*
 * Click handler that closes the notification popup by finishing its activity.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.notification.NotificationPopupActivity;

public class NotificationCloseListener implements View.OnClickListener {

    public final NotificationPopupActivity activity;

    public NotificationCloseListener(final NotificationPopupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        // finish() removes the whole popup screen, not only the view that was clicked.
        this.activity.finish();
    }
}
