package com.renvenix.android.veaver.enterprise.scene.make.phase.event;

import android.view.View;
import android.widget.LinearLayout;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.model.timeline.TimelineInfoResponseModel;
import com.renvenix.android.veaver.enterprise.scene.make.DataSetActivity;
import com.renvenix.android.veaver.enterprise.scene.make.phase.board.BoardFragment;
import com.renvenix.android.veaver.enterprise.scene.make.phase.event.add.AddEventQuestionFragment;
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
        EventFragment events = addEvent(activity, R.string.maker_0045);

        AddEventTextFragment text = (AddEventTextFragment) activity.getFragmentController().getCurrentEntry().fragment;
        text.mBinding.addTextEditText.setText("Stop here");
        text.mBinding.titleBarLayout.findViewById(R.id.rightText_textView).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(texts(events.mBinding.layoutEventContent).contains("Stop here"));

        // the shown text opens its editor with that text
        events.mBinding.layoutEventContent.getChildAt(0).performClick();
        AddEventTextFragment edit = (AddEventTextFragment) activity.getFragmentController().getCurrentEntry().fragment;
        assertEquals("Stop here", edit.mBinding.addTextEditText.getText().toString());
        edit.mBinding.titleBarLayout.findViewById(R.id.rightText_textView).performClick();
        ShadowLooper.idleMainLooper();

        events.mBinding.titleBarLayout.findViewById(R.id.rightText_textView).performClick();
        ShadowLooper.idleMainLooper();
        List<TimelineInfoResponseModel.Event> saved = activity.getTimelineInfo().getData().getEvents();
        assertEquals(1, saved.size());
        assertEquals("TEXT", saved.get(0).getType());
    }

    // Removing an answer above the one marked correct keeps that answer marked.
    @Test
    public void removingAnAnswerAboveTheCorrectOneKeepsItMarked() throws Exception {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        DataSetActivity activity = openBoard();
        addEvent(activity, R.string.maker_0086);
        AddEventQuestionFragment question = (AddEventQuestionFragment) activity.getFragmentController().getCurrentEntry().fragment;
        question.mBinding.plusView.performClick();
        LinearLayout answers = question.mBinding.makerVideoQuizAnswerListLayout;
        View third = answers.getChildAt(2);

        third.findViewById(R.id.correct_imageView).performClick();
        answers.getChildAt(0).findViewById(R.id.minus_imageView).performClick();

        assertEquals(2, third.getTag());
        assertEquals(2, question.correctPosition);
    }

    /** A board at 20 s, then "done" opens the events; on that board the add button's choice opens its event screen. */
    private static EventFragment addEvent(DataSetActivity activity, int choice) {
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
        clickText(events.bottomPopupSelect, activity.getString(choice));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return events;
    }

    private static void clickText(View root, String text) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }
}
