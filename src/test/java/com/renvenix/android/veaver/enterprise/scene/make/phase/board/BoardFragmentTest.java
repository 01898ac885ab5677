package com.renvenix.android.veaver.enterprise.scene.make.phase.board;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.model.timeline.TimelineInfoResponseModel;
import com.renvenix.android.veaver.enterprise.scene.make.DataSetActivity;
import com.renvenix.android.veaver.enterprise.scene.make.phase.board.add.AddTextFragment;
import com.renvenix.android.veaver.enterprise.scene.make.phase.board.adapter.BoardListAdapter;
import com.renvenix.android.veaver.enterprise.scene.make.phase.board.layout.BoardListLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.h6ah4i.android.widget.advrecyclerview.utils.WrapperAdapterUtils;
import com.renvenix.android.veaver.enterprise.model.timeline.card.TextCardModel;

import static com.renvenix.android.veaver.enterprise.scene.make.MakerSteps.drag;
import static com.renvenix.android.veaver.enterprise.scene.make.MakerSteps.openBoard;
import static com.renvenix.android.veaver.enterprise.support.TestServer.texts;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class BoardFragmentTest {

    // At 20 s add a board, two text cards, rename the board, move the second card up and delete the other.
    @Test
    public void boardWithTextCardsRenamedReorderedAndOneRemoved() throws Exception {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        DataSetActivity activity = openBoard();
        BoardFragment board = (BoardFragment) activity.getFragmentController().getCurrentEntry().fragment;
        drag(board.mBinding.timeLineMakerView, 500, 300);
        board.mBinding.layoutAddButton.binding.buttonAddImage.performClick();
        ShadowLooper.idleMainLooper();

        addText(activity, board, "Wear a helmet");
        addText(activity, board, "Check the ropes");
        BoardListLayout list = board.mBinding.layoutBoardAdd;
        RecyclerView cards = list.findViewById(R.id.listAddBoard);
        layOut(cards);
        assertEquals(Arrays.asList("Wear a helmet", "Check the ropes"), cardTexts(cards));

        // the drag manager reports the second card dropped on the first
        WrapperAdapterUtils.findWrappedAdapter(cards.getAdapter(), BoardListAdapter.class).onMoveItem(1, 0);
        ((EditText) list.findViewById(R.id.makerBoardTitleEditText)).setText("Helmets");
        TimelineInfoResponseModel.Stack stack = activity.getTimelineInfo().getData().getStacks().get(0);
        assertEquals("Helmets", stack.getName());
        assertEquals(20000, stack.getBegin());
        assertEquals("Check the ropes", ((TextCardModel) stack.getCards().get(0).getContents()).getText());

        layOut(cards);
        cards.findViewHolderForAdapterPosition(1).itemView.performClick();
        list.findViewById(R.id.docIcDel_ImageView).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogPositive_button).performClick();
        layOut(cards);
        assertEquals(Arrays.asList("Check the ropes"), cardTexts(cards));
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
}
