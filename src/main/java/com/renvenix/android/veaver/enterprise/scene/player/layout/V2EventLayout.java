/*
 * Renders one timeline event inside the player as text, an image or a quiz, and for quizzes builds
 * either a read-only result view or an interactive answer form. setEventData picks the panel from
 * the event type. Quiz events go to populateAnswers when bAnswer is true and to bindQuizAnswers
 * otherwise; bindQuizAnswers rebuilds the answer rows at run time and wires them to click, editor
 * and text listeners from app.core. Those listeners reach the private answer state through the
 * static accessors at the end. The done button hides the view and asks the attached
 * V2SimpleNextPlayerFragment to resume autoplay.
 */
package com.renvenix.android.veaver.enterprise.scene.player.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.layout.base.BaseRelativeLayout;
import com.renvenix.android.veaver.enterprise.common.layout.base.CustomTextSizeView;
import com.renvenix.android.veaver.enterprise.databinding.LayoutEventBinding;
import com.renvenix.android.veaver.enterprise.model.timeline.TimelineInfoResponseModel;
import com.renvenix.android.veaver.enterprise.model.timeline.event.ImageEventModel;
import com.renvenix.android.veaver.enterprise.model.timeline.event.QuizEventModel;
import com.renvenix.android.veaver.enterprise.model.timeline.event.TextEventModel;
import com.renvenix.android.veaver.enterprise.scene.player.V2SimpleNextPlayerFragment;
import com.renvenix.android.veaver.enterprise.scene.player.fragment.ReactionContract;
import com.renvenix.android.veaver.enterprise.scene.profile.folderdetail.item.PinUserItem;

import java.util.List;

import app.core.AnswerEditorActionListener;
import app.core.AnswerTextWatcher;
import app.core.AppLog;
import app.core.EventDoneClickListener;
import app.core.EventQuizResultClickListener;
import app.core.FullSizeToggleListener;
import app.core.PlayTimeApi;
import app.core.QuizAnswerClickListener2;
import app.core.QuizAnswerClickListener4;
import app.core.ViewUtils2;

public class V2EventLayout extends BaseRelativeLayout {

    /**
     * Replaced by setEventData on every call.
     */
    public TimelineInfoResponseModel.Event event;
    /**
     * Set only in the quiz branch of setEventData. populateAnswers and bindQuizAnswers both
     * dereference it, so that branch must run before either of them.
     */
    public QuizEventModel quizEvent;

