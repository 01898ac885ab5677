/*
 * Shows the result of one quiz. While the view is created, a ResultPresenter is built, and it
 * registers itself back through setPresenter. The fragment then reads the quiz index and two flags
 * from its arguments and issues one of four result requests. The presenter later calls
 * renderResult with the parsed model, which fills in the title, then either the single answer text
 * or one row per example, then an expandable result list. onDestroyView marks the presenter's view
 * as not alive so that later callbacks skip the view. A back press clears this fragment as the
 * host activity's key-back listener before passing the press on.
 */
package com.renvenix.android.veaver.enterprise.scene.player.fragment.quizVoteResult;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.layout.base.BaseFragment;
import com.renvenix.android.veaver.enterprise.databinding.FragmentQuizResultBinding;
import com.renvenix.android.veaver.enterprise.model.timeline.QuizVoteResultResponseModel;
import com.renvenix.android.veaver.enterprise.scene.player.V2SimpleNextPlayerActivity;
import com.renvenix.android.veaver.enterprise.scene.player.adapter.QuizVoteResultExpandAdapter;
import com.renvenix.android.veaver.enterprise.scene.player.item.QuizVoteExpandableGroup;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.preview.ProfilePreviewContract;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.shoot.ProfileShootContract;

import java.util.List;

import app.core.BackPressListener;
import app.core.AppConstants;
import app.core.ProgressOverlay;
import app.core.QuizVoteGroupBuilder;
import app.core.ToggleFirstGroupRunnable;
import app.core.ViewUtils2;
import app.core.RequestBuilder;

public class QuizResultFragment extends BaseFragment implements ResultContract.View, BackPressListener {

