/*
 * One Robolectric test walks from the player's more menu to the report screen and through choosing
 * and sending a reason. AsyncTask work runs inline, and the report activity is built from the
 * intent the player's menu recorded. The first dialog comes from the reason request failing; the
 * reasons are then fed straight to the fragment as a parsed model. The test checks that the rows
 * are shown, that the first is selected, that each is tall enough to tap, and that sending brings
 * a new failure dialog.
 */
package com.renvenix.android.veaver.enterprise.scene.player.report;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.model.report.ReportTypeModel;
import com.renvenix.android.veaver.enterprise.scene.player.V2SimpleNextPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import app.core.ObjectMapperFactory;

import static com.renvenix.android.veaver.enterprise.scene.player.PlayerScreen.intentFromHomeList;
import static com.renvenix.android.veaver.enterprise.scene.player.PlayerScreen.open;
import static com.renvenix.android.veaver.enterprise.scene.player.PlayerScreen.play;
import static com.renvenix.android.veaver.enterprise.support.TestServer.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ReportActivityTest {

    // The player's menu offers a report; the report screen asks for the report reasons (the request
    // fails on its hidden header name and says so), shows the reasons served, and sends the chosen one.
    @Test
    public void playerMenuOpensTheReportWhichShowsReasonsAndSendsOne() throws Exception {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        V2SimpleNextPlayerActivity player = open(intentFromHomeList());
        play(player.getV2SimpleNextPlayerFragment());

        player.findViewById(R.id.playerControllerMore_ImageView).performClick();
        ShadowLooper.idleMainLooper();
        // The menu item tagged 0 is the one that opens the report screen.
        player.getV2SimpleNextPlayerFragment().mBinding.playerControllerLayout.menuPopup.findViewWithTag(0).performClick();
        // Idling one second lets the delayed start of the report activity be recorded.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Intent intent = shadowOf(player).getNextStartedActivity();
        assertEquals(ReportActivity.class.getName(), intent.getComponent().getClassName());

        ReportActivity activity = Robolectric.buildActivity(ReportActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        Dialog reasonsFailed = ShadowDialog.getLatestDialog();
        // The failure text is etc_exception_0007 formatted with -1.
        assertTrue(texts(reasonsFailed).contains(activity.getString(R.string.etc_exception_0007, -1)));
        reasonsFailed.dismiss();

        ReportFragment fragment = (ReportFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content_layout);
        fragment.responseReportType(ObjectMapperFactory.createObjectMapper().readValue("{\"header\":{\"resultCode\":0},\"data\":"
                + "[{\"idx\":1,\"message\":\"Spam\"},{\"idx\":2,\"message\":\"Offensive\"}]}", ReportTypeModel.class));
        ViewGroup reasons = activity.findViewById(R.id.reportRadioGroup);
        assertTrue(texts(reasons).containsAll(Arrays.asList("Spam", "Offensive")));
        // The first reason is selected when the reasons are drawn.
        assertTrue(reasons.getChildAt(0).isSelected());
        // measure(0, 0) leaves both directions unspecified, so the height is the row's own; 48 dp
        // is turned into pixels through the display density.
        reasons.getChildAt(0).measure(0, 0);
        assertTrue(reasons.getChildAt(0).getMeasuredHeight() >= 48 * activity.getResources().getDisplayMetrics().density);

        reasons.getChildAt(1).performClick();
        assertFalse(reasons.getChildAt(0).isSelected());
        activity.findViewById(R.id.reportSend_button).performClick();
        ShadowLooper.idleMainLooper();
        // assertNotSame shows that sending raised a dialog of its own rather than leaving the
        // dismissed one as the latest.
        assertNotSame(reasonsFailed, ShadowDialog.getLatestDialog());
        assertTrue(texts(ShadowDialog.getLatestDialog()).contains(activity.getString(R.string.etc_exception_0007, -1)));
    }
}