    public RelativeLayout.LayoutParams fullSizeParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
    /**
     * Field initializers run after the superclass constructor, so getContext() is already
     * available here. The height is 203 dp converted to pixels for this context.
     */
    public RelativeLayout.LayoutParams sizedParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, ViewUtils2.dpToPx(203.0F, getContext()));

    public V2SimpleNextPlayerFragment nextPlayerFragment;
    public PlayTimeApi presenter;

    /**
     * Id of the answer currently chosen. It is updated by bindQuizAnswers, by selectAnswer and by
     * the static setter.
     */
    private String selectedAnswerId;
    /**
     * The stored answer taken from the quiz contents. A non-null, non-empty value marks the quiz
     * as already answered and switches bindQuizAnswers to its locked display.
     */
    private String myAnswer;
    /**
     * Flag of the last pre-selected answer seen by bindQuizAnswers, read and written through the
     * static accessors.
     */
    private String answerFlag;

    private LayoutEventBinding binding;

    /**
     * Only the two-argument constructor inflates the binding. An instance built here has a null
     * binding, which every method that touches binding relies on being set.
     */
    public V2EventLayout(Context context) {
        super(context);
    }

    public V2EventLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The service name comes from ReactionContract.decodeString, and the result is cast to
        // LayoutInflater.
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(ReactionContract.decodeString(""));
        // attachToRoot is true, so the inflated views become children of this layout; setLayout
        // hands this view to the binding's variables.
        binding = LayoutEventBinding.inflate(layoutInflater, this, true);
        binding.setLayout(this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_event;
    }

    public void setV2SimpleNextPlayerFragment(V2SimpleNextPlayerFragment fragment) {
        nextPlayerFragment = fragment;
    }

    public void setV2SimpleNextPlayerPresenter(PlayTimeApi presenter) { this.presenter = presenter;}

    /**
     * Hides the whole event view first, then resumes autoplay only when a fragment was attached
     * through setV2SimpleNextPlayerFragment.
     */
    public void onEvenDoneClicked() {
        setVisibility(GONE);
        if (nextPlayerFragment != null) {
            nextPlayerFragment.autoPlayNpPlayer();
        }
    }

    /**
     * The event type is upper-cased before each comparison, so matching does not depend on the
     * case used on the event. Each branch shows exactly one of the text scroll view, the image
     * view and the quiz layout, and hides the other two.
     */
    public void setEventData(TimelineInfoResponseModel.Event event, boolean bAnswer) {
        this.event = event;
        if (PinUserItem.decodeString("").equals(event.getType().toUpperCase())) {
            binding.eventTextScrollView.setVisibility(View.VISIBLE);
            binding.eventImageView.setVisibility(View.GONE);
            binding.eventContentQuizLayout.setVisibility(View.GONE);

            // The cast assumes the contents are a TextEventModel; any other class throws
            // ClassCastException.
            TextEventModel textEventModel = (TextEventModel)event.getContents();
            binding.eventTextView.setText(textEventModel.getText());

        } else if (ReactionContract.decodeString("").equals(event.getType().toUpperCase())) {
            binding.eventTextScrollView.setVisibility(View.GONE);
            binding.eventImageView.setVisibility(View.VISIBLE);
            binding.eventContentQuizLayout.setVisibility(View.GONE);

            ImageEventModel imageEventModel = (ImageEventModel)event.getContents();
            // Glide loads the thumbnail asynchronously, center-cropped to fill the image view.
            Glide.with(getContext()).load(imageEventModel.getThumbnail()).centerCrop().into(binding.eventImageView);

        } else if (PinUserItem.decodeString("").equals(event.getType().toUpperCase())) {
            // Must be set before populateAnswers or bindQuizAnswers runs.
            quizEvent = (QuizEventModel)event.getContents();
            binding.eventTextScrollView.setVisibility(View.GONE);
            binding.eventImageView.setVisibility(View.GONE);
            binding.eventContentQuizLayout.setVisibility(View.VISIBLE);


            // Refreshed for every quiz event, so the answered check in bindQuizAnswers reflects
            // this event rather than an earlier one.
            myAnswer = ((QuizEventModel)event.getContents()).getMyAnswer();
            binding.quizQuestionTextView.setText(((QuizEventModel)event.getContents()).getTitle());
            binding.seeAllAnswerTextView.setText(bAnswer ? getContext().getString(R.string.player_0014) : getContext().getString(R.string.player_0014));
            // When bAnswer is true, populateAnswers shows the read-only result; when it is false,
            // bindQuizAnswers builds the interactive form.
            if(bAnswer) {
                AppLog.errorTagged(ReactionContract.decodeString(""), PinUserItem.decodeString(""));
                binding.myQuizAnswerSubjectiveLayout.setVisibility(View.VISIBLE);
                binding.answerEventCompletedTextView.setVisibility(View.GONE);
                binding.answerEditText.setEnabled(false);
                binding.eventDoneImageView.bringToFront();
                populateAnswers();
            }
            else {
                AppLog.errorTagged(ReactionContract.decodeString(""), PinUserItem.decodeString(""));
                binding.myQuizAnswerSubjectiveLayout.setVisibility(View.GONE);
                binding.answerEventCompletedTextView.setVisibility(View.VISIBLE);
                binding.answerEventCompletedTextView.setEnabled(false);
                binding.answerEditText.setVisibility(View.VISIBLE);
                binding.seeAllAnswerLayout.setEnabled(true);
                binding.seeAllAnswerTextView.setTextColor(getContext().getResources().getColor(R.color.common_main));
                binding.seeAllAnswerDimView.setVisibility(View.GONE);
                bindQuizAnswers();

            }
        }
    }

    @Override
    public void onFinishInflate() {
        // initViews needs the inflated views, so it runs after inflation completes. It sets the
        // unanswered baseline and attaches the listeners.
        super.onFinishInflate();

        initViews();
    }


    /**
     * Builds the read-only quiz display: multiple-choice rows when the quiz type matches,
     * otherwise the subjective answer text. Both paths finish with showAnsweredState.
     */
    public void populateAnswers() {
        AppLog.errorTagged(PinUserItem.decodeString(""), ReactionContract.decodeString(""));

        if (quizEvent.getType().equals(PinUserItem.decodeString(""))) {
            AppLog.errorTagged(ReactionContract.decodeString(""), PinUserItem.decodeString(""));
            binding.quizMultiChoiceLayout.setVisibility(View.VISIBLE);
            binding.myQuizAnswerSubjectiveLayout.setVisibility(View.GONE);
            // Existing rows are removed first, so repeated calls do not stack duplicate answer
            // rows.
            binding.quizMultiChoiceLayout.removeAllViews();

            // These three params objects are shared by every row built below, so a later change to
            // one affects all rows. The sizes are an 8 dp bottom margin per row, a 20 by 20 dp
            // icon, and a 7 dp gap between icon and text.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.bottomMargin = ViewUtils2.dpToPx(8.0F, getContext());
            LinearLayout.LayoutParams iconLayoutParams = new LinearLayout.LayoutParams(ViewUtils2.dpToPx(20.0F, getContext()), ViewUtils2.dpToPx(20.0F, getContext()));
            LinearLayout.LayoutParams textLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            textLayoutParams.leftMargin = ViewUtils2.dpToPx(7.0F, getContext());

            final List<QuizEventModel.Answer> answers = quizEvent.getAnswers();
            AppLog.errorTagged(ReactionContract.decodeString(""), PinUserItem.decodeString("") + answers.size());

            for (int i = 0; i < answers.size(); i++) {
                LinearLayout answerLayout = new LinearLayout(getContext());
                answerLayout.setOrientation(LinearLayout.HORIZONTAL);
                answerLayout.setLayoutParams(layoutParams);

                ImageView iconImageView = new ImageView(getContext());
                // The tag holds the row's position in answers.
                iconImageView.setTag(i);
                iconImageView.setLayoutParams(iconLayoutParams);
                iconImageView.setImageResource(R.drawable.selector_cont_ic_correct_y);
                // The icon drawable depends on whether the answer's flag equals a
                // ReactionContract.decodeString value, so getAnswerFlag must not return null.
                if(answers.get(i).getAnswerFlag().equals(ReactionContract.decodeString(""))) {
                    iconImageView.setImageResource(R.drawable.cont_ic_correct_y_d);
                }
                else {
                    iconImageView.setImageResource(R.drawable.cont_ic_correct_n_d);
                }
                answerLayout.addView(iconImageView);


                final CustomTextSizeView textView = new CustomTextSizeView(getContext());
                textView.setLayoutParams(textLayoutParams);
                textView.setText(answers.get(i).getExample());
                textView.setTextColor(getResources().getColorStateList(R.color.selector_7f7f7f_font_color));
                // Text color also follows the answer's flag, but it is compared against a
                // PinUserItem value rather than the ReactionContract one used for the icon.
                if(answers.get(i).getAnswerFlag().equals(PinUserItem.decodeString(""))) {
                    textView.setTextColor(ViewUtils2.getColor(getContext(), R.color.common_quiz_text_select));
                }
                else {
                    textView.setTextColor(ViewUtils2.getColor(getContext(), R.color.common_4c7f7f7f));
                }
                textView.setTextSize(14.0F);
                answerLayout.addView(textView);


                AppLog.errorTagged(ReactionContract.decodeString(""), PinUserItem.decodeString("") + answers.get(i).getExample());
                binding.quizMultiChoiceLayout.addView(answerLayout);
            }
        }
        else {

            AppLog.errorTagged(ReactionContract.decodeString(""), PinUserItem.decodeString(""));
            binding.quizMultiChoiceLayout.setVisibility(View.GONE);
            binding.myQuizAnswerSubjectiveLayout.setVisibility(View.VISIBLE);

            // getAnswer must be non-null here. Its example text is shown disabled and in a dimmed
            // color.
            binding.myQuizAnswerSubjectiveTextView.setText(quizEvent.getAnswer().getExample());
            binding.myQuizAnswerSubjectiveTextView.setEnabled(false);
            binding.myQuizAnswerSubjectiveTextView.setTextColor(getContext().getResources().getColor(R.color.common_ffffff_0_2));
            AppLog.errorTagged(ReactionContract.decodeString(""), PinUserItem.decodeString("") + quizEvent.getAnswer());
        }

        // Applied after either branch, so the display always ends locked, with the done button and
        // the see-all option active.
        showAnsweredState();
    }

    /**
     * Switches the panel to its answered look: submit hidden, done shown on top and enabled,
     * inputs disabled, and see-all enabled and undimmed.
     */
    private void showAnsweredState() {
        binding.answerEventCompletedTextView.setVisibility(View.GONE);
        binding.eventDoneImageView.setVisibility(View.VISIBLE);
        binding.eventDoneImageView.bringToFront();
        binding.eventDoneImageView.setEnabled(true);
        binding.answerEditText.setEnabled(false);
        // The multiple-choice container is disabled both through ViewUtils2 and directly on the
        // container.
        ViewUtils2.setViewEnabled(binding.quizMultiChoiceLayout, false);
        binding.quizMultiChoiceLayout.setEnabled(false);

        binding.seeAllAnswerTextView.setVisibility(View.VISIBLE);
        binding.seeAllAnswerTextView.setEnabled(true);
        binding.seeAllAnswerTextView.setTextColor(getContext().getResources().getColor(R.color.common_main));
        binding.seeAllAnswerLayout.setEnabled(true);
        binding.seeAllAnswerDimView.setVisibility(View.GONE);
    }

    /**
     * Resets to the unanswered baseline: submit visible but disabled, see-all disabled and dimmed,
     * answer text cleared and editable. Each listener receives this view so it can call back
     * through the static accessors.
     */
    private void initViews() {
        binding.answerEventCompletedTextView.setVisibility(View.VISIBLE);
        binding.answerEventCompletedTextView.setEnabled(false);
        binding.seeAllAnswerTextView.setEnabled(false);
        binding.seeAllAnswerLayout.setEnabled(false);
        binding.seeAllAnswerDimView.setVisibility(View.VISIBLE);
        binding.answerEditText.setText("");
        binding.answerEditText.setEnabled(true);

        binding.eventDoneImageView.setOnClickListener(new EventDoneClickListener(this));
        binding.changeFullSizeEventImageView.setOnClickListener(new FullSizeToggleListener(this));
        binding.answerEventCompletedTextView.setOnClickListener(new QuizAnswerClickListener4(this));
        binding.seeAllAnswerLayout.setOnClickListener(new EventQuizResultClickListener(this));
    }

    /**
     * Builds the interactive quiz form. It starts from initViews, so any text typed earlier is
     * cleared and the click listeners are set again.
     */
    public void bindQuizAnswers() {
        initViews();

        AppLog.errorTagged(ReactionContract.decodeString(""), PinUserItem.decodeString(""));
        // Multiple-choice branch: answer rows replace the text field. Other quiz types use the
        // text field instead.
        if (quizEvent.getType().equals(ReactionContract.decodeString(""))) {
            AppLog.errorTagged(PinUserItem.decodeString(""), ReactionContract.decodeString(""));
            binding.answerEditText.setVisibility(View.GONE);
            binding.quizMultiChoiceLayout.setVisibility(View.VISIBLE);
            binding.quizMultiChoiceLayout.removeAllViews();

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.bottomMargin = ViewUtils2.dpToPx(8.0F, getContext());
            LinearLayout.LayoutParams iconLayoutParams = new LinearLayout.LayoutParams(ViewUtils2.dpToPx(20.0F, getContext()), ViewUtils2.dpToPx(20.0F, getContext()));
            LinearLayout.LayoutParams textLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            textLayoutParams.leftMargin = ViewUtils2.dpToPx(7.0F, getContext());

            final List<QuizEventModel.Answer> answers = quizEvent.getAnswers();
            AppLog.errorTagged(PinUserItem.decodeString(""), ReactionContract.decodeString("") + answers.size());

            for (int i = 0; i < answers.size(); i++) {

                // When several answers carry the select flag, the last one wins. With flags on
                // rows 1 and 2 of three, selectedAnswerId and answerFlag end with row 2's values.
                if(answers.get(i).isSelecgFlag()) {
                    AppLog.errorTagged(PinUserItem.decodeString(""), ReactionContract.decodeString("") + answers.get(i).getExample());
                    selectedAnswerId = answers.get(i).getAnswerId();
                    answerFlag = answers.get(i).getAnswerFlag();
                }


                LinearLayout answerLayout = new LinearLayout(getContext());
                answerLayout.setOrientation(LinearLayout.HORIZONTAL);
                answerLayout.setLayoutParams(layoutParams);

                ImageView iconImageView = new ImageView(getContext());
                iconImageView.setTag(i);
                iconImageView.setLayoutParams(iconLayoutParams);
                iconImageView.setImageResource(R.drawable.selector_cont_ic_correct_y);


                final CustomTextSizeView textView = new CustomTextSizeView(getContext());
                textView.setLayoutParams(textLayoutParams);
                textView.setText(answers.get(i).getExample());
                textView.setTextColor(getResources().getColorStateList(R.color.selector_7f7f7f_font_color));
                textView.setTextSize(14.0F);


                // Answered case: the row whose id equals myAnswer is highlighted, every row is
                // disabled, and no click listener is attached, so the choice cannot change.
                if (myAnswer != null && !"".equals(myAnswer)) {
                    if(myAnswer.equals(answers.get(i).getAnswerId())) {
                        iconImageView.setSelected(true);
                        iconImageView.setEnabled(false);
                        textView.setTextColor(getResources().getColorStateList(R.color.selector_sub_yellow_font_color));
                        textView.setEnabled(false);
                    } else {
                        iconImageView.setSelected(false);
                        iconImageView.setEnabled(false);
                        textView.setTextColor(getResources().getColorStateList(R.color.selector_7f7f7f_font_color));
                        textView.setEnabled(false);
                    }
                    // These status views are rewritten with the same values on every iteration,
                    // and showAnsweredState after the loop overrides the see-all settings.
                    binding.answerEventCompletedTextView.setVisibility(View.GONE);
                    binding.seeAllAnswerLayout.setEnabled(true);
                    binding.seeAllAnswerDimView.setVisibility(View.GONE);
                    binding.seeAllAnswerTextView.setEnabled(false);
                    binding.seeAllAnswerTextView.setTextColor(getContext().getResources().getColor(R.color.common_main));
                    binding.eventDoneImageView.setVisibility(View.VISIBLE);
                    binding.eventDoneImageView.bringToFront();

                } else {
                    // Unanswered case: rows stay clickable. Submit stays disabled from initViews
                    // unless some answer already carries the select flag, which enables it.
                    iconImageView.setEnabled(true);
                    binding.answerEventCompletedTextView.setVisibility(View.VISIBLE);
                    binding.eventDoneImageView.setVisibility(View.GONE);
                    binding.seeAllAnswerLayout.setEnabled(false);
                    binding.seeAllAnswerDimView.setVisibility(View.VISIBLE);
                    binding.seeAllAnswerTextView.setEnabled(false);
                    binding.seeAllAnswerTextView.setTextColor(getContext().getResources().getColor(R.color.common_main_0_2));

                    // A pre-selected answer is shown highlighted, while see-all stays disabled and
                    // dimmed until the answer is submitted.
                    if(answers.get(i).isSelecgFlag()) {
                        iconImageView.setSelected(true);
                        textView.setTextColor(getResources().getColorStateList(R.color.selector_sub_yellow_font_color));
                        textView.setSelected(true);
                        binding.answerEventCompletedTextView.setEnabled(true);
                        binding.seeAllAnswerLayout.setEnabled(false);
                        binding.seeAllAnswerDimView.setVisibility(View.VISIBLE);
                        binding.seeAllAnswerTextView.setEnabled(false);
                        binding.seeAllAnswerTextView.setTextColor(getContext().getResources().getColor(R.color.common_main_0_2));
                    }
                    else {
                        iconImageView.setSelected(false);
                        textView.setTextColor(getResources().getColorStateList(R.color.selector_7f7f7f_font_color));
                        textView.setSelected(false);
                    }

                    // The listener receives the whole answer list and this row's icon, whose tag
                    // identifies the clicked position.
                    answerLayout.setOnClickListener(new QuizAnswerClickListener2(this, answers, iconImageView));
                }

                // Icon and text are added only after their state is set, icon first so it sits to
                // the left of the text.
                answerLayout.addView(iconImageView);
                answerLayout.addView(textView);

                binding.quizMultiChoiceLayout.addView(answerLayout);
            }
        }
        else {

            // Subjective branch: the text field is shown instead of choice rows.
            binding.answerEditText.setVisibility(View.VISIBLE);
            binding.quizMultiChoiceLayout.setVisibility(View.GONE);

            if (myAnswer != null && !"".equals(myAnswer)) {
                // Previously submitted text is shown but locked.
                binding.answerEditText.setText(quizEvent.getMyAnswer());
                binding.answerEditText.setEnabled(false);
                binding.eventDoneImageView.setVisibility(View.VISIBLE);
                binding.seeAllAnswerLayout.setEnabled(true);
                binding.seeAllAnswerDimView.setVisibility(View.GONE);
                binding.seeAllAnswerTextView.setEnabled(true);
                binding.seeAllAnswerTextView.setTextColor(getContext().getResources().getColor(R.color.common_main));
            } else {
                binding.eventDoneImageView.setVisibility(View.GONE);
                binding.answerEventCompletedTextView.setEnabled(false);
                binding.seeAllAnswerLayout.setEnabled(false);
                binding.answerEditText.setEnabled(true);
                binding.seeAllAnswerDimView.setVisibility(View.VISIBLE);
                binding.seeAllAnswerTextView.setEnabled(false);
                binding.seeAllAnswerTextView.setTextColor(getContext().getResources().getColor(R.color.common_main_0_2));
            }

            // The Done IME action is routed to AnswerEditorActionListener. addTextChangedListener
            // keeps earlier watchers, so each call of this method adds another AnswerTextWatcher
            // to the field.
            binding.answerEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
            binding.answerEditText.setOnEditorActionListener(new AnswerEditorActionListener(this));
            binding.answerEditText.addTextChangedListener(new AnswerTextWatcher(this));
        }

        // Answered quizzes end with showAnsweredState, which overrides the per-row see-all
        // settings above. Otherwise the submit view gets its play_0027 label.
        if (myAnswer != null && !"".equals(myAnswer)) {
            showAnsweredState();
        } else {
            binding.answerEventCompletedTextView.setText(getContext().getResources().getString(R.string.play_0027));
        }
    }

    /**
     * Clears the select flag on every answer and then sets it on clickPosition, so at most one
     * answer stays flagged. For answers 0 to 2 with 1 clicked, only answer 1 ends flagged and its
     * id becomes selectedAnswerId. clickPosition must be a valid index; submit is enabled before
     * the list is touched.
     */
    private void selectAnswer(List<QuizEventModel.Answer> answers, int clickPosition) {
        binding.answerEventCompletedTextView.setEnabled(true);
        for(int i = 0; i < answers.size(); i++) {
            answers.get(i).setSelecgFlag(false);
        }
        answers.get(clickPosition).setSelecgFlag(true);
        selectedAnswerId = answers.get(clickPosition).getAnswerId();
    }


    /**
     * These static accessors give the app.core listener classes access to private state, each
     * taking the target layout as obj.
     */
    public static LayoutEventBinding getBinding(V2EventLayout obj) {
        return obj.binding;
    }

    public static String getMyAnswer2(V2EventLayout obj) {
        return obj.myAnswer;
    }

    public static void selectAnswerOf(V2EventLayout obj, List<QuizEventModel.Answer> answers, int position) {
        obj.selectAnswer(answers, position);
    }

    public static void applyAnsweredState(V2EventLayout obj) {
        obj.showAnsweredState();
    }

    /**
     * Assigns the new value and returns it, so callers can use the result directly.
     */
    public static String setSelectedAnswerId(V2EventLayout obj, String selectedAnswerId) {
        return obj.selectedAnswerId = selectedAnswerId;
    }

    public static String getSelectedAnswerId(V2EventLayout obj) {
        return obj.selectedAnswerId;
    }
    public static String getAnswerFlag2(V2EventLayout obj) {
        return obj.answerFlag;
    }
    /**
     * Same assign-and-return pattern, for answerFlag.
     */
    public static String setAnswerFlag(V2EventLayout obj, String answerFlag) {
        return obj.answerFlag = answerFlag;
    }


}
