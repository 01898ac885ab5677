/*
 * Tests the curation category tree screen under Robolectric. It builds the activity, checks the
 * error dialog from its first request, then feeds a two-category tree through the presenter's
 * callback. It toggles "select all" and saves, passing the indexes the activity reports to the
 * save callback, and expects the screen to finish with RESULT_OK.
 */
package com.renvenix.android.veaver.enterprise.scene.home.category;

import android.app.Activity;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.layout.base.TitleBarLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.Arrays;
import java.util.List;

import app.core.AuthTokens;
import app.core.CurationRegistCallback;
import app.core.ListPresenterImpl;
import app.core.UserCurationCategoryCallback;

import static com.renvenix.android.veaver.enterprise.support.TestServer.respond;
import static com.renvenix.android.veaver.enterprise.support.TestServer.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UserCategoryViewActivityTest {

    // The category tree (opened from the home tab's category button) asks for the user's
    // categories; the request fails on its hidden header name and the server error shows. A
    // response builds the tree; "select all" flips the selection of every node, and saving sends
    // the checked category indexes, whose success closes the screen with RESULT_OK.
    @Test
    public void treeShowsCategoriesSelectsAllAndSavesThem() throws Exception {
        // AsyncTasks run inline, so background steps finish before the test's next line.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Preferences are emptied before the activity is built.
        AuthTokens.editor.clear().commit();
        UserCategoryViewActivity activity = Robolectric.buildActivity(UserCategoryViewActivity.class).setup().get();
        // Idling lets the failed first request's queued UI work show the error dialog.
        ShadowLooper.idleMainLooper();
        assertTrue(texts(ShadowDialog.getLatestDialog()).contains(activity.getString(R.string.etc_exception_0007, -1)));

        // The presenter is the concrete ListPresenterImpl, because the callbacks take that type.
        ListPresenterImpl presenter = (ListPresenterImpl) activity.mPresenter;
        // Design (7) has one child, Icons (71); Sales (8) has none.
        new UserCurationCategoryCallback(presenter).onSuccess(respond("{\"header\":{\"resultCode\":0},\"data\":{\"viewCategories\":["
                + "{\"idx\":7,\"name\":\"Design\",\"subCurationVideoCategories\":[{\"idx\":71,\"name\":\"Icons\"}]},"
                + "{\"idx\":8,\"name\":\"Sales\",\"subCurationVideoCategories\":[]}]}}"));
        ShadowLooper.idleMainLooper();
        assertTrue(texts(activity.mBind.treeViewContainerLayout).containsAll(Arrays.asList("Design", "Sales")));

        // The label after the click depends on the state before it, so the state is read first:
        // selected before gives home_curation_category_0002, otherwise 0003.
        boolean allSelected = activity.mBind.categoryAllSelectTextView.isSelected();
        activity.mBind.categoryAllSelectLayout.performClick();
        assertEquals(activity.getString(allSelected ? R.string.home_curation_category_0002 : R.string.home_curation_category_0003),
                activity.mBind.categoryAllSelectTextView.getText().toString());
        // The indexes are read after the toggle, so the save answer is built for the same list the
        // save sends.
        List<Integer> selected = activity.getUserCurationList();

        // The title bar's right text is the save button.
        TitleBarLayout.getBinding(activity.mBind.titleBarLayout).rightTextTextView.performClick();
        new CurationRegistCallback(presenter, selected).onSuccess(respond("{\"header\":{\"resultCode\":0}}"));
        assertTrue(activity.isFinishing());
        // A successful save must finish the screen and set its result code to RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
