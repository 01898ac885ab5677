/*
 * Binds one quiz card from the timeline into a sticky-header list row, showing its question and
 * either a generated list of multiple-choice answers or a single subjective answer. bindData
 * styles the row first: selection state, then a background and bottom margins chosen from the
 * pressed and last-row flags. It then stores the card and its quiz contents in public fields,
 * builds the answer views, and attaches a click listener made from this holder to the
 * see-all-answers text. The binding, context and view given to the constructor are reused by every
 * later bind.
 */
package com.renvenix.android.veaver.enterprise.scene.player.adapter.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.utils.Utils;
import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.layout.base.CustomTextSizeView;
import com.renvenix.android.veaver.enterprise.databinding.ItemCardMyQuizPlayBinding;
import com.renvenix.android.veaver.enterprise.model.timeline.TimelineInfoResponseModel;
import com.renvenix.android.veaver.enterprise.model.timeline.card.QuizCardModel;

import java.util.List;

import app.core.AppLog;
import app.core.TypedHolder;
import app.core.MainView;
import app.core.ViewUtils2;
import app.core.VideoMerger;
import app.core.QuizCardClickListener2;

import org.zakariya.stickyheaders.SectioningAdapter;

public class ItemViewMyQuizCardHolder extends SectioningAdapter.ItemViewHolder {

    private ItemCardMyQuizPlayBinding binding;
    private Context context;
    /**
     * Replaced on each bind by the card's contents cast to QuizCardModel, so it always reflects
     * the card bound most recently.
     */
    public QuizCardModel mCardContent;
    public TimelineInfoResponseModel.Card mCard;
    public MainView mView;



