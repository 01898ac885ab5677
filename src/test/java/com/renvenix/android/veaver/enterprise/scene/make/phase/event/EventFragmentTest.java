package com.renvenix.android.veaver.enterprise.scene.make.phase.event;

import android.view.View;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.model.timeline.TimelineInfoResponseModel;
import com.renvenix.android.veaver.enterprise.scene.make.DataSetActivity;
import com.renvenix.android.veaver.enterprise.scene.make.phase.board.BoardFragment;
import com.renvenix.android.veaver.enterprise.scene.make.phase.event.add.AddEventTextFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.List;
import java.util.concurrent.TimeUnit;

import static com.renvenix.android.veaver.enterprise.scene.make.MakerSteps.closeDataSet;
import static com.renvenix.android.veaver.enterprise.scene.make.MakerSteps.drag;
import static com.renvenix.android.veaver.enterprise.scene.make.MakerSteps.openBoard;
import static com.renvenix.android.veaver.enterprise.support.TestServer.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class EventFragmentTest {

    // A board at 20 s, then "done" opens the events; on that board a text event is added and kept.
    @After
    public void tearDown() {
        closeDataSet();
    }

    @Test
    public void textEventOnABoardIsShownAndKeptInTheTimeline() throws Exception {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        DataSetActivity activity = openBoard();
        BoardFragment board = (BoardFragment) activity.getFragmentController().getCurrentEntry().fragment;
        drag(board.mBinding.timeLineMakerView, 500, 300);
        board.mBinding.layoutAddButton.binding.buttonAddImage.performClick();
        ShadowLooper.idleMainLooper();
        board.mBinding.titleBarLayout.findViewById(R.id.rightText_textView).performClick();
        ShadowLooper.idleMainLooper();

        EventFragment events = (EventFragment) activity.getFragmentController().getCurrentEntry().fragment;
        drag(events.mBinding.timeLineMakerView, 500, 290);
        assertEquals(View.VISIBLE, events.mBinding.layoutAddEvent.getVisibility());
        events.mBinding.layoutAddEvent.binding.buttonAddImage.performClick();
        clickText(events.bottomPopupSelect, activity.getString(R.string.maker_0045));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        AddEventTextFragment text = (AddEventTextFragment) activity.getFragmentController().getCurrentEntry().fragment;
        text.mBinding.addTextEditText.setText("Stop here");
        text.mBinding.titleBarLayout.findViewById(R.id.rightText_textView).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(texts(events.mBinding.layoutEventContent).contains("Stop here"));

        events.mBinding.titleBarLayout.findViewById(R.id.rightText_textView).performClick();
        ShadowLooper.idleMainLooper();
        List<TimelineInfoResponseModel.Event> saved = activity.getTimelineInfo().getData().getEvents();
        assertEquals(1, saved.size());
        assertEquals("TEXT", saved.get(0).getType());
    }

    private static void clickText(View root, String text) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }
}
