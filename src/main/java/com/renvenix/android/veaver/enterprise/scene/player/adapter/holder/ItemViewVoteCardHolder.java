/*
 * Binds a vote card and keeps the user's pending choice between binds. bindData rebuilds one row
 * per answer, each holding a check icon and the answer text. It wires the icons for clicks only
 * while there is no saved answer. changeCorrectAnswerFlag toggles indexes in selectedIndexes and
 * rebuilds voteAnswerIds as a comma-joined list of answer ids. updateAnswerCompleted copies
 * voteAnswerIds into myAnswer and detaches the icon listeners. The pending selection survives a
 * rebind of the same card object and is cleared when a different card is bound.
 */
package com.renvenix.android.veaver.enterprise.scene.player.adapter.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.databinding.ItemCardVotePlayBinding;
import com.renvenix.android.veaver.enterprise.model.timeline.TimelineInfoResponseModel;
import com.renvenix.android.veaver.enterprise.model.timeline.card.VoteCardModel;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.core.MainView;
import app.core.PlayTimeApi;
import app.core.TypedHolder;
import app.core.ViewUtils2;
import app.core.VoteAnswerEditorActionListener;
import app.core.VoteCardClickListener;
import app.core.VoteCardClickListener2;
import app.core.VoteCardClickListener3;
import app.core.VoteConfirmClickListener;

import org.zakariya.stickyheaders.SectioningAdapter;

/**
 * Vote 카드
 */
public class ItemViewVoteCardHolder extends SectioningAdapter.ItemViewHolder {

    public ItemCardVotePlayBinding binding;
    public Context mContext;
    public PlayTimeApi mPresenter;
    public MainView mView;
    public TimelineInfoResponseModel.Card mCard;
    public VoteCardModel mCardContent;
    public int mSectionPosition;
    public String myAnswer;
    public String voteAnswerIds;
    /**
     * Holds the selected answer positions with no duplicates. Insertion order is kept, so
     * voteAnswerIds lists the ids in the order they were picked.
     */
    private Set<Integer> selectedIndexes = new LinkedHashSet<>();

    public ItemViewVoteCardHolder(ItemCardVotePlayBinding binding, Context context, PlayTimeApi presenter, MainView view) {
        super(binding.getRoot());
        this.binding = binding;
        this.mContext = context;
        this.mPresenter = presenter;
        this.mView = view;
    }

