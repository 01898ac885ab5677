package com.renvenix.android.veaver.enterprise.scene.home.knowledgeRequest;

import com.renvenix.android.veaver.enterprise.scene.main.MainActivity;
import com.renvenix.android.veaver.enterprise.scene.player.layout.CommentMultiLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.Arrays;

import app.core.AuthTokens;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

@RunWith(RobolectricTestRunner.class)
public class KnowledgeRequestFragmentTest {

    // The home header's "requests" entry hands a new request list to the main screen through the
    // app's event bus. Building the list's view needs the shared comment input, whose layout asks
    // for the layout inflater by a system-service name the code hides, so it stops there.
    @Test
    public void requestsEntryAddsTheListWhoseCommentInputNeedsAHiddenServiceName() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        AuthTokens.editor.clear().commit();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();

        activity.mHomeFragment.mBinding.homeHeaderLayout.itemHomeUserRequestLayout.performClick();
        try {
            ShadowLooper.idleMainLooper();
            fail();
        } catch (NullPointerException expected) {
            assertTrue(Arrays.toString(expected.getStackTrace()).contains(CommentMultiLayout.class.getName() + ".<init>"));
        }
        assertTrue(activity.getSupportFragmentManager().getFragments().get(1) instanceof KnowledgeRequestFragment);
        controller.destroy();
    }
}
