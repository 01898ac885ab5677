/*
 * An IntentService that posts the app's push notification and sets the launcher badge count
 * through ShortcutBadger. onCreate puts the service in the foreground. Each intent is handled on
 * the worker thread: it stores the badge count, picks a channel from the action, reuses a shared
 * static builder, then calls showNotification or showBadgeNotification. showNotification's path
 * depends on the message name, whether a listed activity is on top, isAppInBackground, and the
 * last notice time and hidden flag in AuthTokens. The builder, badge count and
 * NotificationManagerCompat are static, so values set while handling one intent stay for the next
 * unless they are overwritten.
 */
package com.renvenix.android.veaver.enterprise.notification;

import android.app.ActivityManager;
import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.model.album.AlbumFileModel;
import com.renvenix.android.veaver.enterprise.scene.common.sharedialog.NoticeActivity;
import com.renvenix.android.veaver.enterprise.scene.common.splash.SplashActivity;

import java.util.ArrayList;
import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadger;

import app.core.AuthTokens;
import app.core.PushMessage;
import app.core.ReportKey;
import app.core.ViewUtils2;

public class NotificationBadgeIntentService extends IntentService {
    

    private NotificationManager systemNotificationManager;
    /**
     * Created on first use and kept for the process. Later intents only change its channel, so the
     * title, icon, sound and content intent set earlier carry over.
     */
    private static NotificationCompat.Builder notificationBuilder = null;
    /**
     * Notifying again with the same ID replaces the earlier notification instead of adding one.
     * VEAVER_CURRENT_VERSION is used only when a notice arrives while no listed activity is on
     * top.
     */
    private static final int VEAVER_MESSAGE = 56678678;
    private static final int VEAVER_CURRENT_VERSION = 566786780;

	private static NotificationManagerCompat notificationManagerCompat;
	/**
	 * Reset from the intent extra each time, defaulting to 0 when absent. That 0 then cancels the
	 * notification instead of posting it.
	 */
	private static int badgeCount;

    public NotificationBadgeIntentService() {
        super(ReportKey.decode(""));
    }

    @Override
    public void onCreate() {
        super.onCreate(); // if you override onCreate(), make sure to call super().

        // startForeground is needed because the sender uses startForegroundService from API 26,
        // which expects the service to enter the foreground soon after starting.
        Notification temp = new Notification();
        startForeground(1, temp);

        systemNotificationManager = (NotificationManager) getSystemService(AlbumFileModel.decryptString(""));
    }

    @Override
    public void onHandleIntent(Intent intent) {
        if( null != intent ) {
            // The action must be non-null, since equals is called on it below.
            final String action = intent.getAction();
            badgeCount = intent.getIntExtra(ReportKey.decode(""), 0);
            notificationManagerCompat = NotificationManagerCompat.from(this);

            // The SCORPIONSPORTS or VEAVER channel IDs are chosen from a comparison of two decoded
            // strings, like the one the sender uses to pick the action.
            if (AlbumFileModel.decryptString("").equals(ReportKey.decode(""))) {
				if (action.equals(SplashActivity.SCORPIONSPORTS_CAHNNEL_DEFAULT_ID)) {
					// From API 26 the builder is created with a channel ID; earlier APIs use the
					// channel-less constructor.
					if(notificationBuilder == null) {
						if (Build.VERSION.SDK_INT >= 26) {
							notificationBuilder = new NotificationCompat.Builder(this, SplashActivity.SCORPIONSPORTS_CAHNNEL_DEFAULT_ID);
						} else {
							notificationBuilder = new NotificationCompat.Builder(this);
						}
					} else
						notificationBuilder.setChannelId(SplashActivity.SCORPIONSPORTS_CAHNNEL_DEFAULT_ID);
					PushMessage message = (PushMessage) intent.getSerializableExtra(AlbumFileModel.decryptString(""));
					// An action matching neither ID in this branch is ignored without posting
					// anything.
					showNotification(message);
				} else if (action.equals(SplashActivity.SCORPIONSPORTS_CAHNNEL_BADGE_ID)) {
					if(notificationBuilder == null) {
						if (Build.VERSION.SDK_INT >= 26) {
							notificationBuilder = new NotificationCompat.Builder(this, SplashActivity.SCORPIONSPORTS_CAHNNEL_BADGE_ID);
						} else {
							notificationBuilder = new NotificationCompat.Builder(this);
						}
					} else
						notificationBuilder.setChannelId(SplashActivity.SCORPIONSPORTS_CAHNNEL_BADGE_ID);
					showBadgeNotification();
				}
			} else {
				if (action.equals(SplashActivity.VEAVER_CAHNNEL_DEFAULT_ID)) {
					if(notificationBuilder == null) {
						if (Build.VERSION.SDK_INT >= 26) {
							notificationBuilder = new NotificationCompat.Builder(this, SplashActivity.VEAVER_CAHNNEL_DEFAULT_ID);
						} else {
							notificationBuilder = new NotificationCompat.Builder(this);
						}
					} else
						notificationBuilder.setChannelId(SplashActivity.VEAVER_CAHNNEL_DEFAULT_ID);
					PushMessage message = (PushMessage) intent.getSerializableExtra(ReportKey.decode(""));
					showNotification(message);
				} else if (action.equals(SplashActivity.VEAVER_CAHNNEL_BADGE_ID)) {
					if(notificationBuilder == null) {
						if (Build.VERSION.SDK_INT >= 26) {
							notificationBuilder = new NotificationCompat.Builder(this, SplashActivity.VEAVER_CAHNNEL_BADGE_ID);
						} else {
							notificationBuilder = new NotificationCompat.Builder(this);
						}
					} else
						notificationBuilder.setChannelId(SplashActivity.VEAVER_CAHNNEL_BADGE_ID);
					showBadgeNotification();
				}
			}
        }

    }

