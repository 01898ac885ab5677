/*
 * Builds a quiz card: a question plus either one short answer or a list of two to five choice
 * rows, one of them marked correct. onCreateView inflates the binding and creates a
 * ThreadedRequestHandler as mPresenter, then init wires the title bar, the quiz-type radio group
 * and the text watchers, and seeds two choice rows. Choice rows live in
 * makerVideoQuizAnswerListLayout and are found by integer tags 1..answerCount, so addAnswer,
 * removeAnswer, checkCorrect and throwContent all depend on those tags staying contiguous.
 * correctPosition must hold one of those tags or -1. throwContent validates the input and passes
 * it to mPresenter.onPageLoaded; responseMakeQuestion then closes the screen and posts the result
 * on the event bus.
 */
package com.renvenix.android.veaver.enterprise.scene.make.phase.board.add;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.exoplayer2.util.Assertions;
import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.databinding.FragmentMakerVideoAddCardQuizBinding;
import com.renvenix.android.veaver.enterprise.scene.make.base.MakerBaseFragment;
import com.renvenix.android.veaver.enterprise.scene.profile.folder.item.FolderListItem;

import java.util.ArrayList;
import java.util.List;

import app.core.AddQuestionActionListener;
import app.core.AddQuestionTextWatcher;
import app.core.AddQuestionView;
import app.core.AppConstants;
import app.core.DialogButtonListener;
import app.core.ErrorToastRunnable;
import app.core.EventMessage;
import app.core.KeyboardVisibilityListener;
import app.core.KnowledgeRequestType;
import app.core.OptionClickListener;
import app.core.ProgressOverlay;
import app.core.QuestionTextWatcher2;
import app.core.QuizTypeListener;
import app.core.RemoveAnswerClickListener;
import app.core.RequestBuilder;
import app.core.SearchPageCallback;
import app.core.ShortAnswerTextWatcher;
import app.core.ThreadedRequestHandler;
import app.core.ViewUtils2;
import app.core.XorTextDecoder;

import org.json.JSONObject;

public class AddQuestionFragment extends MakerBaseFragment implements AddQuestionView {
    /**
     * Number of choice rows in the list, which is also the highest tag in use.
     */
    public int answerCount = 0;
    /**
     * Upper limit on choice rows; addAnswer refuses to go past it.
     */
    public final int MAX_COUNT = 5;
    /**
     * Tag of the row marked correct, or -1 when no row is marked; initQuizList starts it at 1.
     */
    public int correctPosition = -1;
    /**
     * When true, throwContent reads only the short-answer field; when false, it reads the choice
     * rows.
     */
    public boolean isAnswerShort = true;

    public FragmentMakerVideoAddCardQuizBinding mBinding;

