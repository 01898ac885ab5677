package com.renvenix.android.veaver.enterprise.scene.player;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.renvenix.android.veaver.enterprise.scene.home.assigned.adapter.AssignedListAdapter;
import com.renvenix.android.veaver.enterprise.scene.profile.playlist.item.AssignedItem;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowLooper;

import app.core.TimelineInfoCallback2;
import app.core.VideoInfoCallback4;
import app.core.VoteAnswerPresenter;

import static com.renvenix.android.veaver.enterprise.scene.profile.ProfileTests.bounds;
import static com.renvenix.android.veaver.enterprise.support.TestServer.respond;
import static org.robolectric.Shadows.shadowOf;

/** Test helpers: the player opened from a home list item, with a timeline and video the test serves. */
public final class PlayerScreen {

    public static final String TIMELINE = "{\"header\":{\"resultCode\":0},\"data\":{\"timelineIdx\":5,\"videoIdx\":9,"
            + "\"name\":\"Safety basics\",\"playTime\":120,\"user\":{\"userKey\":\"owner\"},"
            + "\"sections\":[{\"sectionIdx\":1,\"name\":\"Intro\",\"begin\":0},{\"sectionIdx\":2,\"name\":\"Details\",\"begin\":60}],"
            + "\"stacks\":[{\"stackIdx\":3,\"name\":\"Board A\",\"begin\":10,\"end\":20,\"cards\":[]}],"
            + "\"events\":[{\"eventIdx\":0,\"type\":\"\",\"contents\":{\"text\":\"Close the valve first\"}}]}}";

    private PlayerScreen() {
    }

    // The intent the assigned-to-me list builds when its item's timeline may be played.
    public static Intent intentFromHomeList() {
        AssignedItem item = new AssignedItem();
        item.setTimelineIdx(5);
        item.setVideoIdx(9);
        item.setName("Safety basics");
        Activity home = Robolectric.setupActivity(Activity.class);
        AssignedListAdapter adapter = new AssignedListAdapter(home, null, null);
        adapter.mAssignedItemList.add(item);
        adapter.getTimelineAllowResultCode(0, 0);
        return shadowOf(home).getNextStartedActivity();
    }

    // The code asks for system services under names it hides (""): the layout inflater while a
    // screen is built, the window manager when the card list is laid out, the input method manager
    // when the keyboard closes. The test registers under "" the service the next step asks for.
    public static V2SimpleNextPlayerActivity open(Intent intent) {
        ActivityController<V2SimpleNextPlayerActivity> controller = Robolectric.buildActivity(V2SimpleNextPlayerActivity.class, intent);
        hiddenService(controller.get(), LayoutInflater.from(controller.get()));
        controller.setup();
        hiddenService(controller.get(), controller.get().getWindowManager());
        return controller.get();
    }

    public static void hiddenService(Activity activity, Object service) {
        ((ShadowContextImpl) Shadow.extract(activity.getBaseContext())).setSystemService("", service);
    }

    // Serves the timeline and the video to the player's callbacks; the stand-in player then starts.
    public static VoteAnswerPresenter play(V2SimpleNextPlayerFragment fragment) throws Exception {
        VoteAnswerPresenter presenter = (VoteAnswerPresenter) fragment.presenter;
        new TimelineInfoCallback2(presenter, 5).onSuccess(respond(TIMELINE));
        new VideoInfoCallback4(presenter, 9).onSuccess(respond("{\"header\":{\"resultCode\":0},\"data\":{\"idx\":9,\"fileUrl\":\"http://localhost/v.mp4\"}}"));
        ShadowLooper.idleMainLooper();
        return presenter;
    }

    // A finger's tap on a view at (x, y), given as fractions of its width and height, sent through the window.
    public static void tap(View view, float x, float y) {
        ViewGroup window = (ViewGroup) view.getRootView();
        Rect rect = bounds(window, view);
        long now = SystemClock.uptimeMillis();
        float left = rect.left + rect.width() * x;
        float top = rect.top + rect.height() * y;
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, left, top, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, left, top, 0));
        ShadowLooper.idleMainLooper();
    }
}
