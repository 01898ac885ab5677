/*
 * Shows the make indices screen. When its view is created, it builds a UserLevelDetailPresenter,
 * requests the make indices and sets up the shared detail layout, keeping only the first three
 * content blocks visible. When the presenter delivers a parsed response, renderUserMakeIndices
 * fills each block with a subtitle, the user's own count and the top user's count. The remaining
 * View callbacks for play, share, retry and errors have empty bodies here. onDestroyView tells the
 * presenter the view is gone, so later responses are dropped.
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

public class UserLevelMakeFragment extends BaseFragment implements UserLevelDetailContract.View {

    /**
     * Set twice during init: once by setmPresenter, called from the presenter's constructor, and
     * again by the assignment that receives the same new object.
     */
    private UserLevelDetailContract.UserLevelDetailPresenter mPresenter;
    private FragmentUserLevelDetailBinding mBinding;

    /**
     * Only sets the title and block visibility, while renderUserMakeIndices only sets text, so
     * whichever runs first, the other does not undo it.
     */
    public void initView(){
        mBinding.titleBarLayout.setTitleBar(1, 2, 0, null, getString(R.string.user_level_0076), null);
        // The shared layout has at least six blocks; this screen fills three, so blocks four to
        // six are hidden.
        mBinding.userLevelDetailContent4thLayout.getRoot().setVisibility(View.GONE);
        mBinding.userLevelDetailContent5thLayout.getRoot().setVisibility(View.GONE);
        mBinding.userLevelDetailContent6thLayout.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void renderUserMakeIndices(UserMakeIndicesResponseModel response) {
        // Each of the three blocks pairs the user's value with the top user's value; a count of
        // 12, for example, becomes the string "12" by concatenation before formatCount receives
        // it.
        UserMakeIndicesResponseModel.Data body = response.getData();

        mBinding.userLevelDetailContent1stLayout.userLevelDetailSubTitleTextView.setText(getResources().getString(R.string.user_level_0023));
        mBinding.userLevelDetailContent1stLayout.userLevelDetailContentItem1NumberTextView.setText(ViewUtils2.formatCount("" + body.getMyTimelineCount()));
        mBinding.userLevelDetailContent1stLayout.userLevelDetailContentItem1TextView.setText(getResources().getString(R.string.user_level_0021));
        mBinding.userLevelDetailContent1stLayout.userLevelDetailContentItem2NumberTextView.setText(ViewUtils2.formatCount("" + body.getTopUserTimelineCount()));
        mBinding.userLevelDetailContent1stLayout.userLevelDetailContentItem2TextView.setText(getResources().getString(R.string.user_level_0022));

        // The second block holds the stack counts, with the same item labels as the first.
        mBinding.userLevelDetailContent2ndLayout.userLevelDetailSubTitleTextView.setText(getResources().getString(R.string.user_level_0024));
        mBinding.userLevelDetailContent2ndLayout.userLevelDetailContentItem1NumberTextView.setText(ViewUtils2.formatCount("" + body.getMyStackCount()));
        mBinding.userLevelDetailContent2ndLayout.userLevelDetailContentItem1TextView.setText(getResources().getString(R.string.user_level_0021));
        mBinding.userLevelDetailContent2ndLayout.userLevelDetailContentItem2NumberTextView.setText(ViewUtils2.formatCount("" + body.getTopUserStackCount()));
        mBinding.userLevelDetailContent2ndLayout.userLevelDetailContentItem2TextView.setText(getResources().getString(R.string.user_level_0022));

        // The third block holds the card counts.
        mBinding.userLevelDetailContent3rdLayout.userLevelDetailSubTitleTextView.setText(getResources().getString(R.string.user_level_0025));
        mBinding.userLevelDetailContent3rdLayout.userLevelDetailContentItem1NumberTextView.setText(ViewUtils2.formatCount("" + body.getMyCardCount()));
        mBinding.userLevelDetailContent3rdLayout.userLevelDetailContentItem1TextView.setText(getResources().getString(R.string.user_level_0021));
        mBinding.userLevelDetailContent3rdLayout.userLevelDetailContentItem2NumberTextView.setText(ViewUtils2.formatCount("" + body.getTopUserCardCount()));
        mBinding.userLevelDetailContent3rdLayout.userLevelDetailContentItem2TextView.setText(getResources().getString(R.string.user_level_0022));
    }

    @Override
    public void renderUserPlayIndices(UserPlayIndicesResponseModel res) {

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
    public void setmPresenter(ViewAliveAware presenter) {
        // The cast throws ClassCastException for any other ViewAliveAware; marking the view alive
        // here lets the presenter's callbacks reach this fragment.
        this.mPresenter = (UserLevelDetailContract.UserLevelDetailPresenter) presenter;
        this.mPresenter.setViewAlive(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, presenter callbacks skip the view, so a late response does not touch the
        // destroyed binding.
        mPresenter.setViewAlive(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_level_detail, container, false);
        // Sets the layout's binding variable to this fragment.
        mBinding.setMakeFragment(this);
        // init must run after mBinding is inflated, because initView and the render method both
        // dereference it.
        init();
        return mBinding.getRoot();
    }

    private void init(){
        mPresenter = new UserLevelDetailPresenter(getContext(), this);
        mPresenter.requestUserMakeIndices();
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
