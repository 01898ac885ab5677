package com.renvenix.android.veaver.enterprise.scene.make.phase.edit;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.model.timeline.TimelineInfoResponseModel;
import com.renvenix.android.veaver.enterprise.scene.make.DataSetActivity;
import com.renvenix.android.veaver.enterprise.scene.make.phase.section.layout.EditSectionNameDIalog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import app.core.StringDecoder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class VideoEditFragmentTest {

    // The info screen's extras share one hidden key, so the data-set screen reads its video and
    // timeline from the one value there (phase 0 when it is text): a 60-second clip.
    static final String CLIP = "{\"header\":{\"resultCode\":0},\"data\":{\"fileUrl\":\"http://127.0.0.1/clip.mp4\","
            + "\"fileType\":\"mp4\",\"playTime\":60}}";

    // Drag the timeline to 30 s, split there and name the new section, then combine it away again.
    @Test
    public void splitAtThePlayheadNamesTheSectionAndCombineRemovesIt() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DataSetActivity.class)
                .putExtra(StringDecoder.decode(""), CLIP);
        DataSetActivity activity = Robolectric.buildActivity(DataSetActivity.class, intent).setup().get();
        VideoEditFragment edit = (VideoEditFragment) activity.getFragmentController().getCurrentEntry().fragment;
        View timeline = edit.mBind.testTimeLineMakerView;

        drag(timeline, 500, 200);
        assertEquals(30000, edit.mBind.testTimeLineMakerView.getCurrentPosition());

        edit.mBind.layoutVideoSplit.findViewById(R.id.button_split_Image).performClick();
        EditSectionNameDIalog dialog = (EditSectionNameDIalog) ShadowDialog.getLatestDialog();
        dialog.mBinding.dialogFolderAddEditText.setText("Safety rules");
        dialog.mBinding.dialogSaveButton.performClick();
        ShadowLooper.idleMainLooper();

        List<TimelineInfoResponseModel.Section> sections = activity.getTimelineInfo().getData().getSections();
        assertEquals(2, sections.size());
        assertEquals(30000, sections.get(1).getBegin());
        assertEquals("Safety rules", sections.get(1).getName());
        assertFalse(dialog.isShowing());
        assertEquals(View.VISIBLE, edit.mBind.layoutVideoCombine.getVisibility());

        edit.mBind.layoutVideoCombine.findViewById(R.id.button_combine_Image).performClick();
        assertEquals(1, sections.size());
        assertEquals(View.VISIBLE, edit.mBind.layoutVideoSplit.getVisibility());
    }

    static void drag(View view, float fromX, float toX) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, toX, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, toX, 10, 0));
    }
}
