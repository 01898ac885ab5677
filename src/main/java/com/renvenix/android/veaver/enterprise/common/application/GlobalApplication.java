/*
 * The Application subclass that publishes itself through a static instance once onCreate runs and
 * installs CrashLoggerExceptionHandler as the default uncaught-exception handler. It also keeps a
 * static flag, written through setActivityVisible, that is read by isActivityVisible. It owns one
 * ObserverRegistry for the whole process.
 */
package com.renvenix.android.veaver.enterprise.common.application;

import android.app.Application;

import com.renvenix.android.veaver.enterprise.Kido.R;

import app.core.ObserverRegistry;

public class GlobalApplication extends Application {

    public enum AppType {
        APP_TYPE_MAIN, APP_TYPE_KIDO, APP_TYPE_HANABANK
    }

    private static GlobalApplication instance;
    private static boolean activityVisible;

    private final ObserverRegistry observerPublisher = new ObserverRegistry();

    @Override
    public void onCreate() {
        super.onCreate();
        // The static instance is set only here, so getInstance() returns null to any code that
        // runs before this point.
        instance = this;
        // Applies to every thread that has no uncaught-exception handler of its own.
        Thread.setDefaultUncaughtExceptionHandler(new CrashLoggerExceptionHandler(this));
    }

    public static GlobalApplication getInstance() {
        return instance;
    }

    // This build is the Kido flavour: its resources are com.renvenix.android.veaver.enterprise.Kido.R.
    public static AppType getAppType() {
        return AppType.APP_TYPE_KIDO;
    }

    public static String getAppName() {
        // Depends on instance, so calling it before onCreate throws NullPointerException.
        return instance.getString(R.string.app_name);
    }

    public static boolean isActivityVisible() {
        return activityVisible;
    }

    public static void setActivityVisible(boolean visible) {
        // BaseActivity writes true in onResume and false in onPause.
        activityVisible = visible;
    }

    public ObserverRegistry getObserverPublisher() {
        return observerPublisher;
    }
}
