/*
 * Binds a quiz card and tracks which answer is chosen. If the quiz type equals the string from
 * TypedHolder.decodeString, bindData builds one row per answer in the multi-choice layout, each
 * with a 20dp icon and the answer text. Otherwise it hides that layout and shows the edit text.
 * selectedAnswerIndex lasts across rebinds of the same card object, changeCorrectAnswerFlag sets
 * it, and binding a different card resets it. The confirm and see-all views get listeners that
 * hold this holder.
 */
package com.renvenix.android.veaver.enterprise.scene.player.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.databinding.ItemCardQuizPlayBinding;
import com.renvenix.android.veaver.enterprise.model.timeline.TimelineInfoResponseModel;
import com.renvenix.android.veaver.enterprise.model.timeline.card.QuizCardModel;

import java.util.List;

import app.core.MainView;
import app.core.PlayTimeApi;
import app.core.QuizAnswerClickListener;
import app.core.QuizAnswerClickListener3;
import app.core.QuizCardClickListener;
import app.core.TypedHolder;
import app.core.ViewUtils2;

import org.zakariya.stickyheaders.SectioningAdapter;

/**
 * Quiz 카드
 */
public class ItemViewQuizCardHolder extends SectioningAdapter.ItemViewHolder {

    public ItemCardQuizPlayBinding binding;
    public Context context;
    public PlayTimeApi presenter;
    public MainView mView;
    public TimelineInfoResponseModel.Card mCard;
    public QuizCardModel mCardContent;
    public int mSectionPosition;
    public String answerId;
    public String answerFlag;
    public String myAnswer;
    /**
     * A value of -1 means no answer is chosen, and since row indices start at 0, no icon is drawn
     * as selected.
     */
    private int selectedAnswerIndex = -1;

    public ItemViewQuizCardHolder(ItemCardQuizPlayBinding binding, Context context, PlayTimeApi presenter, MainView view) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        this.presenter = presenter;
        this.mView = view;
    }

    public void bindData(int sectionPosition, TimelineInfoResponseModel.Card card, String timelineUserKey, boolean lastCardFlag, boolean isSelected, boolean isLastSection) {
        // This is a reference comparison, so rebinding the same card object keeps its highlighted
        // answer. It must run before mCard is reassigned below.
        if (mCard != card) {
            selectedAnswerIndex = -1;
        }
        mSectionPosition = sectionPosition;
        mCard = card;
        mCardContent = (QuizCardModel) card.getContents();
        myAnswer = mCardContent.getMyAnswer();

        binding.cardBoardTitleRelativeLayout.setSelected(isSelected);
        binding.cardBoardTitleRelativeLayout.setBackground(context.getResources().getDrawable(
                lastCardFlag ? R.drawable.recyclerview_bottom_pressed : R.drawable.recyclerview_middle_pressed));

        binding.quizQuestionTextView.setText(mCardContent.getTitle());

        if (mCardContent.getType().equals(TypedHolder.decodeString(""))) {
            binding.quizAnswerMultiChoiceLayout.setVisibility(View.VISIBLE);
            binding.answerEditText.setVisibility(View.GONE);
            // The holder is reused, so old rows are cleared first; without this, each bind would
            // append another full set of answers.
            binding.quizAnswerMultiChoiceLayout.removeAllViews();

            List<QuizCardModel.Answer> answers = mCardContent.getAnswers();
            for (int i = 0; i < answers.size(); i++) {
                LinearLayout row = new LinearLayout(context);
                row.setOrientation(LinearLayout.HORIZONTAL);

                ImageView answerImageView = new ImageView(context);
                // The tag stores the answer's position in the list.
                answerImageView.setTag(i);
                answerImageView.setLayoutParams(new LinearLayout.LayoutParams(ViewUtils2.dpToPx(20, context), ViewUtils2.dpToPx(20, context)));
                // For example, if selectedAnswerIndex is 2, only the third icon gets the selected
                // drawable and the others get the normal one.
                answerImageView.setImageResource(i == selectedAnswerIndex ? R.drawable.cont_ic_correct_s_d : R.drawable.cont_ic_correct_n_d);
                // Each icon gets its own listener with the full answer list, the icon itself and
                // this bind's arguments.
                answerImageView.setOnClickListener(new QuizAnswerClickListener3(this, answers, answerImageView, timelineUserKey, lastCardFlag, isSelected, isLastSection));
                row.addView(answerImageView);

                TextView answerTextView = new TextView(context);
                answerTextView.setText(answers.get(i).getExample());
                row.addView(answerTextView);

                binding.quizAnswerMultiChoiceLayout.addView(row);
            }
        } else {
            // Rows built by an earlier multi-choice bind stay in the hidden layout until the next
            // multi-choice bind clears them.
            binding.quizAnswerMultiChoiceLayout.setVisibility(View.GONE);
            binding.answerEditText.setVisibility(View.VISIBLE);
        }

        binding.quizConfirmTextView.setOnClickListener(new QuizAnswerClickListener(this));
        binding.seeAllAnswerTextView.setOnClickListener(new QuizCardClickListener(this));
    }

    /**
     * Only the field changes here, and the icons are redrawn on the next bindData. An out-of-range
     * index is ignored: with 3 answers, index 3 or -1 leaves the current choice unchanged.
     */
    public void changeCorrectAnswerFlag(List answers, int index) {
        if (index >= 0 && index < answers.size()) {
            selectedAnswerIndex = index;
        }
    }
}
