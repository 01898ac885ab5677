/*
 * Shows the result of one vote. Creating the view builds a ResultPresenter, reads the vote index
 * and two flags from the arguments, requests the vote result and prepares the title bar and list.
 * The presenter then calls renderResult, which totals the counts and finds the option with the
 * most votes. It shows the deadline in one of two styles depending on whether it has passed, and
 * adds one row per option with a bar weighted by that option's percentage. It attaches the
 * expandable result list only when the anonymous flag equals a marker value. A back press calls
 * autoPlayNpPlayer on the host's player fragment before leaving.
 */
package com.renvenix.android.veaver.enterprise.scene.player.fragment.quizVoteResult;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.layout.base.BaseFragment;
import com.renvenix.android.veaver.enterprise.databinding.FragmentVoteResultBinding;
import com.renvenix.android.veaver.enterprise.model.timeline.QuizVoteResultResponseModel;
import com.renvenix.android.veaver.enterprise.scene.player.V2SimpleNextPlayerActivity;
import com.renvenix.android.veaver.enterprise.scene.player.adapter.QuizVoteResultExpandAdapter;
import com.renvenix.android.veaver.enterprise.scene.player.item.QuizVoteExpandableGroup;

import java.util.Date;
import java.util.List;

import app.core.BackPressListener;
import app.core.AppConstants;
import app.core.ProgressOverlay;
import app.core.QuizVoteGroupBuilder;
import app.core.ItemRange;
import app.core.ViewUtils2;
import app.core.StringDecryptorD;
import app.core.RequestBuilder;
import app.core.VoteResultBackListener;

public class VoteResultFragment extends BaseFragment implements ResultContract.View, BackPressListener {

