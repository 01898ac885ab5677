/*
 * Shows the sharing statistics screen of the user level detail. onCreateView inflates the shared
 * detail layout and calls init, which builds a UserLevelDetailPresenter bound to this view and
 * asks it for share indices; initView then sets the title bar and hides two of the sections. When
 * the presenter answers through renderUserShareIndices, four sections are filled, and each one
 * pairs the user's own count with the top user's count. The presenter's view-alive flag is set
 * true in setmPresenter and false in onDestroyView. The play, make, retry and error callbacks of
 * the contract are empty here, so only the share result changes the screen.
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

public class UserLevelShareFragment extends BaseFragment implements UserLevelDetailContract.View {
    /**
     * Assigned in onCreateView before init runs. Both renderUserShareIndices and initView read it,
     * so neither may run before onCreateView.
     */
    private FragmentUserLevelDetailBinding mBinding;
    /**
     * Created in init or replaced through setmPresenter. onDestroyView uses it without a null
     * check, so it must be set by the time the view is destroyed.
     */
    private UserLevelDetailContract.UserLevelDetailPresenter presenter;

    /**
     * The share request is sent before initView sets the title bar and hides sections. Both steps
     * need only mBinding, which onCreateView assigns before calling this.
     */
    private void init() {
        presenter = new UserLevelDetailPresenter(getContext(), this);
        presenter.requestUserShareIndices();

        initView();
    }

    @Override
    public void renderUserShareIndices(UserShareIndicesResponseModel userShareIndicesResponseModel) {
        // Each of the four blocks below follows the same pattern: a subtitle, then item 1 with the
        // user's own figure and item 2 with the top user's figure. Item 2 is always labelled
        // user_level_0022. Item 1 uses user_level_0021 in the first two blocks and user_level_0048
        // in the last two.
        UserShareIndicesResponseModel.Data data = userShareIndicesResponseModel.getData();
        mBinding.userLevelDetailContent1stLayout.userLevelDetailSubTitleTextView.setText(getResources().getString(R.string.user_level_0033));

        // Appending "" turns the count into a String before formatting. For example, a share count
        // of 1234 is passed to formatCount as "1234".
        mBinding.userLevelDetailContent1stLayout.userLevelDetailContentItem1NumberTextView.setText(ViewUtils2.formatCount(data.getMyShareCount()+""));
        mBinding.userLevelDetailContent1stLayout.userLevelDetailContentItem1TextView.setText(getResources().getString(R.string.user_level_0021));

        mBinding.userLevelDetailContent1stLayout.userLevelDetailContentItem2NumberTextView.setText(ViewUtils2.formatCount(data.getTopUserShareCount()+""));
        mBinding.userLevelDetailContent1stLayout.userLevelDetailContentItem2TextView.setText(getResources().getString(R.string.user_level_0022));


        mBinding.userLevelDetailContent2ndLayout.userLevelDetailSubTitleTextView.setText(getResources().getString(R.string.user_level_0034));

        mBinding.userLevelDetailContent2ndLayout.userLevelDetailContentItem1NumberTextView.setText(ViewUtils2.formatCount(data.getMySendCount()+""));
        mBinding.userLevelDetailContent2ndLayout.userLevelDetailContentItem1TextView.setText(getResources().getString(R.string.user_level_0021));

        mBinding.userLevelDetailContent2ndLayout.userLevelDetailContentItem2NumberTextView.setText(ViewUtils2.formatCount(data.getTopUserSendCount()+""));
        mBinding.userLevelDetailContent2ndLayout.userLevelDetailContentItem2TextView.setText(getResources().getString(R.string.user_level_0022));


        mBinding.userLevelDetailContent3rdLayout.userLevelDetailSubTitleTextView.setText(getResources().getString(R.string.user_level_0035));

        mBinding.userLevelDetailContent3rdLayout.userLevelDetailContentItem1NumberTextView.setText(ViewUtils2.formatCount(data.getMyTimelineShareCount()+""));
        mBinding.userLevelDetailContent3rdLayout.userLevelDetailContentItem1TextView.setText(getResources().getString(R.string.user_level_0048));

        mBinding.userLevelDetailContent3rdLayout.userLevelDetailContentItem2NumberTextView.setText(ViewUtils2.formatCount(data.getTopUserTimelineShareCount()+""));
        mBinding.userLevelDetailContent3rdLayout.userLevelDetailContentItem2TextView.setText(getResources().getString(R.string.user_level_0022));


        mBinding.userLevelDetailContent4thLayout.userLevelDetailSubTitleTextView.setText(getResources().getString(R.string.user_level_0036));

        mBinding.userLevelDetailContent4thLayout.userLevelDetailContentItem1NumberTextView.setText(ViewUtils2.formatCount(data.getMyReceiveCount()+""));
        mBinding.userLevelDetailContent4thLayout.userLevelDetailContentItem1TextView.setText(getResources().getString(R.string.user_level_0048));

        mBinding.userLevelDetailContent4thLayout.userLevelDetailContentItem2NumberTextView.setText(ViewUtils2.formatCount(data.getTopUserReceiveCount()+""));
        mBinding.userLevelDetailContent4thLayout.userLevelDetailContentItem2TextView.setText(getResources().getString(R.string.user_level_0022));
    }

    @Override
    public void retryRequestUserShareIndices() {

    }

    @Override
    public void serverError(ResponseModel responseModel) {

    }

    @Override
    public void authFail() {

    }

    @Override
    public void setmPresenter(ViewAliveAware basePresenter) {
        // The cast needs a UserLevelDetailPresenter contract object; any other ViewAliveAware
        // throws ClassCastException. It replaces the presenter made in init and marks the view
        // alive.
        this.presenter = (UserLevelDetailContract.UserLevelDetailPresenter) basePresenter;
        this.presenter.setViewAlive(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_level_detail, container, false);

        // Exposes this fragment to the layout's binding expressions.
        mBinding.setShareFragment(this);
        init();
        // Inflate the layout for this fragment
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    public void initView() {
        // left button state, right button state, extra state, then the title text
        mBinding.titleBarLayout.setTitleBar(
                1,
                2,
                0,
                null,
                getString(R.string.user_level_0078),
                null);

        // Only four of the six sections in the shared detail layout carry share statistics. GONE,
        // unlike INVISIBLE, also removes the space that the fifth and sixth sections would take.
        mBinding.userLevelDetailContent5thLayout.getRoot().setVisibility(View.GONE);
        mBinding.userLevelDetailContent6thLayout.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the alive flag that setmPresenter set, so the presenter can tell this view no
        // longer exists.
        presenter.setViewAlive(false);
    }

    @Override
    public void renderUserPlayIndices(UserPlayIndicesResponseModel userPlayIndicesResponseModel) {

    }

    @Override
    public void retryRequestUserPlayIndices() {

    }

    @Override
    public void renderUserMakeIndices(UserMakeIndicesResponseModel userMakeIndicesResponseModel) {

    }

    @Override
    public void retryRequestUserMakeIndices() {

    }
}
