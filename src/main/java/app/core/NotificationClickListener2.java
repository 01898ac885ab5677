/*
 * Click listener on the notification popup that cancels the shown notification by its id, opens
 * the by-pass activity with the push message as an extra, and then closes the popup.
 */
package app.core;

import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;

import com.renvenix.android.veaver.enterprise.common.application.Global;
import com.renvenix.android.veaver.enterprise.notification.NotificationByPassActivity;
import com.renvenix.android.veaver.enterprise.notification.NotificationPopupActivity;
import com.renvenix.android.veaver.enterprise.scene.player.fragment.ReactionContract;

public class NotificationClickListener2 implements  View.OnClickListener{
    public final NotificationPopupActivity activity;
    public final int notificationId;
    public final PushMessage message;

    public NotificationClickListener2(NotificationPopupActivity activity, int notificationId, PushMessage message){
        this.activity = activity;
        this.notificationId = notificationId;
        this.message = message;
    }

    @Override
    public void onClick(View v) {
        // The system service name comes from a decoded string, and the result is cast to
        // NotificationManager before cancelling by the stored id.
        NotificationManager nManager =
                (NotificationManager) activity.getSystemService(ReactionContract.decodeString(""));
        nManager.cancel(notificationId);
        Intent intent = new Intent(activity, NotificationByPassActivity.class);

        // PushMessage is Serializable, so it can travel as an intent extra; the extra's key is
        // also decoded at run time.
        intent.putExtra(Global.decodeString(""), message);
        // NEW_TASK is needed to start from this context with CLEAR_TOP, which closes activities
        // above an existing by-pass instance; finish then removes the popup.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
}
