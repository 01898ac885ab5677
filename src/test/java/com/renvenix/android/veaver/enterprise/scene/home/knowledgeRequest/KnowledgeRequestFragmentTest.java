package com.renvenix.android.veaver.enterprise.scene.home.knowledgeRequest;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.renvenix.android.veaver.enterprise.databinding.LayoutCommentMultiBinding;
import com.renvenix.android.veaver.enterprise.model.common.BaseUserInfoModel;
import com.renvenix.android.veaver.enterprise.scene.home.knowledgeRequest.item.KnowledgeRequestItem;
import com.renvenix.android.veaver.enterprise.scene.home.knowledgeRequest.replymore.KnowledgeRequestMoreFragment;
import com.renvenix.android.veaver.enterprise.scene.main.MainActivity;
import com.renvenix.android.veaver.enterprise.scene.search.search.SearchActivity;
import com.renvenix.android.veaver.enterprise.scene.player.layout.CommentMultiLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.Arrays;

import app.core.AuthTokens;
import app.core.FragmentNavigator;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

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

    // The comment input's "Attach file" and "Add a video" buttons share their row with the attachment
    // toggle and keep a finger's width on a 360dp screen.
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void commentInputsFileAndVideoButtonsKeepTheirWidth() {
        Application app = RuntimeEnvironment.getApplication();
        ((ShadowContextImpl) Shadow.extract(app.getBaseContext())).setSystemService("", LayoutInflater.from(app));
        CommentMultiLayout input = new CommentMultiLayout(app, Robolectric.buildAttributeSet().build());
        float dp = app.getResources().getDisplayMetrics().density;
        input.measure(View.MeasureSpec.makeMeasureSpec((int) (360 * dp), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec((int) (640 * dp), View.MeasureSpec.EXACTLY));
        input.layout(0, 0, input.getMeasuredWidth(), input.getMeasuredHeight());

        LayoutCommentMultiBinding binding = CommentMultiLayout.getBinding(input);
        assertTrue(binding.commentAddFileButton.getWidth() >= 48 * dp);
        assertTrue(binding.commentAddKnowButton.getWidth() >= 48 * dp);
    }

    // A request's reply page has the same input, whose search button opens the search there too. (The
    // test writes the page's arguments, which the app stores all under one hidden key, and gives the
    // input the inflater it asks for under a hidden name.)
    @Test
    public void replyPagesSearchButtonOpensTheSearch() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        AuthTokens.editor.clear().commit();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        ((ShadowContextImpl) Shadow.extract(activity.getBaseContext())).setSystemService("", LayoutInflater.from(activity));
        KnowledgeRequestItem request = new KnowledgeRequestItem();
        request.setUser(new BaseUserInfoModel());
        Bundle arguments = new Bundle();
        arguments.putSerializable("", request);
        KnowledgeRequestMoreFragment replies = new KnowledgeRequestMoreFragment();
        replies.setArguments(arguments);
        FragmentNavigator.navigate(activity, 0, replies, "");
        ShadowLooper.idleMainLooper();

        CommentMultiLayout.getBinding(replies.commentLayout).commentAddKnowButton.performClick();

        boolean searchOpened = false;
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            searchOpened |= next.getComponent().getClassName().equals(SearchActivity.class.getName());
        }
        assertTrue(searchOpened);
        controller.destroy();
    }
}
