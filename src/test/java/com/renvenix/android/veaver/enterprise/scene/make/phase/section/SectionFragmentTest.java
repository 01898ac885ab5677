package com.renvenix.android.veaver.enterprise.scene.make.phase.section;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.widget.EditText;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.model.timeline.TimelineInfoResponseModel;
import com.renvenix.android.veaver.enterprise.scene.make.DataSetActivity;
import com.renvenix.android.veaver.enterprise.scene.make.phase.section.layout.EditSectionNameDIalog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.core.AuthTokens;
import app.core.StringDecoder;

import static com.renvenix.android.veaver.enterprise.scene.make.MakerSteps.CLIP;
import static com.renvenix.android.veaver.enterprise.scene.make.MakerSteps.closeDataSet;
import static com.renvenix.android.veaver.enterprise.scene.make.MakerSteps.drag;
import static com.renvenix.android.veaver.enterprise.scene.make.MakerSteps.openDataSet;
import static com.renvenix.android.veaver.enterprise.scene.make.MakerSteps.runAndWait;
import static com.renvenix.android.veaver.enterprise.scene.player.PlayerScreen.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SectionFragmentTest {

    @After
    public void tearDown() {
        closeDataSet();
    }

    // The section screen opens from the board and event pop-ups and the info screen's section button;
    // a phase entry carries no video under the hidden extras key, so the data-set screen reads the clip
    // and starts the section screen as those pop-ups do. Add a section at 30 s, rename the first,
    // remove the added one and hand the timeline back.
    @Test
    public void addRenameAndRemoveSections() throws Exception {
        final DataSetActivity activity = openDataSet(CLIP);
        final SectionFragment sections = openSections(activity);
        List<TimelineInfoResponseModel.Section> list = activity.getTimelineInfo().getData().getSections();
        // the player's share and menu controls, which the maker has no handler for, stay hidden
        assertEquals(View.GONE, sections.mBinding.viewPlayerController.menuLayout.getVisibility());

        drag(sections.mBinding.timeLineMakerView, 500, 200);
        sections.mBinding.buttonSplitLayout.performClick();
        EditSectionNameDIalog dialog = (EditSectionNameDIalog) ShadowDialog.getLatestDialog();
        dialog.mBinding.dialogFolderAddEditText.setText("Ropes");
        dialog.mBinding.dialogSaveButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(2, list.size());
        assertEquals("Ropes", list.get(1).getName());

        RecyclerView titles = sections.mBinding.sectionTitleRecyclerView;
        EditText first = row(titles, 0);
        first.dispatchTouchEvent(down());
        first.requestFocus();
        first.setText("Helmets");
        assertEquals("Helmets", list.get(0).getName());

        row(titles, 1).dispatchTouchEvent(down());
        sections.mBinding.buttonCombineLayout.performClick();
        assertEquals(1, list.size());

        runAndWait(() -> sections.mBinding.titleBarLayout.findViewById(R.id.rightText_textView).performClick());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    // The title's drop-down lists the other phases over the dimmed video; a finger on the dim part
    // closes it, and a finger on the video then reaches the player's controls.
    @Test
    public void titleDropDownOpensOverTheVideoAndLeavesItsTapsOnceClosed() throws Exception {
        DataSetActivity activity = openDataSet(CLIP);
        SectionFragment sections = openSections(activity);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(sections.mBinding.sectionChangePopupItem1TextView.isShown());

        tap(activity.findViewById(R.id.titleCenter_Layout), 0.5f, 0.5f);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(sections.mBinding.sectionChangePopupItem1TextView.isShown());
        tap(sections.mBinding.sectionChangeBackView, 0.5f, 0.5f);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        tap(sections.mBinding.viewPlayerController, 0.5f, 0.5f);
        assertTrue(sections.mBinding.viewPlayerController.controlView.isShown());
    }

    // A finger on the section screen while no field holds the focus hides the section coach mark.
    @Test
    public void aTouchWithNothingFocusedHidesTheCoachMark() throws Exception {
        DataSetActivity activity = openDataSet(CLIP);
        SectionFragment sections = openSections(activity);
        View focused = activity.getCurrentFocus();
        if (focused != null) {
            focused.clearFocus();
        }
        // the coach mark as a first visit shows it
        sections.mIsShow = true;
        sections.mBinding.sectionCoachMarkImageView.setVisibility(View.VISIBLE);
        AuthTokens.setShowSectionCoachMark(true);

        sections.mBinding.getRoot().dispatchTouchEvent(down());
        assertEquals(View.GONE, sections.mBinding.sectionCoachMarkImageView.getVisibility());
    }

    private static SectionFragment openSections(DataSetActivity activity) {
        Bundle phase = new Bundle();
        phase.putInt(StringDecoder.decode(""), 1);
        activity.startFragment(SectionFragment.class, phase);
        return (SectionFragment) activity.getFragmentController().getCurrentEntry().fragment;
    }

    private static EditText row(RecyclerView list, int position) {
        ShadowLooper.idleMainLooper();
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.makeSectionTitleEditText);
    }

    private static MotionEvent down() {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0);
    }
}
