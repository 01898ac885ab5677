/*
 * Shows the play indices screen, using the same detail layout and presenter as the make screen.
 * Creating the view builds a UserLevelDetailPresenter, requests the play indices and sets the
 * title, keeping four content blocks visible. renderUserPlayIndices fills blocks one to four from
 * the response's view counts and play times, each block pairing the user's value with the top
 * user's value. Other View callbacks are empty here. onDestroyView marks the view dead on the
 * presenter, so later responses are ignored.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.userlevel.detail;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.layout.base.BaseFragment;
import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.databinding.FragmentUserLevelDetailBinding;
import com.renvenix.android.veaver.enterprise.model.veaver.UserMakeIndicesResponseModel;
import com.renvenix.android.veaver.enterprise.model.veaver.UserPlayIndicesResponseModel;
import com.renvenix.android.veaver.enterprise.model.veaver.UserShareIndicesResponseModel;

import app.core.ViewAliveAware;
import app.core.ViewUtils2;

public class UserLevelPlayFragment extends BaseFragment implements UserLevelDetailContract.View {

    /**
     * Receives the same object twice: once from setmPresenter, called by the presenter's
     * constructor, and once from the assignment in init.
     */
    private UserLevelDetailContract.UserLevelDetailPresenter presenter;
    private FragmentUserLevelDetailBinding mBinding;

    /**
     * Touches only the title bar and block visibility, so it does not conflict with the text set
     * by renderUserPlayIndices.
     */
    public void initView(){
        mBinding.titleBarLayout.setTitleBar(1, 2, 0, null, getString(R.string.user_level_0077), null);
        // This screen fills four blocks, so only the fifth and sixth are hidden, one fewer than on
        // the make screen.
        mBinding.userLevelDetailContent5thLayout.getRoot().setVisibility(View.GONE);
        mBinding.userLevelDetailContent6thLayout.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void renderUserMakeIndices(UserMakeIndicesResponseModel res) {

    }

    @Override
    public void renderUserPlayIndices(UserPlayIndicesResponseModel response) {
        // Numbers are turned into strings by concatenation before formatCount; a play time of
        // 3600, for example, is passed as the string "3600".
        UserPlayIndicesResponseModel.Data body = response.getData();

        mBinding.userLevelDetailContent1stLayout.userLevelDetailSubTitleTextView.setText(getResources().getString(R.string.user_level_0027));
        mBinding.userLevelDetailContent1stLayout.userLevelDetailContentItem1NumberTextView.setText(ViewUtils2.formatCount("" + body.getMyViewCount()));
        mBinding.userLevelDetailContent1stLayout.userLevelDetailContentItem1TextView.setText(getResources().getString(R.string.user_level_0021));
        mBinding.userLevelDetailContent1stLayout.userLevelDetailContentItem2NumberTextView.setText(ViewUtils2.formatCount("" + body.getTopUserViewCount()));
        mBinding.userLevelDetailContent1stLayout.userLevelDetailContentItem2TextView.setText(getResources().getString(R.string.user_level_0022));

        // The second block holds play time for the user and for the top user.
        mBinding.userLevelDetailContent2ndLayout.userLevelDetailSubTitleTextView.setText(getResources().getString(R.string.user_level_0028));
        mBinding.userLevelDetailContent2ndLayout.userLevelDetailContentItem1NumberTextView.setText(ViewUtils2.formatCount("" + body.getMyPlayTime()));
        mBinding.userLevelDetailContent2ndLayout.userLevelDetailContentItem1TextView.setText(getResources().getString(R.string.user_level_0021));
        mBinding.userLevelDetailContent2ndLayout.userLevelDetailContentItem2NumberTextView.setText(ViewUtils2.formatCount("" + body.getTopUserPlayTime()));
        mBinding.userLevelDetailContent2ndLayout.userLevelDetailContentItem2TextView.setText(getResources().getString(R.string.user_level_0022));

        // Blocks three and four label the user's item with user_level_0048, whereas blocks one and
        // two use user_level_0021.
        mBinding.userLevelDetailContent3rdLayout.userLevelDetailSubTitleTextView.setText(getResources().getString(R.string.user_level_0029));
        mBinding.userLevelDetailContent3rdLayout.userLevelDetailContentItem1NumberTextView.setText(ViewUtils2.formatCount("" + body.getMyTimelineViewCount()));
        mBinding.userLevelDetailContent3rdLayout.userLevelDetailContentItem1TextView.setText(getResources().getString(R.string.user_level_0048));
        mBinding.userLevelDetailContent3rdLayout.userLevelDetailContentItem2NumberTextView.setText(ViewUtils2.formatCount("" + body.getTopUserTimelineViewCount()));
        mBinding.userLevelDetailContent3rdLayout.userLevelDetailContentItem2TextView.setText(getResources().getString(R.string.user_level_0022));

        // The fourth block, hidden on the make screen, holds timeline play time.
        mBinding.userLevelDetailContent4thLayout.userLevelDetailSubTitleTextView.setText(getResources().getString(R.string.user_level_0030));
        mBinding.userLevelDetailContent4thLayout.userLevelDetailContentItem1NumberTextView.setText(ViewUtils2.formatCount("" + body.getMyTimelinePlayTime()));
        mBinding.userLevelDetailContent4thLayout.userLevelDetailContentItem1TextView.setText(getResources().getString(R.string.user_level_0048));
        mBinding.userLevelDetailContent4thLayout.userLevelDetailContentItem2NumberTextView.setText(ViewUtils2.formatCount("" + body.getTopUserTimelinePlayTime()));
        mBinding.userLevelDetailContent4thLayout.userLevelDetailContentItem2TextView.setText(getResources().getString(R.string.user_level_0022));
    }

    @Override
    public void renderUserShareIndices(UserShareIndicesResponseModel res) {

    }

    @Override
    public void retryRequestUserMakeIndices() {

    }

    @Override
    public void retryRequestUserPlayIndices() {

    }

    @Override
    public void retryRequestUserShareIndices() {

    }

    @Override
    public void serverError(ResponseModel res) {

    }

    @Override
    public void authFail() {

    }

    @Override
    public void setmPresenter(ViewAliveAware arg) {
        // The cast throws ClassCastException for any other ViewAliveAware; setting the view alive
        // lets the presenter's callbacks reach this fragment.
        this.presenter = (UserLevelDetailContract.UserLevelDetailPresenter) arg;
        this.presenter.setViewAlive(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the flag once the view is destroyed stops late responses from writing into the
        // released binding.
        presenter.setViewAlive(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_level_detail, container, false);
        // Exposes this fragment to the layout through the binding's play fragment variable.
        mBinding.setPlayFragment(this);
        // init must follow inflation, because initView and the render method dereference mBinding.
        init();
        return mBinding.getRoot();
    }

    private void init(){
        presenter = new UserLevelDetailPresenter(getContext(), this);
        // Only the play indices are requested on this screen, and renderUserPlayIndices is the
        // only render method here with a body.
        presenter.requestUserPlayIndices();
        initView();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState){
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume(){
        super.onResume();
    }

    @Override
    public void onPause(){
        super.onPause();
    }
}
