/*
 * Turns an incoming push message into either a status-bar notification or a direct launch of
 * NoticeActivity. onReceive dispatches on the intent action: one action calls
 * SessionPrefs.swapStoredValue, another takes the serialized PushMessage extra and passes it
 * through handleNotification to showNotification. showNotification builds a notification whose tap
 * opens NotificationByPassActivity with the whole message. It then either posts that notification
 * or starts NoticeActivity, depending on the message name, the activity on top, whether the app is
 * in the foreground, and the stored last-notice time and hidden flag in AuthTokens.
 */
package com.renvenix.android.veaver.enterprise.notification;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Build;
import android.text.TextUtils;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.common.sharedialog.NoticeActivity;
import com.renvenix.android.veaver.enterprise.scene.common.splash.SplashActivity;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.preview.ProfilePreviewContract;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import app.core.AppLog;
import app.core.AuthTokens;
import app.core.PushMessage;
import app.core.SessionPrefs;
import app.core.ViewUtils2;
import app.core.XorStringDecoder;

public class NotificationBroadcastReceiver extends BroadcastReceiver
{
    /**
     * Does nothing unless AuthTokens reports notifications enabled, and also drops the message if
     * its title equals the decoded constant checked below.
     */
    public void showNotification(Context context, PushMessage pushMessage) {
        if (AuthTokens.isNotificationEnabled()) {
            try {
                if (!TextUtils.isEmpty(pushMessage.getKey()) && AuthTokens.getAuthToken() != null) {
                    Integer.parseInt(pushMessage.getKey().toString());
                }
            } catch (final NumberFormatException e) {
                // a key that is not a number is ignored
            }
            // A message whose title matches this decoded constant gets neither a notification nor
            // a screen.
            if (!ProfilePreviewContract.decodeString("").equals(pushMessage.getTitle())) {
                AppLog.error("" + pushMessage.getName());
                final Intent intent = new Intent(context, NotificationByPassActivity.class);
                intent.putExtra(XorStringDecoder.decode(""), pushMessage);
                // A fixed request code gives every message the same PendingIntent identity for
                // NotificationByPassActivity, because extras do not count toward that identity; no
                // separate pending intent is created per message.
                final PendingIntent contentIntent = PendingIntent.getActivity(context, 56676115, intent, 134217728);
                final NotificationManager notificationManager = (NotificationManager)context.getSystemService(ProfilePreviewContract.decodeString(""));
                AuthTokens.getIntF();
                Notification.Builder builder;
                // From API 26 the builder needs a channel id. The channel is chosen by comparing
                // two decoded constants, so the choice never depends on the message.
                if (Build.VERSION.SDK_INT >= 26) {
                    if (XorStringDecoder.decode("").equals(ProfilePreviewContract.decodeString(""))) {
                        builder = new Notification.Builder(context.getApplicationContext(), SplashActivity.SCORPIONSPORTS_CAHNNEL_DEFAULT_ID);
                    }
                    else {
                        builder = new Notification.Builder(context.getApplicationContext(), SplashActivity.VEAVER_CAHNNEL_DEFAULT_ID);
                    }
                }
                else {
                    builder = new Notification.Builder(context.getApplicationContext());
                }
                // The title is always the app name, while both the body and the ticker show the
                // message's URL field.
                builder.setContentTitle(context.getString(R.string.app_name));
                builder.setContentText(pushMessage.getUrl());
                builder.setSmallIcon(R.mipmap.ic_launcher);
                builder.setTicker(String.format(XorStringDecoder.decode(""), context.getString(R.string.app_name), pushMessage.getUrl()));
                builder.setSound(RingtoneManager.getDefaultUri(2));
                builder.setLights(-65536, 1000, 1000);
                builder.setContentIntent(contentIntent);
                // With auto-cancel off, a tap opens NotificationByPassActivity but leaves the
                // notification posted until it is replaced or cleared.
                builder.setAutoCancel(false);
                if (21 <= Build.VERSION.SDK_INT) {
                    builder.setSmallIcon(R.mipmap.veaver2_0_and_icon_2);
                }
                else {
                    builder.setSmallIcon(R.mipmap.veaver2_0_and_icon);
                }
                // Only messages whose name matches this constant can open NoticeActivity directly.
                // Every other message is simply posted under id 56678678, which replaces any
                // earlier notification with that id.
                if (ProfilePreviewContract.decodeString("").equals(pushMessage.getName())) {
                    final List<String> list = new ArrayList<>();
                    list.add(this.getClass().getName());
                    list.add(NotificationPopupActivity.class.getName());
                    // When isTopActivity is false for this list, the notice is posted under its
                    // own id, 566786780, so it does not replace the 56678678 notification.
                    if (ViewUtils2.isTopActivity(context, list)) {
                        final Intent intent2 = new Intent(context, NoticeActivity.class);
                        intent2.putExtra(XorStringDecoder.decode(""), pushMessage.getSummary());
                        intent2.putExtra(ProfilePreviewContract.decodeString(""), pushMessage.getIcon());
                        intent2.putExtra(XorStringDecoder.decode(""), pushMessage.getCategory());
                        intent2.addFlags(268435456);
                        intent2.addFlags(67108864);
                        // A message no newer than the stored time counts as already seen. For
                        // example, with a stored time of 1000, createdAt 1000 takes this path: it
                        // is skipped if the notice is hidden, and otherwise shown again without
                        // changing the stored time. createdAt 1001 takes the else path.
                        if (pushMessage.getCreatedAt() <= AuthTokens.getLastNoticeTime()) {
                            if (AuthTokens.isNoticeHidden()) {
                                return;
                            }
                            // While the app is in the background the screen is never launched; the
                            // notification is posted instead.
                            if (this.isAppInBackground(context)) {
                                notificationManager.notify(56678678, builder.build());
                            }
                            else {
                                context.startActivity(intent2);
                            }
                        }
                        else {
                            if (this.isAppInBackground(context)) {
                                notificationManager.notify(56678678, builder.build());
                            }
                            else {
                                context.startActivity(intent2);
                                // The stored time advances and the hidden flag resets only when
                                // NoticeActivity is actually started. Posting in the background
                                // leaves them unchanged, so a later foreground delivery of the
                                // same message can still open the screen.
                                AuthTokens.setLastNoticeTime(pushMessage.getCreatedAt());
                                AuthTokens.setNoticeHidden(false);
                            }
                        }
                    }
                    else {
                        notificationManager.notify(566786780, builder.build());
                    }
                }
                else {
                    notificationManager.notify(56678678, builder.build());
                }
            }
        }
    }

