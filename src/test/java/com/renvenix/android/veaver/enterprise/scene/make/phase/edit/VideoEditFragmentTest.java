/*
 * Drives the video edit phase of a data set opened on a clip: a drag on the timeline moves the
 * playhead, the split button opens a naming dialog whose save adds a section to the activity's
 * timeline info, and the combine button then takes it away. The size check after combining reads
 * the same list object fetched before it, so it sees the change only if the timeline info keeps
 * that list rather than replacing it.
 */
package com.renvenix.android.veaver.enterprise.scene.make.phase.edit;

import android.view.View;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.model.timeline.TimelineInfoResponseModel;
import com.renvenix.android.veaver.enterprise.scene.make.DataSetActivity;
import com.renvenix.android.veaver.enterprise.scene.make.phase.section.layout.EditSectionNameDIalog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import static com.renvenix.android.veaver.enterprise.scene.make.MakerSteps.CLIP;
import static com.renvenix.android.veaver.enterprise.scene.make.MakerSteps.drag;
import static com.renvenix.android.veaver.enterprise.scene.make.MakerSteps.openDataSet;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class VideoEditFragmentTest {

    // Drag the timeline to 30 s, split there and name the new section, then combine it away again.
    @Test
    public void splitAtThePlayheadNamesTheSectionAndCombineRemovesIt() {
        DataSetActivity activity = openDataSet(CLIP);
        VideoEditFragment edit = (VideoEditFragment) activity.getFragmentController().getCurrentEntry().fragment;
        View timeline = edit.mBind.testTimeLineMakerView;

        // The drag from 500 to 200 is expected to leave the playhead at exactly 30000 ms, so a
        // change in the timeline's scale fails here, before any split is made.
        drag(timeline, 500, 200);
        assertEquals(30000, edit.mBind.testTimeLineMakerView.getCurrentPosition());

        edit.mBind.layoutVideoSplit.findViewById(R.id.button_split_Image).performClick();
        EditSectionNameDIalog dialog = (EditSectionNameDIalog) ShadowDialog.getLatestDialog();
        dialog.mBinding.dialogFolderAddEditText.setText("Safety rules");
        dialog.mBinding.dialogSaveButton.performClick();
        // The new section is checked only after the dialog's save and a main-looper idle, because
        // the click alone is not assumed to have added it.
        ShadowLooper.idleMainLooper();

        List<TimelineInfoResponseModel.Section> sections = activity.getTimelineInfo().getData().getSections();
        // Splitting the clip's one section at the playhead gives two, the new one second,
        // beginning at 30000 ms and carrying the typed name.
        assertEquals(2, sections.size());
        assertEquals(30000, sections.get(1).getBegin());
        assertEquals("Safety rules", sections.get(1).getName());
        assertFalse(dialog.isShowing());
        // The combine control shows after a split and the split control after combining, so the
        // two swap as the section count changes.
        assertEquals(View.VISIBLE, edit.mBind.layoutVideoCombine.getVisibility());

        edit.mBind.layoutVideoCombine.findViewById(R.id.button_combine_Image).performClick();
        assertEquals(1, sections.size());
        assertEquals(View.VISIBLE, edit.mBind.layoutVideoSplit.getVisibility());
    }
}
