/*
 * Broadcast receiver that opens the S3ErrorDialog activity from the held activity on any broadcast
 * it receives; the intent's contents are not read.
 */
package app.core;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.renvenix.android.veaver.enterprise.scene.make.manager.S3ErrorDialog;

public class UploadErrorReceiver extends BroadcastReceiver {
    public final Activity activity;

    public UploadErrorReceiver(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.startActivity(new Intent(activity, S3ErrorDialog.class));
    }
}