    // true unless a foreground process or the top task belongs to this package
    private boolean isAppInBackground(final Context context) {
        // The scan does not stop at the first match, so a match in any foreground process's
        // package list is enough. If no process matches, the result stays true.
        boolean inBackground = true;
        final ActivityManager activityManager = (ActivityManager)context.getSystemService(XorStringDecoder.decode(""));
        // Above API 20 the running-process list is scanned. Older releases check only the top
        // activity of the most recent task.
        if (Build.VERSION.SDK_INT > 20) {
            final Iterator<ActivityManager.RunningAppProcessInfo> iterator = activityManager.getRunningAppProcesses().iterator();
            while (iterator.hasNext()) {
                final ActivityManager.RunningAppProcessInfo info = iterator.next();
                if (info.importance == 100) {
                    final String[] pkgList = info.pkgList;
                    for (int i = 0, length = pkgList.length; i < length; ++i) {
                        if (pkgList[i].equals(context.getPackageName())) {
                            inBackground = false;
                        }
                    }
                }
            }
        }
        else if (activityManager.getRunningTasks(1).get(0).topActivity.getPackageName().equals(context.getPackageName())) {
            inBackground = false;
        }
        return inBackground;
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        // Logs the receive time, then dispatches on the action. An action matching neither
        // constant is ignored.
        AppLog.verbose(ProfilePreviewContract.decodeString("") + new Date(System.currentTimeMillis()).toString());
        if (XorStringDecoder.decode("").equals(intent.getAction())) {
            SessionPrefs.swapStoredValue(context, "");
        }
        else if (intent.getAction().equals(ProfilePreviewContract.decodeString(""))) {
            this.handleNotification(context, (PushMessage)intent.getSerializableExtra(XorStringDecoder.decode("")));
        }
    }

    /**
     * Can also be called directly with a PushMessage, skipping the action dispatch in onReceive;
     * it only logs and delegates.
     */
    public void handleNotification(final Context context, final PushMessage pushMessage) {
        AppLog.verbose(ProfilePreviewContract.decodeString("") + new Date(System.currentTimeMillis()).toString());
        this.showNotification(context, pushMessage);
    }
}