    public ProgressOverlay mCommonProgress = null;
    public SearchPageCallback mPresenter = null;
    public View currentEditTextView = null;
    private ViewTreeObserver.OnGlobalLayoutListener mGlobalLayoutListener = new KeyboardVisibilityListener(this);
    /**
     * Registered on the title bar in initView.
     */
    public DialogButtonListener addQuizTitleBarLayoutListener = new AddQuestionActionListener(this);

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the ADJUST_RESIZE set in onStart and tells the presenter the view is gone;
        // mPresenter is only assigned in onCreateView.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        mPresenter.setViewAlive(false);
    }

    private void initView() {
        mBinding.titleBarLayout.setTitleBar(3, 1, 7, null, getContext().getString(R.string.maker_0036), getContext().getString(R.string.common_0004));

        // Starts disabled because the question is still empty; refreshCompleteButton enables it
        // later.
        mBinding.titleBarLayout.setRightButtonEnable(false);
        mBinding.titleBarLayout.setTitleBarLayoutListener(addQuizTitleBarLayoutListener);

        mBinding.makeQuizRadioGroup.setOnCheckedChangeListener(new QuizTypeListener(this));

        // Shown by throwContent and dismissed by responseMakeQuestion or hideProgress.
        mCommonProgress = new RequestBuilder(getContext(), AppConstants.PROGRESS_DEFAULT).build();

        mBinding.makerVideoQuizQuestionEditText.addTextChangedListener(new QuestionTextWatcher2(this));

        mBinding.makerQuizShortEditText.addTextChangedListener(new ShortAnswerTextWatcher(this));
    }

    @Override
    public void onStart() {
        super.onStart();

        // Resize mode makes the window shrink while the soft keyboard is open, rather than
        // panning.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /**
     * The enabled flag of the margin view records that a margin is already applied, so repeated
     * open calls keep the first height. For example, opened with 800 gives an 800 px margin; a
     * later open with 600 leaves it at 800 until a close resets it to WRAP_CONTENT.
     */
    public void setMarginView(boolean opened, int heightDifference) {
        if (opened) {
            if (!mBinding.makerCardScrollMarginView.isEnabled()) {
                mBinding.makerCardScrollMarginView.setEnabled(true);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightDifference);
                mBinding.makerCardScrollMarginView.setLayoutParams(layoutParams);
            }
        }
        else {
            mBinding.makerCardScrollMarginView.setEnabled(false);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mBinding.makerCardScrollMarginView.setLayoutParams(layoutParams);
        }
    }

    public static AddQuestionFragment newInstance(Activity context) {
        AddQuestionFragment fragment = new AddQuestionFragment(context);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_maker_video_add_card_quiz, container, false);
        mBinding.setFragment(this);

        // The presenter is built with this fragment as its view before init runs.
        mPresenter = new ThreadedRequestHandler(getActivity(), this);
        init();

        return mBinding.getRoot();
    }

    /**
     * Returns the first child of the activity's content frame.
     */
    private static View getActivityRoot(Activity activity) {
        return ((ViewGroup)activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private void init() {
        initView();
        initQuizList();
    }

    public AddQuestionFragment(Context context) {
        super(context);
    }

    @Override
    public void initData() {}

    /**
     * Two rows is the floor that removeAnswer enforces. Marking tag 1 and calling checkCorrect
     * shows the check on the first row, and clearFocus drops the focus that each addAnswer call
     * requested.
     */
    private void initQuizList() {
        addAnswer(mBinding.plusView);
        addAnswer(mBinding.plusView);

        correctPosition = 1;
        checkCorrect();

        mBinding.makerVideoQuizAnswerListLayout.clearFocus();
    }

    /**
     * The view is the minus button, so its parent is the row. Below two rows the removal is
     * refused with a toast. Otherwise the rows are collected in tag order, the tapped row is
     * removed, and the survivors are retagged 1..n. For example, with four rows, correct = 3 and
     * tag 1 removed, rows 2, 3 and 4 become 1, 2 and 3, and correctPosition drops to 2, so it
     * stays on the same row.
     */
    public final void removeAnswer(View view) {
        if (answerCount == 2) {
            ViewUtils2.showToast(getContext().getString(R.string.make_exception_0015));
        }
        else {
            List<View> answers = new ArrayList<>();
            for (int i = 1; i <= answerCount; ++i) {
                View answer = mBinding.makerVideoQuizAnswerListLayout.findViewWithTag(i);
                answers.add(answer);
            }

            View parent = (View)view.getParent();
            mBinding.makerVideoQuizAnswerListLayout.removeView(parent);
            answers.remove(parent);
            int tag = (int)parent.getTag();
            if (tag == correctPosition) {
                correctPosition = -1;
            } else if (tag < correctPosition) {
                --correctPosition;
            }

            // Renumber the remaining answers starting from 1
            int i = 0;
            for (View item : answers) {
                item.setTag(++i);
            }
            --answerCount;

            // Rechecks the choice rows, because removing an empty row may enable the button.
            refreshCompleteButton(true);
        }
    }

    /**
     * The new row takes the new count as its tag, which keeps the tags contiguous. Its minus and
     * correct buttons are wired, and its text field gets focus and the keyboard.
     */
    public void addAnswer(View view) {
        if (answerCount == MAX_COUNT) {
            ViewUtils2.showToast(getContext().getString(R.string.make_exception_0017));
        }
        else {
            ++answerCount;
            View answer = inflate(getContext(), R.layout.item_maker_quiz_minus, null);
            answer.setTag(answerCount);
            answer.findViewById(R.id.minus_imageView).setOnClickListener(new RemoveAnswerClickListener(this));
            answer.findViewById(R.id.correct_imageView).setOnClickListener(new OptionClickListener(this, answer));
            mBinding.makerVideoQuizAnswerListLayout.addView(answer);

            EditText editText = (EditText)answer.findViewById(R.id.maker_quiz_editText);
            editText.requestFocus();
            ViewUtils2.showKeyboard(editText);

            editText.addTextChangedListener(new AddQuestionTextWatcher(this));

            // The new row is empty, so this call disables the complete button.
            refreshCompleteButton(true);
        }
    }

    /**
     * Each row's correct_imageView is a ViewGroup whose first child is the check mark. The mark is
     * visible only on the row whose tag equals correctPosition, and with -1 no row shows it.
     */
    public final void checkCorrect() {
        for (int i = 1; i <= answerCount; ++i) {
            ViewGroup answer = (ViewGroup)mBinding.makerVideoQuizAnswerListLayout.findViewWithTag(i);
            ViewGroup parent = (ViewGroup)answer.findViewById(R.id.correct_imageView);
            int tag = (int)answer.getTag();
            boolean isSelect = tag == correctPosition;
            parent.getChildAt(0).setVisibility(isSelect ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Checks run in this order, and the first failure shows a toast and returns before the
     * progress overlay appears. The question must be non-empty. In choice mode, every row must be
     * non-empty and differ by exact string equality from the earlier rows (for example "A", "B",
     * "A" stops at the third row), and a correct row must be chosen. In short mode, the single
     * answer must be non-empty.
     */
    public final void throwContent() {
        String question = mBinding.makerVideoQuizQuestionEditText.getText().toString();
        if (question.length() == 0) {
            Toast.makeText(getActivity(), R.string.make_exception_0013, Toast.LENGTH_SHORT).show();
            return;
        }

        List<String> answers = new ArrayList<>();
        if (!isAnswerShort) {
            for (int i = 1; i <= answerCount; ++i) {
                View answer = mBinding.makerVideoQuizAnswerListLayout.findViewWithTag(i);

                EditText editText = (EditText)answer.findViewById(R.id.maker_quiz_editText);
                String answerContent = editText.getText().toString();
                if (answerContent.length() == 0) {
                    Toast.makeText(getActivity(), R.string.make_exception_0014, Toast.LENGTH_SHORT).show();

                    return;
                }
                else {
                    for (int j = 0; j < answers.size(); ++j) {
                        if (answerContent.equals(answers.get(j))) {
                            Toast.makeText(getActivity(), R.string.make_quiz_item_exist, Toast.LENGTH_SHORT).show();

                            return;
                        }
                    }

                    answers.add(answerContent);
                }
            }

            if (correctPosition == -1) {
                Toast.makeText(getActivity(), R.string.make_exception_0016, Toast.LENGTH_SHORT).show();

                return;
            }
        }
        else {
            answers.add(mBinding.makerQuizShortEditText.getText().toString());
            if (answers.get(0).length() == 0) {
                Toast.makeText(getActivity(), R.string.make_exception_0014, Toast.LENGTH_SHORT).show();

                return;
            }
        }

        mCommonProgress.show();

        // Answers are passed in tag order, with a flag that is true for choice mode and
        // correctPosition unchanged.
        mPresenter.onPageLoaded(question, !isAnswerShort, answers, correctPosition);
    }

    /**
     * Wraps question and answer in a JSONObject, dismisses the progress overlay, leaves the
     * screen, and posts a QUIZ EventMessage. An exception in this block is printed and stops the
     * remaining steps.
     */
    @Override
    public void responseMakeQuestion(String question, String answer) {
        try {
            JSONObject object = new JSONObject();
            object.put(FolderListItem.decode(""), question);
            object.put(XorTextDecoder.decode(""), answer);

            mCommonProgress.dismiss();
            getActivity().onBackPressed();

            ViewUtils2.getEventBus().post(new EventMessage(KnowledgeRequestType.QUIZ, object));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setmPresenter(SearchPageCallback presenter) {
        // checkNotNull throws on null before the presenter is replaced and marked alive.
        mPresenter = Assertions.checkNotNull(presenter);
        mPresenter.setViewAlive(true);
    }

    /**
     * In choice mode the rows are walked by child index, not by tag. The button is enabled only
     * when every row field and the question are non-empty; the first empty row disables it and
     * returns. In short mode, the question and the short answer must both be non-empty.
     */
    public final void refreshCompleteButton(boolean isLongAnswer) {
        if (isLongAnswer) {
            int childCount = mBinding.makerVideoQuizAnswerListLayout.getChildCount();
            for (int i = 0; i < childCount; ++i) {
                View view = mBinding.makerVideoQuizAnswerListLayout.getChildAt(i).findViewById(R.id.maker_quiz_editText);
                EditText editText = (EditText)view;
                if (editText.getText().length() == 0) {
                    mBinding.titleBarLayout.setRightButtonEnable(false);
                    return;
                }
            }
            mBinding.titleBarLayout.setRightButtonEnable(mBinding.makerVideoQuizQuestionEditText.getText().length() > 0);
        }
        else {
            boolean isEnable = mBinding.makerVideoQuizQuestionEditText.getText().length() > 0 &&
                    mBinding.makerQuizShortEditText.getText().length() > 0;
            mBinding.titleBarLayout.setRightButtonEnable(isEnable);
        }
    }

    @Override
    public void showError(String error) {
        ViewUtils2.runOnUiThread(new ErrorToastRunnable(this, error));
    }

    /**
     * Dismisses the overlay without leaving the screen, unlike responseMakeQuestion.
     */
    public void hideProgress() {
        mCommonProgress.dismiss();
    }
}
