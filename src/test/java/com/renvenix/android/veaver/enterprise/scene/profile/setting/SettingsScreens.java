package com.renvenix.android.veaver.enterprise.scene.profile.setting;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.main.MainActivity;
import com.renvenix.android.veaver.enterprise.scene.profile.setting.main.MeSettingFragment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import static org.robolectric.Shadows.shadowOf;

import java.lang.reflect.Constructor;

import app.core.BaseCallback;

/** Test helpers: the main screen, the settings menu reached from the profile, and a presenter's own callbacks. */
public final class SettingsScreens {

    private SettingsScreens() {
    }

    public static ActivityController<MainActivity> startMain() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    /** Profile tab, then its settings button. */
    public static MeSettingFragment openSettings(MainActivity activity) {
        activity.findViewById(R.id.mainProfileTab_layout).performClick();
        ShadowLooper.idleMainLooper();
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // the coach marks that the main menu and the profile open while their flags are set
        }
        activity.findViewById(R.id.profileSetting_textView).performClick();
        ShadowLooper.idleMainLooper();
        return find(activity, MeSettingFragment.class);
    }

    /** Clicks a row of the settings menu and returns the screen it opened. */
    public static <T extends Fragment> T openRow(MainActivity activity, int rowId, Class<T> type) {
        openSettings(activity).getView().findViewById(rowId).performClick();
        ShadowLooper.idleMainLooper();
        return find(activity, type);
    }

    public static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        T found = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                found = type.cast(fragment);
            }
        }
        return found;
    }

    /** The n-th anonymous callback written in owner's class (Owner$n), bound to owner and the values it captures. */
    public static BaseCallback callback(Object owner, int n, Object... captured) throws Exception {
        Constructor<?> constructor = Class.forName(owner.getClass().getName() + "$" + n).getDeclaredConstructors()[0];
        constructor.setAccessible(true);
        Object[] args = new Object[captured.length + 1];
        args[0] = owner;
        System.arraycopy(captured, 0, args, 1, captured.length);
        return (BaseCallback) constructor.newInstance(args);
    }
}
