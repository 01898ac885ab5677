package com.renvenix.android.veaver.enterprise.scene.make.phase.board;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.model.timeline.TimelineInfoResponseModel;
import com.renvenix.android.veaver.enterprise.scene.make.DataSetActivity;
import com.renvenix.android.veaver.enterprise.scene.make.map.MapActivity;
import com.renvenix.android.veaver.enterprise.scene.make.phase.board.add.AddQuestionFragment;
import com.renvenix.android.veaver.enterprise.scene.make.phase.board.add.AddTextFragment;
import com.renvenix.android.veaver.enterprise.scene.make.phase.board.adapter.BoardListAdapter;
import com.renvenix.android.veaver.enterprise.scene.make.phase.board.layout.BoardListLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.h6ah4i.android.widget.advrecyclerview.utils.WrapperAdapterUtils;
import com.renvenix.android.veaver.enterprise.model.timeline.card.TextCardModel;

import app.core.StringDecoder;

import static com.renvenix.android.veaver.enterprise.scene.make.MakerSteps.closeDataSet;
import static com.renvenix.android.veaver.enterprise.scene.make.MakerSteps.drag;
import static com.renvenix.android.veaver.enterprise.scene.make.MakerSteps.openBoard;
import static com.renvenix.android.veaver.enterprise.scene.make.MakerSteps.runAndWait;
import static com.renvenix.android.veaver.enterprise.support.TestServer.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BoardFragmentTest {

    // At 20 s add a board, two text cards, rename the board, move the second card above the chosen one and delete that.
    @After
    public void tearDown() {
        closeDataSet();
    }

    @Test
    public void boardWithTextCardsRenamedReorderedAndOneRemoved() throws Exception {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        DataSetActivity activity = openBoard();
        BoardFragment board = addBoardAt20s(activity);

        addText(activity, board, "Wear a helmet");
        addText(activity, board, "Check the ropes");
        BoardListLayout list = board.mBinding.layoutBoardAdd;
        RecyclerView cards = list.findViewById(R.id.listAddBoard);
        layOut(cards);
        assertEquals(Arrays.asList("Wear a helmet", "Check the ropes"), cardTexts(cards));

        // with the first card chosen, the drag manager reports the second card dropped on the first
        cards.findViewHolderForAdapterPosition(0).itemView.performClick();
        WrapperAdapterUtils.findWrappedAdapter(cards.getAdapter(), BoardListAdapter.class).onMoveItem(1, 0);
        ((EditText) list.findViewById(R.id.makerBoardTitleEditText)).setText("Helmets");
        TimelineInfoResponseModel.Stack stack = activity.getTimelineInfo().getData().getStacks().get(0);
        assertEquals("Helmets", stack.getName());
        assertEquals(20000, stack.getBegin());
        assertEquals("Check the ropes", ((TextCardModel) stack.getCards().get(0).getContents()).getText());

        // the chosen card, now second, is the one deleted
        list.findViewById(R.id.docIcDel_ImageView).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogPositive_button).performClick();
        layOut(cards);
        assertEquals(Arrays.asList("Check the ropes"), cardTexts(cards));
    }

    // On the board screen as drawn, the add button shows and is named; the card buttons it opens say what they add.
    @Test
    public void addButtonIsShownAndCardButtonsAreNamed() throws Exception {
        DataSetActivity activity = openBoard();
        BoardFragment board = (BoardFragment) activity.getFragmentController().getCurrentEntry().fragment;
        View screen = activity.getWindow().getDecorView();
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);
        View add = board.mBinding.layoutAddButton.binding.buttonAddImage;
        assertTrue(add.getWidth() > 0 && add.getHeight() > 0 && add.isShown());
        assertEquals(activity.getString(R.string.maker_0026), add.getContentDescription());

        add.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(texts(board.mBinding.layoutBoardAdd).containsAll(Arrays.asList(activity.getString(R.string.maker_card_text),
                activity.getString(R.string.maker_card_file), activity.getString(R.string.layout_maker_video_board_quiz))));
    }

    // A multiple-choice quiz card: "+" adds a third answer, a repeated answer is refused, then the
    // card is made (on a thread) and listed on the board.
    @Test
    public void quizCardWithAnAddedAnswerRefusesRepeatsAndIsAdded() throws Exception {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        DataSetActivity activity = openBoard();
        BoardFragment board = addBoardAt20s(activity);

        final AddQuestionFragment quiz = openQuiz(activity, board);
        quiz.mBinding.makeQuizObjRadioButton.performClick();
        quiz.mBinding.makerVideoQuizQuestionEditText.setText("Which rope holds?");
        shadowOf(activity).setCurrentFocus(quiz.mBinding.makerVideoQuizQuestionEditText);
        assertEquals(activity.getString(R.string.fragment_maker_video_add_card_quiz_add), ((TextView) quiz.mBinding.plusView).getText().toString());
        quiz.mBinding.plusView.performClick();
        LinearLayout answers = quiz.mBinding.makerVideoQuizAnswerListLayout;
        assertEquals(3, answers.getChildCount());
        String[] typed = {"Red", "Blue", "Red"};
        for (int i = 0; i < typed.length; i++) {
            ((EditText) answers.getChildAt(i).findViewById(R.id.maker_quiz_editText)).setText(typed[i]);
        }
        quiz.mBinding.titleBarLayout.findViewById(R.id.rightText_textView).performClick();
        assertEquals(activity.getString(R.string.make_quiz_item_exist), ShadowToast.getTextOfLatestToast());

        ((EditText) answers.getChildAt(2).findViewById(R.id.maker_quiz_editText)).setText("Green");
        runAndWait(() -> quiz.mBinding.titleBarLayout.findViewById(R.id.rightText_textView).performClick());
        RecyclerView cards = board.mBinding.layoutBoardAdd.findViewById(R.id.listAddBoard);
        layOut(cards);
        // the question and its answers share one hidden key, so the card shows the quiz's contents
        List<String> shown = cardTexts(cards);
        assertEquals(1, shown.size());
        assertTrue(shown.get(0).contains("Which rope holds?") && shown.get(0).contains("Green"));
    }

    // Removing an answer above the one marked correct keeps that answer marked.
    @Test
    public void removingAnAnswerAboveTheCorrectOneKeepsItMarked() throws Exception {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        DataSetActivity activity = openBoard();
        BoardFragment board = addBoardAt20s(activity);
        AddQuestionFragment quiz = openQuiz(activity, board);
        quiz.mBinding.makeQuizObjRadioButton.performClick();
        shadowOf(activity).setCurrentFocus(quiz.mBinding.makerVideoQuizQuestionEditText);
        quiz.mBinding.plusView.performClick();
        LinearLayout answers = quiz.mBinding.makerVideoQuizAnswerListLayout;
        View third = answers.getChildAt(2);

        third.findViewById(R.id.correct_imageView).performClick();
        answers.getChildAt(0).findViewById(R.id.minus_imageView).performClick();

        assertEquals(2, third.getTag());
        assertEquals(2, quiz.correctPosition);
    }

    // The map card's screen: it takes this device's location; its place search has no geocoder
    // service here and lists nothing; "done" hands the place back to the board.
    @Test
    public void mapScreenHandsBackThisDevicesLocation() throws Exception {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        DataSetActivity activity = openBoard();
        BoardFragment board = addBoardAt20s(activity);

        board.mBinding.layoutBoardAdd.findViewById(R.id.doc_ic_add_map_layout).performClick();
        ShadowActivity.IntentForResult open = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MapActivity.class.getName(), open.intent.getComponent().getClassName());
        LocationManager locations = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(37.56);
        here.setLongitude(126.97);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(locations).simulateLocation(here);
        MapActivity map = Robolectric.buildActivity(MapActivity.class, open.intent).setup().get();
        assertEquals(View.GONE, map.mBinding.mapLocationSettingTextView.getVisibility());

        map.mBinding.searchLocationEditText.setText("City hall");
        map.mBinding.searchLocationEditText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals(0, map.mBinding.searchLocationRecyclerView.getAdapter().getItemCount());
        map.mBinding.titleBarLayout.findViewById(R.id.rightText_textView).performClick();
        assertTrue(map.isFinishing());

        // the place goes back as one text under the hidden key (latitude, longitude, name and address
        // share it), which the board cannot read as a map card
        assertEquals(Activity.RESULT_OK, shadowOf(map).getResultCode());
        assertTrue(shadowOf(map).getResultIntent().hasExtra(StringDecoder.decode("")));
    }

    // A file pick that comes back without a file takes the waiting overlay away again; a place from
    // the map screen that the board cannot read as a map card adds no card.
    @Test
    public void unreadableFileOrPlaceLeavesTheBoardAsItWas() throws Exception {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        DataSetActivity activity = openBoard();
        BoardFragment board = addBoardAt20s(activity);

        board.onActivityResult(100, Activity.RESULT_OK, new Intent()); // the file picker's request code
        ShadowLooper.idleMainLooper();
        assertFalse(board.progress.dialog.isShowing());

        board.onActivityResult(1000, Activity.RESULT_OK, new Intent().putExtra(StringDecoder.decode(""), "{}")); // the map screen's
        ShadowLooper.idleMainLooper();
        assertEquals(0, ((RecyclerView) board.mBinding.layoutBoardAdd.findViewById(R.id.listAddBoard)).getAdapter().getItemCount());
    }

    // With no file card on the board, the file button's popup greys out the video's attached files and
    // offers a file from the device.
    @Test
    public void filePopupWithoutAFileCardOffersOnlyTheDevice() throws Exception {
        DataSetActivity activity = openBoard();
        BoardFragment board = addBoardAt20s(activity);
        board.mBinding.layoutBoardAdd.findViewById(R.id.doc_ic_add_file_layout).performClick();

        ArrayList<View> attached = new ArrayList<>();
        board.bottomPopupSelect.findViewsWithText(attached, activity.getString(R.string.me_menu_description_11), View.FIND_VIEWS_WITH_TEXT);
        ArrayList<View> device = new ArrayList<>();
        board.bottomPopupSelect.findViewsWithText(device, activity.getString(R.string.me_menu_description_12), View.FIND_VIEWS_WITH_TEXT);
        assertFalse(attached.get(0).isEnabled());
        assertTrue(device.get(0).isEnabled());
    }

    // The board's time shows in minutes and seconds (the maker keeps milliseconds); closing the quiz
    // card's screen with no field focused goes back to the board.
    @Test
    public void boardTimeInSecondsAndQuizScreenClosesWithoutFocus() throws Exception {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        DataSetActivity activity = openBoard();
        BoardFragment board = addBoardAt20s(activity);
        TextView time = board.mBinding.layoutBoardAdd.findViewById(R.id.makerBoardTimeTextView);
        assertTrue(time.getText().toString(), time.getText().toString().startsWith("00:20"));

        AddQuestionFragment quiz = openQuiz(activity, board);
        shadowOf(activity).setCurrentFocus(null);
        quiz.mBinding.titleBarLayout.findViewById(R.id.leftButtonToClose_imageView).performClick();
        ShadowLooper.idleMainLooper();
        assertSame(board, activity.getFragmentController().getCurrentEntry().fragment);
    }

    // Moves the board's timeline to 20 s and adds a board there.
    private static BoardFragment addBoardAt20s(DataSetActivity activity) {
        BoardFragment board = (BoardFragment) activity.getFragmentController().getCurrentEntry().fragment;
        drag(board.mBinding.timeLineMakerView, 500, 300);
        board.mBinding.layoutAddButton.binding.buttonAddImage.performClick();
        ShadowLooper.idleMainLooper();
        return board;
    }

    private static void layOut(RecyclerView list) {
        ShadowLooper.idleMainLooper();
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
    }

    private static List<String> cardTexts(RecyclerView cards) {
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < cards.getChildCount(); i++) {
            for (String text : texts(cards.getChildAt(i))) {
                if (!text.isEmpty()) {
                    shown.add(text);
                }
            }
        }
        return shown;
    }

    private static void addText(DataSetActivity activity, BoardFragment board, String text) {
        board.mBinding.layoutBoardAdd.findViewById(R.id.doc_ic_add_text_layout).performClick();
        AddTextFragment add = (AddTextFragment) activity.getFragmentController().getCurrentEntry().fragment;
        add.mBinding.addTextEditText.setText(text);
        add.mBinding.titleBarLayout.findViewById(R.id.rightText_textView).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The board's quiz button opens the quiz card's screen. */
    private static AddQuestionFragment openQuiz(DataSetActivity activity, BoardFragment board) {
        board.mBinding.layoutBoardAdd.findViewById(R.id.doc_ic_add_quiz_layout).performClick();
        ShadowLooper.idleMainLooper();
        return (AddQuestionFragment) activity.getFragmentController().getCurrentEntry().fragment;
    }
}
