package com.renvenix.android.veaver.enterprise.notification;

import android.app.ActivityManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.renvenix.android.veaver.enterprise.scene.common.splash.SplashActivity;
import com.renvenix.android.veaver.enterprise.scene.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.core.PushMessage;
import app.core.SessionPrefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {

    private final Application app = RuntimeEnvironment.getApplication();

    // A push message delivered to the service as Android would: its data keys are compared with hidden
    // (empty) keys, so only the "" entry is read (as the name), no summary is found, and nothing is
    // shown, started or counted.
    @Test
    public void pushMessageWithoutAReadableSummaryShowsNothing() {
        Map<String, String> data = new HashMap<>();
        data.put("", "3");
        data.put("summary", "Kim commented on your video");

        Robolectric.buildService(NPFcmListenerService.class).create().get()
                .onMessageReceived(new RemoteMessage("sender", data, new RemoteMessage.Notification("Kim commented")));

        assertNull(shadowOf(app).getNextStartedService());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().isEmpty());
    }

    // Opening a notification while the app is not on top goes through the splash, carrying the message.
    @Test
    public void openingANotificationFromOutsideTheAppStartsTheSplash() {
        PushMessage message = new PushMessage("3", "Kim commented", "comment");

        NotificationPushMessage opener = Robolectric.buildActivity(NotificationPushMessage.class,
                new Intent().putExtra("", message)).setup().get();

        Intent next = shadowOf(opener).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull(next.getSerializableExtra(""));
        assertTrue(opener.isFinishing());
    }

    // With one of the app's screens on top, the bypass opens the main screen with the message.
    @Test
    public void openingANotificationInsideTheAppOpensMain() {
        ActivityManager.RunningTaskInfo top = new ActivityManager.RunningTaskInfo();
        top.topActivity = new ComponentName(app, MainActivity.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(top));

        NotificationByPassActivity bypass = Robolectric.buildActivity(NotificationByPassActivity.class,
                new Intent().putExtra("", new PushMessage("3", "Kim commented", "comment"))).setup().get();

        Intent next = shadowOf(bypass).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getSerializableExtra("") instanceof PushMessage);
    }

    // Registering the push token: the service stores the token (the stand-in has none) and the version
    // code under one hidden (empty) key, so the int replaces the token and reading it back, as the login
    // does, fails.
    @Test
    public void registeredTokenCannotBeReadBack() {
        Robolectric.buildService(NotificationRegistrationIntentService.class).create().get().onHandleIntent(new Intent());

        assertThrows(ClassCastException.class, () -> SessionPrefs.loadValidValue(app));
    }
}