    /**
     * Configures the shared builder for the message, then either posts or cancels the
     * notification, sets the badge, or opens NoticeActivity.
     */
    private void showNotification(PushMessage message) {

		Intent intent = new Intent(this, NotificationPushMessage.class);
		intent.putExtra(ReportKey.decode(""), message);
		// The fixed request code with FLAG_UPDATE_CURRENT reuses a single PendingIntent, so each
		// new message replaces the extras of the previous one.
		PendingIntent pendingIntent = PendingIntent.getActivity(this,
				56676115, intent,
				PendingIntent.FLAG_UPDATE_CURRENT);

		AuthTokens.getIntF();

        notificationBuilder.setContentTitle(getString(R.string.app_name));
        // The notification's text is the message URL, not its summary.
        notificationBuilder.setContentText(message.getUrl());
        notificationBuilder.setSmallIcon(R.mipmap.ic_launcher);
        notificationBuilder.setTicker(String.format(AlbumFileModel.decryptString(""), getString(R.string.app_name), message.getUrl()));
        notificationBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        notificationBuilder.setLights(Color.RED, 1000, 1000);

		// When this test fails, setContentIntent is skipped, so a content intent set for an
		// earlier message on the static builder remains.
		if( !ReportKey.decode("").equals(message.getName()))
			notificationBuilder.setContentIntent(pendingIntent);
        notificationBuilder.setNumber(badgeCount);
        notificationBuilder.setAutoCancel(false);

		// Replaces the launcher icon set above, with the variant chosen at API 21.
		if( 21 <= Build.VERSION.SDK_INT )
			notificationBuilder.setSmallIcon(R.mipmap.veaver2_0_and_icon_2);
		else
			notificationBuilder.setSmallIcon(R.mipmap.veaver2_0_and_icon);


		// This branch handles notices. When a listed activity is on top and the app is in the
		// foreground, NoticeActivity opens; in the background, a notification is posted instead.
		if(AlbumFileModel.decryptString("").equals(message.getName())) {
			// NoticeActivity
			boolean fg = false;
			List<String> popupAct = new ArrayList<String>();
			popupAct.add(getClass().getName());
			popupAct.add(NotificationPopupActivity.class.getName());
			fg = ViewUtils2.isTopActivity(this, popupAct);
			if( true == fg ) {
				Intent newIntent = new Intent(this, NoticeActivity.class);
				newIntent.putExtra(ReportKey.decode(""), message.getSummary());
				newIntent.putExtra(AlbumFileModel.decryptString(""), message.getIcon());
				newIntent.putExtra(ReportKey.decode(""), message.getCategory());
				newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				// A notice no newer than the stored time opens again only if it is not marked
				// hidden. A newer one always opens and then records its time. For example, with a
				// stored time of 1000, a notice at 1200 opens and stores 1200; a repeat at 1200
				// opens only when not hidden.
				if( message.getCreatedAt() <= AuthTokens.getLastNoticeTime()) {
					if( AuthTokens.isNoticeHidden() == false ) {
						if(isAppInBackground(this)) {
							ShortcutBadger.applyCount(this, badgeCount);
							// A positive count posts the notification, and zero clears it while
							// ShortcutBadger sets the badge to 0.
							if (badgeCount > 0) {
								notificationManagerCompat.notify(VEAVER_MESSAGE, notificationBuilder.build());
							} else {
								notificationManagerCompat.cancel(VEAVER_MESSAGE);
							}
						} else {
							startActivity(newIntent);
						}
					}
				} else {
					if(isAppInBackground(this)) {
						ShortcutBadger.applyCount(this, badgeCount);
						if (badgeCount > 0) {
							notificationManagerCompat.notify(VEAVER_MESSAGE, notificationBuilder.build());
						} else {
							notificationManagerCompat.cancel(VEAVER_MESSAGE);
						}
					} else {
						startActivity(newIntent);
						AuthTokens.setLastNoticeTime(message.getCreatedAt());
						AuthTokens.setNoticeHidden(false);
					}
				}
			} else {
				// When no listed activity is on top, only the background case acts; in the
				// foreground nothing is shown.
				if(isAppInBackground(this)) {
					ShortcutBadger.applyCount(this, badgeCount);
					if (badgeCount > 0) {
						notificationManagerCompat.notify(VEAVER_CURRENT_VERSION, notificationBuilder.build());
					} else {
						notificationManagerCompat.cancel(VEAVER_CURRENT_VERSION);
					}
				}
			}
		} else {
			if(isAppInBackground(this)) {
				ShortcutBadger.applyCount(this, badgeCount);
				if (badgeCount > 0) {
					notificationManagerCompat.notify(VEAVER_MESSAGE, notificationBuilder.build());
				} else {
					notificationManagerCompat.cancel(VEAVER_MESSAGE);
				}
			} else {
				if(AlbumFileModel.decryptString("").equals(message.getName())) {
					notificationManagerCompat.notify(VEAVER_MESSAGE, notificationBuilder.build());
				}
			}
		}

    }

