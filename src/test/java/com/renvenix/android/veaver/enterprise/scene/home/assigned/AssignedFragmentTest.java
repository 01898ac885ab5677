package com.renvenix.android.veaver.enterprise.scene.home.assigned;

import android.app.Dialog;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.layout.base.TitleBarLayout;
import com.renvenix.android.veaver.enterprise.scene.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import app.core.AssignedPresenter;
import app.core.AssignedTimelinesCallback;
import app.core.AssignedTimelinesHiddenCallback;
import app.core.AuthTokens;

import static com.renvenix.android.veaver.enterprise.support.TestServer.respond;
import static com.renvenix.android.veaver.enterprise.support.TestServer.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AssignedFragmentTest {

    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        AuthTokens.editor.clear().commit();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void tearDown() {
        AuthTokens.editor.clear().commit();
        controller.destroy();
    }

    // The home header's "assigned" entry opens the list; its request fails on the hidden header
    // name and the server error shows. The response's total is what "edit" offers to remove (the
    // key that tells the two lists apart is hidden, so both land there); deleting asks first and
    // sends the ids, and its success tells the user and refreshes out of select mode.
    @Test
    public void assignedListOpensFromHomeSelectsAndDeletes() throws Exception {
        activity.mHomeFragment.mBinding.homeHeaderLayout.itemHomeUserAssignedLayout.performClick();
        ShadowLooper.idleMainLooper();
        AssignedFragment assigned = (AssignedFragment) activity.getSupportFragmentManager().getFragments().get(1);
        assertTrue(shownDialogsContain(activity.getString(R.string.etc_exception_0007, -1)));
        // onResume stores an int under the hidden preference key, which every string preference
        // shares; without removing it the next token read fails (noted in the report).
        AuthTokens.editor.clear().commit();

        AssignedPresenter presenter = (AssignedPresenter) assigned.mPresenter;
        new AssignedTimelinesCallback(presenter, "", 1, 20).onSuccess(respond("{\"header\":{\"resultCode\":0},\"data\":{\"timelinesCount\":2,\"timelines\":[]}}"));
        TitleBarLayout.getBinding(assigned.mBinding.titleBarLayout).rightTextTextView.performClick();
        assertTrue(assigned.mIsSelect);
        assertTrue(texts(assigned.getView()).containsAll(Arrays.asList(activity.getString(R.string.home_assigned_delete), "2")));

        assigned.deleteItem(Arrays.asList(101L));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(texts(confirm).contains(activity.getString(R.string.popup_delete_07)));
        confirm.findViewById(R.id.dialogPositive_button).performClick();
        new AssignedTimelinesHiddenCallback(presenter, Arrays.asList(101L)).onSuccess(respond("{\"header\":{\"resultCode\":0}}"));

        assertEquals(activity.getString(R.string.toast_delete_success_02), ShadowToast.getTextOfLatestToast());
        assertFalse(assigned.mIsSelect);
        assertEquals(1, assigned.mCurrentPage);
    }

    private static boolean shownDialogsContain(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && texts(dialog).contains(text)) {
                return true;
            }
        }
        return false;
    }
}