    private ResultContract.Presenter mPresenter;
    private FragmentVoteResultBinding mBinding;
    private long mVoteIdx;
    private boolean mIsEvent;
    private boolean mIsShort;
    /**
     * Rebuilt on each renderResult, but attached to the RecyclerView only in the anonymous-flag
     * case.
     */
    private QuizVoteResultExpandAdapter mQuizVoteResultAdapter;
    private ProgressOverlay mCommonProgress;
    /**
     * Kept from onCreateView so renderResult can inflate option rows.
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
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_vote_result, container, false);
        mBinding.setFragment(this);
        init();
        return mBinding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        // Only delegates to the base class.
        super.onAttach(context);
    }

    //----------------------------------------------------------------------------------------------
    // onDestroyView
    //----------------------------------------------------------------------------------------------
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Makes the presenter drop responses that arrive after the view is gone.
        mPresenter.setViewAlive(false);
    }

    @Override
    public void setPresenter(ResultContract.Presenter presenter) {
        mPresenter = presenter;
        // Re-enables delivery to this view whenever a presenter is attached.
        mPresenter.setViewAlive(true);
    }

    private void init() {
        // The ResultPresenter constructor calls setPresenter(this), which assigns mPresenter.
        new ResultPresenter(getContext(), this);
        mVoteIdx = getArguments().getLong(ItemRange.xorDecode(""));
        new ResultPresenter(getContext(), this);
        mIsEvent = getArguments().getBoolean(StringDecryptorD.decodeText(""));
        mIsShort = getArguments().getBoolean(ItemRange.xorDecode(""));
        // Always asks for the vote result, whatever the flags read above hold.
        mPresenter.requestVoteResult(mVoteIdx);
        initView();
    }

    @Override
    public void renderResult(QuizVoteResultResponseModel model) {
        //Set Title
        mBinding.playVoteDetailTextView.setText(model.getData().getTitle());

        //Total vote cnt, vote max cnt
        String maxAnwerId = "";
        // The strict < means the first option to reach the top count wins a tie, and zero counts
        // never become the maximum. For example, counts 3, 5, 5 give totalCnt 13 and pick the
        // second option's answerId.
        int maxVoteCnt = 0;
        int totalCnt = 0;

        for(QuizVoteResultResponseModel.Result result : model.getData().getVoteResult()){
            int count = result.getCount();
            totalCnt += count;

            if(maxVoteCnt < count){
                maxVoteCnt = count;
                maxAnwerId = result.getAnswerId();
            }
        }

        // A limit date of 0 or less hides the deadline line. Otherwise it is compared with
        // Date().getTime(), so it is read as epoch milliseconds.
        if ( model.getData().getLimitDate() > 0 ) {
            mBinding.playVoteDeadlineTextView.setVisibility( View.VISIBLE );
            // A deadline in the past gets the gray color and a longer text around the formatted
            // date. A future deadline gets the accent color and a shorter text.
            if ( model.getData().getLimitDate() < new Date().getTime() ) {
                mBinding.playVoteDeadlineTextView.setTextColor( getContext().getResources().getColor( R.color.common_7f7f7f ) );

                // insert(0, ...) on an empty builder places the first resource string exactly as
                // append would.
                String forDeadlineString = new StringBuilder()
                    .insert(0, getContext().getString(R.string.make_board_vote_deadline))
                    .append(StringDecryptorD.decodeText(""))
                    .append(getContext().getString(R.string.maker_0094))
                    .append(ItemRange.xorDecode(""))
                    .append(ViewUtils2.formatDate(model.getData().getLimitDate()))
                    .append(StringDecryptorD.decodeText("")).toString();

                mBinding.playVoteDeadlineTextView.setText( forDeadlineString );
            } else {

                mBinding.playVoteDeadlineTextView.setTextColor( getContext().getResources().getColor( R.color.common_ef3b6e ) );
                StringBuilder buider = new StringBuilder().insert(0, getContext().getString(R.string.maker_0094)).append(ItemRange.xorDecode("")).append(ViewUtils2.formatDate(model.getData().getLimitDate()));
                mBinding.playVoteDeadlineTextView.setText( buider.toString() );
            }
        } else {
            mBinding.playVoteDeadlineTextView.setVisibility( View.GONE );
        }

        for(QuizVoteResultResponseModel.Result result : model.getData().getVoteResult()){
            int count = result.getCount();

            // A zero total would make the percentage divide by zero, so that case takes the else
            // branch.
            if(totalCnt > 0){
                // Integer division truncates. For example, counts 3, 5, 5 of 13 give weights 23,
                // 38 and 38, which sum to 99. The weight is then set on a zero-width bar inside
                // its LinearLayout row.
                int voteCntLayoutWeight = count * 100 / totalCnt;

                View v = mInflater.inflate(R.layout.item_play_vote_detail_content, null);
                ((TextView)v.findViewById(R.id.playVoteDetailItem_TextView)).setText(result.getExample());
                ((TextView)v.findViewById(R.id.playVoteDetailItemCount_TextView)).setText(String.format(getContext().getString(R.string.player_0013), count));
                View item = v.findViewById(R.id.playVoteDetailItemPercent_View);
                item.setLayoutParams( new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, voteCntLayoutWeight));

                // Writes the marker into the model's answerFlag before QuizVoteGroupBuilder reads
                // the model below. It also darkens both texts and selects the bar.
                if(maxAnwerId.equals(result.getAnswerId())){

                    result.setAnswerFlag(StringDecryptorD.decodeText(""));
                    ((TextView)v.findViewById(R.id.playVoteDetailItem_TextView)).setTextColor(getResources().getColor(R.color.common_1f1f1f));
                    ((TextView)v.findViewById(R.id.playVoteDetailItemCount_TextView)).setTextColor(getResources().getColor(R.color.common_1f1f1f));
                    View chart = v.findViewById(R.id.playVoteDetailItemPercent_View);
                    chart.setSelected(true);
                    chart.setLayoutParams( new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, voteCntLayoutWeight));
                }

                mBinding.playVoteItemLayout.addView(v);

            } else{

                // With no votes, rows show only the text and the count. The bar keeps its
                // layout-defined params, and no option is highlighted.
                View v = mInflater.inflate(R.layout.item_play_vote_detail_content, null);
                ((TextView)v.findViewById(R.id.playVoteDetailItem_TextView)).setText(result.getExample());
                ((TextView)v.findViewById(R.id.playVoteDetailItemCount_TextView)).setText(String.format(getContext().getString(R.string.player_0013), count));

                mBinding.playVoteItemLayout.addView(v);
            }
        }

       //Build Vote Result Data
        List<QuizVoteExpandableGroup> groupList = new QuizVoteGroupBuilder().buildGroups( model, getContext() );

        //Set Vote Result Adapter
        mQuizVoteResultAdapter = new QuizVoteResultExpandAdapter(groupList, getContext(), ItemRange.xorDecode(""));
        // equals is called on the decoded constant, so a null anonymous flag leaves the list
        // without an adapter.
        if (StringDecryptorD.decodeText("").equals(model.getData().getAnonymousFlag())) {
            mBinding.voteResultRecyclerView.setAdapter(mQuizVoteResultAdapter);
        }
    }

    private void initView() {
        mCommonProgress = new RequestBuilder( getContext(), AppConstants.PROGRESS_STYLE )
                .withActivity( getActivity() )
                .build();
        // Not cancelable, so the user cannot dismiss the overlay while it is shown.
        mCommonProgress.setCancelable( false );

        mBinding.titleBarLayout.setTitleText(getString(R.string.play_vote_result));
        // Back events from the title bar go to a VoteResultBackListener that holds this fragment.
        mBinding.titleBarLayout.setTitleBarLayoutListener(new VoteResultBackListener(this));

        mBinding.voteResultRecyclerView.setLayoutManager( new LinearLayoutManager(getContext()) );
    }

    /**
     * Left empty, so an authorization failure changes nothing on screen.
     */
    @Override
    public void authFail() {

    }

    /**
     * Left empty, so a server error changes nothing on screen.
     */
    @Override
    public void serverError(Object o) {

    }

    @Override
    public void networkConnectionError(View.OnClickListener retryListener) {
        // The retryListener repeats requestVoteResult with the same index.
        ViewUtils2.showNetworkErrorDialog(getActivity(), retryListener);
    }



//----------------------------------------------------------------------------------------------
    // onBackPressed
    //----------------------------------------------------------------------------------------------
    @Override
    public void onBackPressed() {
        ((V2SimpleNextPlayerActivity) getActivity()).getV2SimpleNextPlayerFragment().autoPlayNpPlayer();
        ((V2SimpleNextPlayerActivity)getActivity()).setOnKeyBackPressedListener(null);
        // The host must be a V2SimpleNextPlayerActivity for the casts above to succeed. The player
        // fragment's autoPlayNpPlayer runs first, then the key-back listener is cleared, then the
        // press goes to the activity.
        getActivity().onBackPressed();
    }
}
