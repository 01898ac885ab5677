/*
 * Builds a vote card from a title, two to five answer rows and three option checkboxes, submits it
 * through a presenter, and returns the result to the editor. onCreateView makes a BackgroundSender
 * presenter and a progress overlay, wires listeners for the title, the add-answer row and the
 * deadline row, and adds the minimum number of answer rows. refreshCompleteButton enables done
 * only when the title and every answer are non-empty, and addAnswer and removeAnswer call it after
 * each change. throwContent rejects duplicate answers, shows progress and calls submitVote, and
 * the presenter answers through responseMakeVote or showError. setViewAlive is set true in
 * onCreateView and false in onDestroy.
 */
package com.renvenix.android.veaver.enterprise.scene.make.phase.board.add;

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

import com.github.florent37.singledateandtimepicker.dialog.SingleDateAndTimePickerDialog;
import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.databinding.FragmentMakerVideoAddCardVoteBinding;
import com.renvenix.android.veaver.enterprise.scene.make.base.MakerBaseFragment;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

import app.core.AddVoteActionListener;
import app.core.AddVoteClickListener;
import app.core.AddVoteTextWatcher;
import app.core.AnswerRemoveClickListener2;
import app.core.AppConstants;
import app.core.BackgroundSender;
import app.core.DateSelectListener;
import app.core.DialogButtonListener;
import app.core.EventMessage;
import app.core.KnowledgeRequestType;
import app.core.MakeVoteView;
import app.core.ProgressOverlay;
import app.core.RequestBuilder;
import app.core.ShowToastTask;
import app.core.StringDecoder;
import app.core.ViewUtils2;
import app.core.VoteRequestListener;

public class AddVoteFragment extends MakerBaseFragment implements MakeVoteView {
    /**
     * Bounds on answer rows: addAnswer refuses a sixth row and removeAnswer refuses to go below
     * two.
     */
    public final int MIN_COUNT = 2;
    public final int MAX_COUNT = 5;

    public FragmentMakerVideoAddCardVoteBinding mBinding;
    public VoteRequestListener mPresenter = null;
    public ProgressOverlay mCommonProgress = null;
    /**
     * Vote deadline passed to submitVote; it starts at 0.
     */
    public long limitDate = 0;

    public DialogButtonListener addVoteTitleBarLayoutListener = new AddVoteActionListener(this);

    public AddVoteFragment(Context context) {
        super(context);
    }

    public static AddVoteFragment newInstance(Activity activity) {
        return new AddVoteFragment(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_maker_video_add_card_vote, container, false);
        mPresenter = new BackgroundSender(getActivity(), this);
        // The presenter is told the view is alive here and told it is gone in onDestroy.
        mPresenter.setViewAlive(true);

        mBinding.titleBarLayout.setTitleBar(3, 1, 7, null, getContext().getString(R.string.maker_card_vote), getContext().getString(R.string.common_0004));
        mBinding.titleBarLayout.setTitleBarLayoutListener(addVoteTitleBarLayoutListener);
        mBinding.titleBarLayout.setRightButtonEnable(false);

        // One progress overlay is shared by throwContent, which shows it, and hideProgress, which
        // dismisses it.
        mCommonProgress = new RequestBuilder(getContext(), AppConstants.PROGRESS_DEFAULT).build();

        mBinding.makerVideoVoteTitleEditText.addTextChangedListener(new AddVoteTextWatcher(this));
        mBinding.makerVideoVoteAddAnswerLayout.setOnClickListener(new AddVoteClickListener().setFragment(this));
        mBinding.makerVideoVoteLimitLayout.setOnClickListener(new AddVoteClickListener().setFragment(this));

        // Two empty rows are added at start; each call runs refreshCompleteButton, which keeps
        // done disabled because the title and answers are empty.
        for (int i = 0; i < MIN_COUNT; i++) {
            addAnswer();
        }
        return mBinding.getRoot();
    }

    @Override
    public void initData() {
    }

    @Override
    public void onStart() {
        super.onStart();
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // The presenter is marked not alive after super.onDestroy.
        mPresenter.setViewAlive(false);
    }

