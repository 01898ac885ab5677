package com.renvenix.android.veaver.enterprise.scene.profile;

import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.core.ApiRequests;
import app.core.AuthTokens;
import app.core.BaseCallback;

import static com.renvenix.android.veaver.enterprise.support.TestServer.respond;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test helpers for the profile part: the main screen opened on its profile tab, the screen on top,
 * and the app's request tasks run at once and kept, so a test can answer a callback with JSON it writes.
 */
public final class ProfileTests {

    public static final String OK = "{\"header\":{\"resultCode\":0},\"data\":";

    private static final List<Object> tasks = new ArrayList<>();

    private ProfileTests() {
    }

    public static MainActivity startOnProfileTab() {
        // AuthTokens keeps one preferences object for the whole run; start each test without saved values.
        AuthTokens.editor.clear().commit();
        recordRequests();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.mainProfileTab_layout).performClick();
        idle();
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // the coach marks that the main menu and the profile open while their flags are set
        }
        return activity;
    }

    /** Runs each request's task at once and keeps it for request() and answer(). */
    public static void recordRequests() {
        tasks.clear();
        ShadowPausedAsyncTask.overrideExecutor(runnable -> {
            tasks.add(outer(runnable));
            runnable.run();
        });
    }

    public static void idle() {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    /** The screen on top: the last fragment with a view (Glide adds headless ones). */
    public static Fragment top(MainActivity activity) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i > 0; i--) {
            if (fragments.get(i).getView() != null) {
                return fragments.get(i);
            }
        }
        return fragments.get(0);
    }

    /** Lays a row or screen out at this width in dp, as high as it needs. */
    public static void layOut(View view, int widthDp) {
        int width = Math.round(widthDp * view.getResources().getDisplayMetrics().density);
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, width, view.getMeasuredHeight());
    }

    /** Where a view lies inside a laid-out root, in the root's pixels. */
    public static Rect bounds(ViewGroup root, View view) {
        Rect rect = new Rect(0, 0, view.getWidth(), view.getHeight());
        root.offsetDescendantRectToMyCoords(view, rect);
        return rect;
    }

    /** A finger's tap on the middle of a view, sent through the root as the screen would send it. */
    public static void tap(ViewGroup root, View view) {
        Rect rect = bounds(root, view);
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, rect.exactCenterX(), rect.exactCenterY(), 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, rect.exactCenterX(), rect.exactCenterY(), 0));
        idle();
    }

    /** Answers the latest request made by a task of this class with the JSON given, through the app's response check. */
    public static void answer(Class<? extends AsyncTask> taskClass, String json) throws Exception {
        ApiRequests.handleResponse(callback(taskClass), respond(json));
        idle();
    }

    public static <T extends AsyncTask> T request(Class<T> taskClass) {
        for (int i = tasks.size() - 1; i >= 0; i--) {
            if (taskClass.isInstance(tasks.get(i))) {
                return taskClass.cast(tasks.get(i));
            }
        }
        throw new AssertionError("no request by " + taskClass.getSimpleName() + " in " + tasks);
    }

    private static BaseCallback callback(Class<? extends AsyncTask> taskClass) throws Exception {
        Object task = request(taskClass);
        for (Field field : taskClass.getDeclaredFields()) {
            if (BaseCallback.class.isAssignableFrom(field.getType())) {
                field.setAccessible(true);
                return (BaseCallback) field.get(task);
            }
        }
        throw new AssertionError(taskClass.getSimpleName() + " holds no callback");
    }

    // AsyncTask hands its executor an inner FutureTask; its enclosing instance is the task.
    private static Object outer(Runnable runnable) {
        try {
            Field field = runnable.getClass().getDeclaredField("this$0");
            field.setAccessible(true);
            return field.get(runnable);
        } catch (ReflectiveOperationException e) {
            return runnable;
        }
    }
}