    public void bindData(int sectionPosition, TimelineInfoResponseModel.Card card, String timelineUserKey, boolean lastCardFlag, boolean isSelected, boolean isLastSection) {
        // The check is a reference comparison. A different card object, even one with equal
        // contents, clears the selection and voteAnswerIds, while the same object keeps them.
        if (mCard != card) {
            selectedIndexes.clear();
            voteAnswerIds = null;
        }
        mSectionPosition = sectionPosition;
        mCard = card;
        mCardContent = (VoteCardModel) card.getContents();
        // myAnswer is reloaded from the model on every bind.
        myAnswer = mCardContent.getMyAnswer();

        binding.cardBoardTitleRelativeLayout.setSelected(isSelected);
        binding.cardBoardTitleRelativeLayout.setBackground(mContext.getResources().getDrawable(
                lastCardFlag ? R.drawable.recyclerview_bottom_pressed : R.drawable.recyclerview_middle_pressed));

        binding.voteQuestionTextView.setText(mCardContent.getTitle());
        // Old rows are removed first, so a recycled holder does not keep the answer rows of a
        // previous card.
        binding.voteAnswerLayout.removeAllViews();

        List<VoteCardModel.Answer> answers = mCardContent.getAnswers();
        for (int i = 0; i < answers.size(); i++) {
            LinearLayout row = new LinearLayout(mContext);
            row.setOrientation(LinearLayout.HORIZONTAL);

            ImageView answerImageView = new ImageView(mContext);
            // The tag holds the answer's position i, which is the index that
            // changeCorrectAnswerFlag works with.
            answerImageView.setTag(i);
            answerImageView.setLayoutParams(new LinearLayout.LayoutParams(ViewUtils2.dpToPx(20, mContext), ViewUtils2.dpToPx(20, mContext)));
            // The icon state comes from selectedIndexes, so rebinding the same card shows the
            // choices that are still pending.
            answerImageView.setImageResource(selectedIndexes.contains(i) ? R.drawable.cont_ic_correct_s_d : R.drawable.cont_ic_correct_n_d);
            // Icons take clicks only while myAnswer is null or empty. Once an answer exists, the
            // rows are shown read-only.
            if (TextUtils.isEmpty(myAnswer)) {
                answerImageView.setOnClickListener(new VoteCardClickListener(this, answers, answerImageView, timelineUserKey, lastCardFlag, isSelected, isLastSection));
            }
            row.addView(answerImageView);

            TextView answerTextView = new TextView(mContext);
            answerTextView.setText(answers.get(i).getExample());
            row.addView(answerTextView);

            binding.voteAnswerLayout.addView(row);
        }

        // The add-answer entry is shown only when the card's add-answer flag equals the value
        // TypedHolder.decodeString returns and no answer exists yet.
        boolean canAddAnswer = TypedHolder.decodeString("").equals(mCardContent.getAddAnswerFlag()) && TextUtils.isEmpty(myAnswer);
        binding.voteAddAnswerTextView.setVisibility(canAddAnswer ? View.VISIBLE : View.GONE);
        binding.voteAddAnswerTextView.setOnClickListener(new VoteCardClickListener3(this));
        binding.voteEditText.setVisibility(View.GONE);
        binding.voteEditText.setOnEditorActionListener(new VoteAnswerEditorActionListener(this, card));
        binding.voteConfirmTextView.setOnClickListener(new VoteConfirmClickListener(this));
        // The see-all entry is the reverse of the answering state: it stays hidden until an answer
        // exists.
        binding.seeAllVoteTextView.setVisibility(TextUtils.isEmpty(myAnswer) ? View.GONE : View.VISIBLE);
        binding.seeAllVoteTextView.setOnClickListener(new VoteCardClickListener2(this));
    }

    /**
     * Out-of-range indexes are ignored. Tapping an index that is already selected removes it. A
     * new index is added, but the set is cleared first when the multiple flag does not match, so
     * such a card holds at most one index. For example, with multiple choice, picking 2 and then 0
     * yields the ids of answer 2 and then answer 0. With single choice, only answer 0's id is
     * left.
     */
    public void changeCorrectAnswerFlag(List answers, int index) {
        if (index < 0 || index >= answers.size()) {
            return;
        }
        if (selectedIndexes.contains(index)) {
            // The int is autoboxed to Integer, and Set.remove(Object) removes that element.
            selectedIndexes.remove(index);
        } else {
            if (!TypedHolder.decodeString("").equals(mCardContent.getMultipleFlag())) {
                selectedIndexes.clear();
            }
            selectedIndexes.add(index);
        }
        List<String> ids = new ArrayList<>();
        for (int selected : selectedIndexes) {
            ids.add(((VoteCardModel.Answer) answers.get(selected)).getAnswerId());
        }
        // An empty selection gives null rather than an empty string.
        voteAnswerIds = ids.isEmpty() ? null : TextUtils.join(",", ids);
    }

    /**
     * The pending selection becomes myAnswer and the add-answer input is hidden. The loop clears
     * the listener on the first child of each row, which is the check icon that bindData placed
     * there. Every child is a LinearLayout because bindData builds the rows that way.
     */
    public void updateAnswerCompleted() {
        myAnswer = voteAnswerIds;
        binding.voteAddAnswerTextView.setVisibility(View.GONE);
        binding.voteEditText.setVisibility(View.GONE);
        for (int i = 0; i < binding.voteAnswerLayout.getChildCount(); i++) {
            ((LinearLayout) binding.voteAnswerLayout.getChildAt(i)).getChildAt(0).setOnClickListener(null);
        }
    }
}