    /**
     * Dispatches by view id for the add-answer and deadline layouts; any other id is ignored.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.makerVideoVoteAddAnswer_layout:
                addAnswer();
                break;
            case R.id.makerVideoVoteLimit_layout:
                // Both the default and the earliest pickable date are the current time, so a past
                // deadline cannot be chosen; DateSelectListener receives the pick.
                new SingleDateAndTimePickerDialog.Builder(getContext())
                        .title(getContext().getString(R.string.maker_0094))
                        .defaultDate(new Date())
                        .minDateRange(new Date())
                        .listener(new DateSelectListener(this))
                        .display();
                break;
            default:
                break;
        }
    }

    private void addAnswer() {
        // With five rows already present a toast is shown and no row is added.
        if (mBinding.makerVideoVoteAnswerListLayout.getChildCount() >= MAX_COUNT) {
            ViewUtils2.showToast(getContext().getString(R.string.make_exception_0012));
            return;
        }
        View answer = inflate(getContext(), R.layout.item_maker_quiz_minus, null);
        // The quiz answer row is reused, with its correct-answer mark hidden for vote rows.
        answer.findViewById(R.id.correct_imageView).setVisibility(View.GONE);
        // Each row's minus icon gets its own remove listener, which ends up in removeAnswer with
        // the clicked icon.
        answer.findViewById(R.id.minus_imageView).setOnClickListener(new AnswerRemoveClickListener2(this));
        EditText editText = (EditText) answer.findViewById(R.id.maker_quiz_editText);
        editText.setHint(R.string.maker_0093);
        editText.addTextChangedListener(new AddVoteTextWatcher(this));
        mBinding.makerVideoVoteAnswerListLayout.addView(answer);
        refreshCompleteButton();
    }

    public final void removeAnswer(View view) {
        if (mBinding.makerVideoVoteAnswerListLayout.getChildCount() <= MIN_COUNT) {
            return;
        }
        // The clicked view's parent is removed, so the minus icon must sit directly inside the
        // row's root view.
        mBinding.makerVideoVoteAnswerListLayout.removeView((View) view.getParent());
        refreshCompleteButton();
    }

    private List<String> getAnswers() {
        List<String> answers = new ArrayList<>();
        // Answers are collected in on-screen order, including empty strings, which is what
        // refreshCompleteButton and the duplicate check rely on.
        for (int i = 0; i < mBinding.makerVideoVoteAnswerListLayout.getChildCount(); i++) {
            EditText editText = (EditText) mBinding.makerVideoVoteAnswerListLayout.getChildAt(i).findViewById(R.id.maker_quiz_editText);
            answers.add(editText.getText().toString());
        }
        return answers;
    }

    public final void refreshCompleteButton() {
        // Example: title "Lunch" with answers "A" and "" leaves done disabled, and filling the
        // second answer enables it.
        boolean enable = mBinding.makerVideoVoteTitleEditText.getText().length() > 0;
        for (String answer : getAnswers()) {
            if (answer.length() == 0) {
                enable = false;
            }
        }
        mBinding.titleBarLayout.setRightButtonEnable(enable);
    }

    public final void throwContent() {
        String title = mBinding.makerVideoVoteTitleEditText.getText().toString();
        List<String> answers = getAnswers();
        // indexOf returns the first match, so for answers ["A", "B", "A"] the check at i = 2 finds
        // 0, shows a toast and sends nothing; the comparison is exact and case-sensitive.
        for (int i = 0; i < answers.size(); i++) {
            if (answers.indexOf(answers.get(i)) != i) {
                Toast.makeText(getActivity(), R.string.make_quiz_item_exist, Toast.LENGTH_SHORT).show();
                return;
            }
        }

        mCommonProgress.show();
        // Each checkbox state is turned into a string through StringDecoder, while the deadline
        // and answer list are passed unchanged.
        mPresenter.submitVote(title,
                mBinding.makerVideoVoteMultipleCheckBox.isChecked() ? StringDecoder.decode("") : StringDecoder.decode(""),
                mBinding.makerVideoVoteAnonymousCheckBox.isChecked() ? StringDecoder.decode("") : StringDecoder.decode(""),
                mBinding.makerVideoVoteAddAnswerCheckBox.isChecked() ? StringDecoder.decode("") : StringDecoder.decode(""),
                limitDate, answers);
    }

    @Override
    public void responseMakeVote(String title, long limitDate, String contents) {
        try {
            JSONObject object = new JSONObject();
            object.put(StringDecoder.decode(""), title);
            object.put(StringDecoder.decode(""), limitDate);
            object.put(StringDecoder.decode(""), contents);

            // The overlay is dismissed and the screen closed before the VOTE event is posted.
            hideProgress();
            getActivity().onBackPressed();
            ViewUtils2.getEventBus().post(new EventMessage(KnowledgeRequestType.VOTE, object));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showError(String message) {
        // The toast is shown through ShowToastTask on the UI thread.
        ViewUtils2.runOnUiThread(new ShowToastTask(this, message));
    }

    @Override
    public void setmPresenter(VoteRequestListener presenter) {
        // Replaces the BackgroundSender created in onCreateView.
        mPresenter = presenter;
    }

    public void hideProgress() {
        mCommonProgress.dismiss();
    }
}