    /**
     * Assigned inside the ResultPresenter constructor through setPresenter, so it is non-null once
     * the first line of init has run.
     */
    private ResultContract.Presenter mPresenter;
    private FragmentQuizResultBinding mBinding;
    private long mQuizIdx;
    private boolean mIsEvent;
    private boolean mIsShort;
    /**
     * Replaced with a new adapter on each renderResult call.
     */
    public QuizVoteResultExpandAdapter mQuizVoteResultAdapter;
    private ProgressOverlay mCommonProgress;
    /**
     * Kept from onCreateView so renderResult can inflate answer rows when the presenter delivers
     * the model.
     */
    public LayoutInflater mInflater;
    //----------------------------------------------------------------------------------------------
    // onCreateView
    //----------------------------------------------------------------------------------------------
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mInflater = inflater;
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_quiz_result, container, false);
        // Gives the layout's binding expressions a reference to this fragment.
        mBinding.setFragment(this);
        init();
        return mBinding.getRoot();
    }

    //----------------------------------------------------------------------------------------------
    // onDestroyView
    //----------------------------------------------------------------------------------------------
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Makes the presenter drop later responses, because every presenter callback checks
        // mIsAlive before it touches the view or mBinding.
        mPresenter.setViewAlive(false);
    }

    @Override
    public void setPresenter(ResultContract.Presenter presenter) {
        mPresenter = presenter;
        // Re-enables delivery to the view each time a presenter is attached.
        mPresenter.setViewAlive(true);
    }

    private void init() {
        // The constructor calls setPresenter(this), and mPresenter is the only place that keeps
        // the instance.
        new ResultPresenter(getContext(), this);
        // getArguments() must not be null here. Missing keys fall back to the Bundle defaults of 0
        // and false.
        mQuizIdx = getArguments().getLong(ProfileShootContract.decodeString(""));
        mIsEvent = getArguments().getBoolean(ProfilePreviewContract.decodeString(""));
        mIsShort = getArguments().getBoolean(ProfileShootContract.decodeString(""));
        // Each of the four flag combinations matches exactly one branch. For example,
        // mIsEvent=true and mIsShort=false calls requestEventQuizMultipleResult.
        if(mIsEvent && mIsShort){
            //이벤트 주관식
            mPresenter.requestEventQuizShortResult(mQuizIdx);
        }else if(mIsEvent && !mIsShort){
            //이벤트 객관식
            mPresenter.requestEventQuizMultipleResult(mQuizIdx);
        }else if(!mIsEvent && mIsShort){
            //퀴즈 주관식
            mPresenter.requestQuizShortResult(mQuizIdx);
        }else if(!mIsEvent && !mIsShort){
            //퀴즈 객관식
            mPresenter.requestQuizMultipleResult(mQuizIdx);
        }

        // Builds the progress overlay and the title bar, and gives the RecyclerView the
        // LinearLayoutManager it needs for the adapter that renderResult sets.
        initView();
    }

    @Override
    public void renderResult(QuizVoteResultResponseModel model) {
        //Set Title
        mBinding.playQuizDetailQuizTextView.setText(model.getData().getTitle());
        // isShot is the value the presenter stamped on the model for the request kind, so it
        // matches the branch that init chose.
        if(model.getData().isShot()){
            mBinding.playQuizDetailShortAnswerLayout.setVisibility(View.VISIBLE);
            mBinding.playQuizDetailMultipleAnswerLayout.setVisibility(View.GONE);
            mBinding.playQuizDetailAnswerTextView.setText(model.getData().getAnswer());
        }else{
            mBinding.playQuizDetailShortAnswerLayout.setVisibility(View.GONE);
            mBinding.playQuizDetailMultipleAnswerLayout.setVisibility(View.VISIBLE);
            //Set Answer, Example
            for(QuizVoteResultResponseModel.Result result : model.getData().getQuizResult()){
                // equals is called on the decoded constant, so a null answerFlag takes the
                // wrong-answer branch. The wrong-answer layout's root is itself a TextView, which
                // is why the cast is applied to v directly.
                if(ProfileShootContract.decodeString("").equals(result.getAnswerFlag())){
                    //Correct
                    View v = mInflater.inflate(R.layout.item_quiz_correct_anwer, null);
                    ((TextView)v.findViewById(R.id.playQuizDetailAnswer_TextView)).setText(result.getExample());

                    // Rows appear in the order getQuizResult returns them.
                    mBinding.playQuizDetailMultipleAnswerLayout.addView(v);
                }else{
                    //Wrong
                    View v = mInflater.inflate(R.layout.item_quiz_anwer, null);
                    ((TextView)v).setText(result.getExample());

                    mBinding.playQuizDetailMultipleAnswerLayout.addView(v);
                }
            }
        }

        //Build Vote Result Data
        List<QuizVoteExpandableGroup> groupList = new QuizVoteGroupBuilder().buildGroups(  model, getContext() );

        //Set Vote Result Adapter
        mQuizVoteResultAdapter = new QuizVoteResultExpandAdapter(groupList, getContext(), ProfilePreviewContract.decodeString(""), model.getData().isShot());
        // The adapter also receives isShot, so it can tell short-answer groups from
        // multiple-choice groups.
        mBinding.quizResultRecyclerView.setAdapter(mQuizVoteResultAdapter);

        if(model.getData().isShot()){
            // Only short-answer results schedule ToggleFirstGroupRunnable. It gets this fragment
            // and the same groupList the adapter holds, and it runs 500 ms later on the
            // RecyclerView's message queue.
            mBinding.quizResultRecyclerView.postDelayed(new ToggleFirstGroupRunnable(this, groupList), 500);
        }
    }

    private void initView() {
        mCommonProgress = new RequestBuilder( getContext(), AppConstants.PROGRESS_STYLE )
                .withActivity( getActivity() )
                .build();
        // Not cancelable, so the user cannot dismiss the overlay while it is shown.
        mCommonProgress.setCancelable( false );

        // The title text comes from the maker_0036 string resource.
        mBinding.titleBarLayout.setTitleBar(3, 2, 7, null, getContext().getString(R.string.maker_0036), null);
        mBinding.quizResultRecyclerView.setLayoutManager( new LinearLayoutManager(getContext()) );
    }

    /**
     * Left empty, so an authorization failure changes nothing on screen.
     */
    @Override
    public void authFail() {

    }

    /**
     * Left empty, so the presenter's server-error callback changes nothing on screen.
     */
    @Override
    public void serverError(Object o) {

    }

    @Override
    public void networkConnectionError(View.OnClickListener retryListener) {
        // The retryListener comes from the presenter and repeats the same request with the same
        // index when clicked.
        ViewUtils2.showNetworkErrorDialog(getActivity(), retryListener);
    }



//----------------------------------------------------------------------------------------------
    // onBackPressed
    //----------------------------------------------------------------------------------------------
    @Override
    public void onBackPressed() {
        ((V2SimpleNextPlayerActivity)getActivity()).setOnKeyBackPressedListener(null);
        // The host must be a V2SimpleNextPlayerActivity or the cast above throws. The fragment is
        // removed as the key-back listener before the press is handed to the activity's own back
        // handling.
        getActivity().onBackPressed();
    }
}
