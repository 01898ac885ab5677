/*
 * Builds a quiz question in one of two modes: a single short text answer, or a multiple-choice
 * list of 2 to MAX_COUNT answer rows with one row marked correct. Answer rows are inflated into
 * makerVideoQuizAnswerListLayout and tagged 1 to answerCount in order. addAnswer, removeAnswer,
 * checkCorrect and throwContent all find rows by those tags, so the tags must stay contiguous.
 * throwContent validates the input, shows the progress overlay and calls mPresenter.onResult;
 * responseMakeQuestion turns the result into JSON, posts a QUESTION PostEvent and closes the
 * screen. onStart switches the soft input mode and onDestroy sets it back.
 */
package com.renvenix.android.veaver.enterprise.scene.make.phase.event.add;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.exoplayer2.util.Assertions;
import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.layout.widget.edittext.TextLimitEditText;
import com.renvenix.android.veaver.enterprise.databinding.FragmentMakerVideoAddCardQuizBinding;
import com.renvenix.android.veaver.enterprise.scene.make.base.MakerBaseFragment;
import com.renvenix.android.veaver.enterprise.scene.player.fragment.ReactionMoreContract;

import java.util.ArrayList;
import java.util.List;

import app.core.AddEventNavListener;
import app.core.AddEventQuestionTypeListener;
import app.core.AnswerOptionClickListener;
import app.core.AnswerRemoveClickListener;
import app.core.AppConstants;
import app.core.EntryType;
import app.core.EventQuestionTextWatcher;
import app.core.EventQuestionToastTask;
import app.core.MakeQuestionView;
import app.core.PostEvent;
import app.core.ProgressOverlay;
import app.core.QuizTextWatcher;
import app.core.RequestBuilder;
import app.core.ResultListener;
import app.core.DialogButtonListener;
import app.core.TextChangeWatcher;
import app.core.ThreadPresenter;
import app.core.ViewUtils2;

import org.json.JSONArray;
import org.json.JSONObject;

public class AddEventQuestionFragment extends MakerBaseFragment implements MakeQuestionView {
    public FragmentMakerVideoAddCardQuizBinding mBinding;
    /**
     * Number of answer rows, which is also the highest row tag; it stays between 0 and MAX_COUNT
     * and is at least 2 once initQuizList has run.
     */
    public int answerCount = 0;
    public final int MAX_COUNT = 5;
    /**
     * 1-based tag of the row marked correct, or -1 when no row is marked; removeAnswer keeps it in
     * step with the row tags.
     */
    public int correctPosition = -1;
    /**
     * Chooses the mode: true means throwContent reads the short answer field, false means it reads
     * the answer rows.
     */
    public boolean isAnswerShort = true;
    public ProgressOverlay mCommonProgress = null;
    /**
     * A ThreadPresenter created in onCreateView; setmPresenter can replace it.
     */
    public ResultListener mPresenter = null;

    @Override
    public void initData() {
    }

    public static AddEventQuestionFragment newInstance(Activity activity) {
        return new AddEventQuestionFragment(activity);
    }

    public AddEventQuestionFragment(Context context) {
        super(context);
    }

    public DialogButtonListener addEventQuizTitleBarLayoutListener = new AddEventNavListener(this);

    private void init() {
        initView();
        initQuizList();
    }

    private void initView() {
        mBinding.makerVideoQuizAnswerLayout.setVisibility(View.GONE);

        mBinding.titleBarLayout.setTitleBar(3, 1, 7, null, getContext().getString(R.string.maker_0086), getContext().getString(R.string.common_0004));
        // The complete button starts disabled; refreshCompleteButton enables it once the required
        // fields are filled in.
        mBinding.titleBarLayout.setRightButtonEnable(false);

        mBinding.titleBarLayout.setTitleBarLayoutListener(addEventQuizTitleBarLayoutListener);

        mBinding.makeQuizRadioGroup.setOnCheckedChangeListener(new AddEventQuestionTypeListener(this));

        mCommonProgress = new RequestBuilder(getContext(), AppConstants.PROGRESS_STYLE).build();

        mBinding.makerVideoQuizQuestionEditText.addTextChangedListener(new QuizTextWatcher(this));
        mBinding.makerQuizShortEditText.addTextChangedListener(new TextChangeWatcher(this));
    }

