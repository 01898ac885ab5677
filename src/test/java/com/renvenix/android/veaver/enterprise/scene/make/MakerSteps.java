package com.renvenix.android.veaver.enterprise.scene.make;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import com.renvenix.android.veaver.enterprise.Kido.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashSet;
import java.util.Set;

import app.core.AuthTokens;
import app.core.StringDecoder;

/** Steps the maker's tests share. */
public final class MakerSteps {

    // The info screen's extras share one hidden key, so the data-set screen reads its video and
    // timeline from the one value there (the video-edit phase when it is text): a 60-second clip.
    public static final String CLIP = "{\"header\":{\"resultCode\":0},\"data\":{\"fileUrl\":\"http://127.0.0.1/clip.mp4\","
            + "\"fileType\":\"mp4\",\"playTime\":60,\"sections\":[{\"sectionIdx\":1,\"begin\":0,\"name\":\"Section 1\"}],"
            + "\"stacks\":[],\"events\":[]}}";

    private static ActivityController<DataSetActivity> dataSet;

    private MakerSteps() {
    }

    // The preferences object is static, so one test's saves would reach the next; start empty.
    public static void clearPreferences() {
        AuthTokens.prefs.edit().clear().commit();
    }

    public static DataSetActivity openDataSet(Object extra) {
        clearPreferences();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DataSetActivity.class);
        if (extra instanceof String) {
            intent.putExtra(StringDecoder.decode(""), (String) extra);
        } else {
            intent.putExtra(StringDecoder.decode(""), (Integer) extra);
        }
        dataSet = Robolectric.buildActivity(DataSetActivity.class, intent).setup();
        return dataSet.get();
    }

    // Closing the data-set screen takes its presenters off the app-wide event bus, which outlives a test.
    public static void closeDataSet() {
        if (dataSet != null) {
            // pausing hides the keyboard through the hidden service name when a field has focus
            Shadows.shadowOf(dataSet.get()).setCurrentFocus(null);
            dataSet.pause().stop().destroy();
            dataSet = null;
        }
    }

    // The data-set screen on the clip, past video edit's "done" (its timeline is handed on by a
    // thread): the board phase, whose layouts need the inflater answered.
    public static DataSetActivity openBoard() throws InterruptedException {
        final DataSetActivity activity = openDataSet(CLIP);
        answerInflater(activity);
        runAndWait(new Runnable() {
            @Override
            public void run() {
                activity.findViewById(R.id.rightText_textView).performClick();
            }
        });
        return activity;
    }

    // Layouts of the maker ask the activity for their inflater by a hidden service name; the test,
    // not the app, answers that name with the activity's inflater.
    public static void answerInflater(Activity activity) {
        ((ShadowContextImpl) Shadow.extract(activity.getBaseContext())).setSystemService("", LayoutInflater.from(activity));
    }

    // Runs the step, waits for the plain threads it starts (the app's loaders) and the posts they make.
    public static void runAndWait(Runnable step) throws InterruptedException {
        Set<Thread> before = new HashSet<>(Thread.getAllStackTraces().keySet());
        step.run();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (!before.contains(thread) && thread.getName().startsWith("Thread-")) {
                thread.join();
            }
        }
        ShadowLooper.idleMainLooper();
    }

    public static void drag(View view, float fromX, float toX) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, toX, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, toX, 10, 0));
    }
}