    /**
     * Clears the content text, since the shared builder may still hold a previous message's URL.
     */
    private void showBadgeNotification() {

        notificationBuilder.setContentTitle(getString(R.string.app_name));
        notificationBuilder.setContentText(null);
        notificationBuilder.setNumber(badgeCount);

        notificationBuilder.setSmallIcon(R.mipmap.ic_launcher);

        notificationBuilder.setAutoCancel(false);

        // Badge count only
        if(!isAppInBackground(this)) {
            // Unlike showNotification, this acts only when the app is not in the background; in
            // the background it does nothing.
            ShortcutBadger.applyCount(this, badgeCount);
            if( badgeCount > 0 )
                notificationManagerCompat.notify(VEAVER_MESSAGE, notificationBuilder.build());
            else
                notificationManagerCompat.cancel(VEAVER_MESSAGE);
        }
    }


    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
    }

    /**
     * Returns true unless a process with foreground importance lists this package. Above
     * KITKAT_WATCH it scans getRunningAppProcesses; on older versions it checks the package of the
     * top task's top activity.
     */
    private boolean isAppInBackground(Context context) {


        boolean isInBackground=true;

        ActivityManager manager = (ActivityManager) context.getSystemService(AlbumFileModel.decryptString(""));

        //On Lollipop and above, use Activity Manager's getRunningAppProcesses method
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.KITKAT_WATCH)
        {
            List<ActivityManager.RunningAppProcessInfo> runningProcesses = manager.getRunningAppProcesses();

            for (ActivityManager.RunningAppProcessInfo processInfo : runningProcesses)
            {
                if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND)
                {
                    for (String activeProcess : processInfo.pkgList)
                    {
                        // One matching package marks the app as foreground, and the loop keeps
                        // scanning without changing the result back.
                        if (activeProcess.equals(context.getPackageName()))
                        {
                            isInBackground=false;
                        }
                    }
                }
            }
        } //or use the ActivityManager's getRunningTasks method
        else if(manager.getRunningTasks(1).get(0).topActivity.getPackageName().equals(context.getPackageName())) {
            isInBackground = false;
        }

        return isInBackground;
    }

}
