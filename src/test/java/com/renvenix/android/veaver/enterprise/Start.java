/*
 * Boots the app from its manifest launcher activity under Robolectric against a local
 * MockWebServer and prints what each resumed screen shows. AsyncTasks run inline, and the server's
 * host and port are saved before any activity is built, so the first screen already finds them.
 * The main looper then advances in five one-second steps; whenever the current activity has
 * started another, that one is built and becomes current. print walks the decor view and any
 * showing dialog and prints the text of every visible TextView. Nothing is asserted; the run ends
 * by reporting the server's request count.
 */
package com.renvenix.android.veaver.enterprise;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renvenix.android.veaver.enterprise.common.application.GlobalApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.concurrent.TimeUnit;

import app.core.AuthTokens;
import okhttp3.mockwebserver.MockWebServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as Android would: builds the manifest's launcher activity under Robolectric,
 * with MockWebServer standing in for the company's server, lets the app's own code run, and
 * prints the resumed activity and the texts it shows. Run: mvn -B -ntp test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        MockWebServer server = new MockWebServer();
        server.start();
        // Runs AsyncTask work on the calling thread, so background tasks complete during the
        // looper idles.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // The server's address: the company-domain setting that the sign-in screen saves.
        AuthTokens.saveEncryptedSynced(server.getHostName() + ":" + server.getPort());

        GlobalApplication application = (GlobalApplication) org.robolectric.RuntimeEnvironment.getApplication();
        Intent launcher = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        // Resolved by name from the intent, so the run follows whichever activity the manifest
        // marks as launcher.
        Class<? extends Activity> launcherClass = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        // setup drives the activity through create, start and resume so it is on screen before
        // printing.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcherClass, launcher).setup();
        print(controller.get());

        for (int step = 0; step < 5; step++) {
            // Runs messages due within one second, so a delayed start posted by a screen gets its
            // turn; five steps cover about five seconds.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            // Taking the intent consumes it, so at most one start is followed per step, and the
            // previous activity is left as it is.
            Intent next = shadowOf(controller.get()).getNextStartedActivity();
            if (next != null) {
                controller = Robolectric.buildActivity(
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
            }
            // Printed on every step, so a screen that starts nothing is printed again.
            print(controller.get());
        }
        System.out.println("requests the server received: " + server.getRequestCount());
        server.shutdown();
    }

    private static void print(Activity activity) {
        System.out.println("== resumed: " + activity.getClass().getName());
        printTexts(activity.getWindow().getDecorView());
        // The latest dialog may come from an earlier activity, so only a showing one is printed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("   dialog:");
            printTexts(dialog.getWindow().getDecorView());
        }
    }

    private static void printTexts(View view) {
        // A hidden or gone view skips its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