    /**
     * isPressed only toggles the selected state, isBottomPressed picks the bottom or middle
     * background, and isLast matters only when isBottomPressed is true. All work sits in one try
     * block, so a failure partway, such as contents that are not a QuizCardModel, leaves the row
     * partly updated and only prints the stack trace.
     */
    public void bindData(TimelineInfoResponseModel.Card card, final String cardKind, boolean isBottomPressed, boolean isPressed, boolean isLast) {
        AppLog.errorTagged(TypedHolder.decodeString(""), VideoMerger.xorDecode(""));

        try {
            binding.cardBoardTitleRelativeLayout.setBackground(null);
            if(isPressed){
                binding.cardBoardTitleRelativeLayout.setSelected(true);
            }else {
                binding.cardBoardTitleRelativeLayout.setSelected(false);
            }
            // The casts require the title layout to sit in a RecyclerView and the margin layout in
            // a RelativeLayout; otherwise they throw into the catch below.
            RecyclerView.LayoutParams layoutParamsBottom = (RecyclerView.LayoutParams)binding.cardBoardTitleLayout.getLayoutParams();
            RelativeLayout.LayoutParams layoutParamsMargineBottom = (RelativeLayout.LayoutParams)binding.marginLayout.getLayoutParams();
            // Margin table: bottom-pressed last row gets 26 dp under both layouts, bottom-pressed
            // other rows get 0 dp under the title and 26 dp under the margin layout, and all other
            // rows get 0 dp under both. Every branch sets both margins because a recycled holder
            // keeps whatever the previous bind left.
            if( isBottomPressed ){
                binding.cardBoardTitleRelativeLayout.setBackground(context.getResources().getDrawable(R.drawable.recyclerview_bottom_pressed));
                if(isLast) {
                    // convertDpToPixel scales by display density and the int cast truncates, so 26
                    // dp at density 2.0 gives 52 px.
                    layoutParamsBottom.bottomMargin = (int)Utils.convertDpToPixel(26);
                    binding.cardBoardTitleLayout.setLayoutParams(layoutParamsBottom);
                    layoutParamsMargineBottom.bottomMargin = (int)Utils.convertDpToPixel(26);
                    binding.marginLayout.setLayoutParams(layoutParamsMargineBottom);
                }else{
                    layoutParamsBottom.bottomMargin = (int)Utils.convertDpToPixel(0);
                    binding.cardBoardTitleLayout.setLayoutParams(layoutParamsBottom);
                    layoutParamsMargineBottom.bottomMargin = (int)Utils.convertDpToPixel(26);
                    binding.marginLayout.setLayoutParams(layoutParamsMargineBottom);
                }
            }else{
                binding.cardBoardTitleRelativeLayout.setBackground(context.getResources().getDrawable(R.drawable.recyclerview_middle_pressed));
                layoutParamsBottom.bottomMargin = (int)Utils.convertDpToPixel(0);
                binding.cardBoardTitleLayout.setLayoutParams(layoutParamsBottom);
                layoutParamsMargineBottom.bottomMargin = (int)Utils.convertDpToPixel(0);
                binding.marginLayout.setLayoutParams(layoutParamsMargineBottom);
            }

            mCard = card;

            // cardContent
            mCardContent = (QuizCardModel) mCard.getContents();

            // contentView Init
            binding.myQuizAnswerQuestionTextView.setText(mCardContent.getTitle());


            // A type equal to the decoded constant takes the multiple-choice path; any other type
            // shows only the subjective answer.
            if (mCardContent.getType().equals(TypedHolder.decodeString(""))) {
                binding.myQuizAnswerMultiChoiceLayout.setVisibility(View.VISIBLE);
                binding.myQuizAnswerSubjectiveLayout.setVisibility(View.GONE);
                // Clearing first matters because holders are recycled; without it the answer rows
                // of earlier binds would pile up under the new ones.
                binding.myQuizAnswerMultiChoiceLayout.removeAllViews(); // quiz

                // These three LayoutParams objects are shared by every row built in the loop: 8 dp
                // below each row, a 20 by 20 dp icon, and text filling the rest with a 7 dp gap on
                // its left.
                LinearLayout.LayoutParams answerTextLayoutParams =
                        new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                answerTextLayoutParams.bottomMargin = ViewUtils2.dpToPx(8, context);

                LinearLayout.LayoutParams answerImageLayoutParams =
                        new LinearLayout.LayoutParams(ViewUtils2.dpToPx(20f, context), ViewUtils2.dpToPx(20, context));
                LinearLayout.LayoutParams answerText =
                        new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                answerText.leftMargin = ViewUtils2.dpToPx(7, context);

                List<QuizCardModel.Answer> answerList = mCardContent.getAnswers();

                for (int drawIndex = 0; drawIndex < answerList.size(); drawIndex++) {
                    LinearLayout mainLayout = new LinearLayout(context);
                    mainLayout.setOrientation(LinearLayout.HORIZONTAL);
                    mainLayout.setLayoutParams(answerTextLayoutParams);

                    ImageView multiChoiceImageView = new ImageView(context);
                    // The tag stores the answer's position in the list.
                    multiChoiceImageView.setTag(drawIndex);
                    multiChoiceImageView.setLayoutParams(answerImageLayoutParams);
                    multiChoiceImageView.setImageResource(R.drawable.cont_ic_correct_n_d);
                    // getAnswerFlag() is dereferenced directly, so an answer with a null flag
                    // throws into the catch and stops the remaining rows from being drawn.
                    if (answerList.get(drawIndex).getAnswerFlag().equals(VideoMerger.xorDecode(""))) {
                        multiChoiceImageView.setImageResource(R.drawable.cont_ic_correct_s_d);
                    }
                    mainLayout.addView(multiChoiceImageView);

                    CustomTextSizeView multiChoiceTextView = new CustomTextSizeView(context);
                    multiChoiceTextView.setLayoutParams(answerText);
                    multiChoiceTextView.setText(answerList.get(drawIndex).getExample());
                    // Text colour is chosen by a separate comparison of the same flag, this time
                    // against a constant decoded through TypedHolder.
                    if (answerList.get(drawIndex).getAnswerFlag().equals(TypedHolder.decodeString(""))) {
                        multiChoiceTextView.setTextColor(ViewUtils2.getColor(context, R.color.common_main_0_2));
                    }else{
                        multiChoiceTextView.setTextColor(ViewUtils2.getColor(context, R.color.common_7f7f7f_0_2));
                    }
                    multiChoiceTextView.setTextSize(14);

                    mainLayout.addView(multiChoiceTextView);

                    binding.myQuizAnswerMultiChoiceLayout.addView(mainLayout);
                }
            } else {

                binding.myQuizAnswerMultiChoiceLayout.setVisibility(View.GONE);
                binding.myQuizAnswerSubjectiveLayout.setVisibility(View.VISIBLE);
                // The subjective path reads one answer through getAnswer() rather than the answer
                // list.
                binding.myQuizAnswerSubjectiveTextView.setText(mCardContent.getAnswer().getExample());
            }


            // 클릭 이벤트 처리
            binding.mySeeAllAnswerTextView.setOnClickListener(
                    new QuizCardClickListener2(this)
            );

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ItemViewMyQuizCardHolder(ItemCardMyQuizPlayBinding binding, Context context, MainView mainView) {
        // The root view of the binding becomes the holder's item view.
        super(binding.getRoot());

        this.context = context;
        this.mView = mainView;
        this.binding = binding;
    }

}