    private void initQuizList() {
        // Two rows are the minimum removeAnswer allows; the first row is then marked correct and
        // checkCorrect draws its check mark.
        addAnswer();
        addAnswer();

        correctPosition = 1;
        checkCorrect();

        // Each addAnswer call focused its new row, so focus is cleared after the initial rows are
        // built.
        mBinding.makerVideoQuizAnswerListLayout.clearFocus();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_maker_video_add_card_quiz, container, false);
        mBinding.setEventFragment(this);

        mPresenter = new ThreadPresenter(getActivity(), this);
        init();
        return mBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Resizes the window for the keyboard while the quiz is being edited; onDestroy sets the
        // mode back to hidden and pan.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        mPresenter.setViewAlive(false);
    }

    public void addAnswer() {
        // At MAX_COUNT rows the user gets a toast and no row is added.
        if (answerCount == MAX_COUNT) {
            ViewUtils2.showToast(getContext().getString(R.string.make_exception_0017));
            return;
        }

        answerCount++;

        View view = inflate(getContext(), R.layout.item_maker_quiz_minus, null);
        // The tag is the new count, so with 2 rows the appended row gets tag 3, which keeps the
        // tags contiguous.
        view.setTag(answerCount);

        // removeAnswer treats the clicked view's parent as the row, so minus_imageView must be a
        // direct child of the row's root view.
        view.findViewById(R.id.minus_imageView).setOnClickListener(new AnswerRemoveClickListener(this));

        view.findViewById(R.id.correct_imageView).setOnClickListener(new AnswerOptionClickListener(this, view));

        mBinding.makerVideoQuizAnswerListLayout.addView(view);

        TextLimitEditText editText = (TextLimitEditText) view.findViewById(R.id.maker_quiz_editText);
        editText.requestFocus();
        ViewUtils2.showKeyboard(editText);

        editText.addTextChangedListener(new EventQuestionTextWatcher(this));

        // The new row is empty, so this call disables the complete button until the row is filled
        // in.
        refreshCompleteButton(true);
    }

    public final void removeAnswer(View clickView) {
        // Two rows is the minimum; removing below it only shows a toast.
        if (answerCount == 2) {
            ViewUtils2.showToast(getContext().getString(R.string.make_exception_0015));
            return;
        }

        // Rows are collected in tag order before removal, so the list order is used to retag the
        // rows that remain.
        List<View> views = new ArrayList<>();
        for (int i = 1; i <= answerCount; i++) {
            views.add(mBinding.makerVideoQuizAnswerListLayout.findViewWithTag(i));
        }

        View removeView = (View) clickView.getParent();

        mBinding.makerVideoQuizAnswerListLayout.removeView(removeView);
        views.remove(removeView);

        // reset the correct answer if it was removed, or move it up with the answers below
        if ((int) removeView.getTag() == correctPosition)
            correctPosition = -1;
        else if ((int) removeView.getTag() < correctPosition)
            correctPosition--;

        // Retags the remaining rows to 1..n in their previous order; for example, removing row 2
        // of 4 turns tags 1, 3, 4 into 1, 2, 3.
        for (int i = 0; i < views.size(); i++) {
            View view = views.get(i);
            view.setTag(i + 1);
        }

        // Decremented after retagging, so answerCount again equals the highest tag.
        answerCount--;

        refreshCompleteButton(true);
    }

    public final void checkCorrect() {
        // Shows the mark, the first child of correct_imageView, only in the row whose tag equals
        // correctPosition; with -1 every mark is hidden.
        for (int i = 1; i <= answerCount; i++) {
            View view = mBinding.makerVideoQuizAnswerListLayout.findViewWithTag(i);

            ViewGroup viewGroup = (ViewGroup) view.findViewById(R.id.correct_imageView);

            viewGroup.getChildAt(0).setVisibility((int) view.getTag() == correctPosition ? View.VISIBLE : View.GONE);
        }
    }

    public final void throwContent() {
        String question = mBinding.makerVideoQuizQuestionEditText.getText().toString();
        // The question is required in both modes.
        if (question.length() == 0) {
            Toast.makeText(getActivity(), R.string.make_exception_0013, Toast.LENGTH_SHORT).show();
            return;
        }

        List<String> answerList = new ArrayList<>();
        String answer = "";

        // In multiple-choice mode every row must be non-empty and unique, compared with
        // case-sensitive String.equals; any failure shows a toast and returns before the progress
        // overlay is shown.
        if (!isAnswerShort) {
            for (int loop = 1, idx = 1; loop <= answerCount; loop++, idx += 1) {
                View view = mBinding.makerVideoQuizAnswerListLayout.findViewWithTag(idx);
                EditText answerEditText = (EditText) view.findViewById(R.id.maker_quiz_editText);

                String text = answerEditText.getText().toString();
                if (text.length() == 0) {
                    Toast.makeText(getActivity(), R.string.make_exception_0014, Toast.LENGTH_SHORT).show();
                    return;
                }

                // Compares the current text against the answers already accepted from earlier
                // rows.
                for (int loop2 = 0, idx2 = 0; loop2 < answerList.size(); loop2++, idx2++) {
                    if (text.equals(answerList.get(idx2))) {
                        Toast.makeText(getActivity(), R.string.make_quiz_item_exist, Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                answerList.add(text);
            }

            // Checked after all rows pass, so the empty and duplicate messages take priority over
            // the missing-correct message.
            if (correctPosition == -1) {
                Toast.makeText(getActivity(), R.string.make_exception_0016, Toast.LENGTH_SHORT).show();
                return;
            }
        } else {
            // In short mode the single answer becomes the only list entry, and correctPosition is
            // passed on unchanged.
            answer = mBinding.makerQuizShortEditText.getText().toString();
            if (answer.length() == 0) {
                Toast.makeText(getActivity(), R.string.make_exception_0014, Toast.LENGTH_SHORT).show();
                return;
            }

            answerList.add(answer);
        }

        mCommonProgress.show();

        // The second argument is true for multiple choice; correctPosition is still the 1-based
        // row tag.
        mPresenter.onResult(question, !isAnswerShort, answerList, correctPosition);
    }

    @Override
    public void responseMakeQuestion(String question, List<String> answerList, String answerStr, int correctPosition) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(ReactionMoreContract.decodeString(""), question);

            JSONArray jsonArray = new JSONArray();
            for (String str : answerList)
                jsonArray.put(str);

            jsonObject.put(ReactionMoreContract.decodeString(""), jsonArray);
            if (correctPosition > 0)
                jsonObject.put(ReactionMoreContract.decodeString(""), answerList.get(correctPosition - 1));

            jsonObject.put(ReactionMoreContract.decodeString(""), answerStr);
            ViewUtils2.getEventBus().post(new PostEvent(EntryType.QUESTION, jsonObject));

            mCommonProgress.dismiss();
            getActivity().onBackPressed();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With isMult set, any empty row disables the button and otherwise the question text decides;
     * without it, both the question and the short answer must be non-empty. For example, two
     * filled rows and an empty question leave the button disabled.
     */
    public final void refreshCompleteButton(boolean isMult) {
        if (isMult) {
            int size = mBinding.makerVideoQuizAnswerListLayout.getChildCount();
            for (int i = 0, idx = 0; i < size; i++, idx++) {
                View view = mBinding.makerVideoQuizAnswerListLayout.getChildAt(idx);

                EditText editText = (EditText) view.findViewById(R.id.maker_quiz_editText);
                if (editText.getText().length() == 0) {
                    mBinding.titleBarLayout.setRightButtonEnable(false);
                    return;
                }
            }

            mBinding.titleBarLayout.setRightButtonEnable(mBinding.makerVideoQuizQuestionEditText.getText().length() > 0);
        } else {
            mBinding.titleBarLayout.setRightButtonEnable(mBinding.makerVideoQuizQuestionEditText.getText().length() > 0 && mBinding.makerQuizShortEditText.getText().length() > 0);
        }
    }

    @Override
    public void setmPresenter(ResultListener presenter) {
        // The replacement presenter must be non-null and is marked alive immediately.
        mPresenter = Assertions.checkNotNull(presenter);
        mPresenter.setViewAlive(true);
    }

    @Override
    public void showError(String errMsg) {
        // The toast is posted to the UI thread, so the presenter can report errors from a worker
        // thread.
        ViewUtils2.runOnUiThread(new EventQuestionToastTask(this, errMsg));
    }

    /**
     * Lets callers outside this class close the overlay that throwContent opened.
     */
    public void hideProgress() {
        mCommonProgress.dismiss();
    }
}
