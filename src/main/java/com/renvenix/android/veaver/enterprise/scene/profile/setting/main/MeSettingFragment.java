/*
 * Builds the settings menu and turns row taps into screen openings by a round trip over the shared
 * event bus. A tap posts a MeSettingFragmentAddEvent; MeSettingPresenter, registered on that bus,
 * receives it and calls addFragment back here. addFragment picks the matching fragment and posts
 * an OPEN FragmentArgument for it. The logout row skips the bus and goes straight to the
 * presenter, whose reply lands in responseReleaseAuth. The presenter is created in onCreateView
 * and unregistered in onDestroyView, so events are routed only while the view exists.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.setting.main;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.layout.base.BaseFragment;
import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.databinding.FragmentMeSettingBinding;
import com.renvenix.android.veaver.enterprise.scene.profile.setting.bookmark.UserBookmarkFragment;
import com.renvenix.android.veaver.enterprise.scene.profile.setting.contactus.list.ContactUsListFragment;
import com.renvenix.android.veaver.enterprise.scene.profile.setting.main.event.MeSettingFragmentAddEvent;
import com.renvenix.android.veaver.enterprise.scene.profile.setting.notice.SettingNoticeFragment;
import com.renvenix.android.veaver.enterprise.scene.profile.setting.userguide.UserGuideFragment;
import com.renvenix.android.veaver.enterprise.scene.profile.setting.version.AppInfoFragment;

import app.core.DialogButtonListener;
import app.core.FragmentAction;
import app.core.FragmentArgument;
import app.core.ViewUtils2;

/**
 * Settings main screen: a row for each settings screen, opened through MeSettingFragmentAddEvent.
 */
public class MeSettingFragment extends BaseFragment implements MeSettingContract.View, View.OnClickListener {

    private FragmentMeSettingBinding mBinding;
    private MeSettingContract.Presenter mPresenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_me_setting, container, false);
        // The presenter's constructor registers it on the event bus and calls setmPresenter, so
        // mPresenter is assigned twice with the same object.
        mPresenter = new MeSettingPresenter(getContext(), this);
        initView();
        return mBinding.getRoot();
    }

    private void initView() {
        mBinding.titleBarLayout.setTitleBar(1, 2, 0, null, getString(R.string.me_0013), null);
        mBinding.titleBarLayout.setTitleBarLayoutListener(new DialogButtonListener() {
            @Override
            public void onLeftClicked() {
                getActivity().onBackPressed();
            }

            @Override
            public void onRightClicked() {
            }
        });
        mBinding.settingNoticeTextView.setText(R.string.setting_notice);
        mBinding.settingContactUsTextView.setText(R.string.contact_us_button);
        mBinding.settingUserGuideTextView.setText(R.string.setting_user_guide);
        mBinding.settingBookmarkTextView.setText(R.string.bookmark_001);
        mBinding.settingAppInfoTextView.setText(R.string.setting_app_info);
        mBinding.settingLogoutTextView.setText(R.string.setting_logout);

        // All six rows share this fragment as their click listener; onClick tells them apart by
        // identity.
        mBinding.settingNoticeTextView.setOnClickListener(this);
        mBinding.settingContactUsTextView.setOnClickListener(this);
        mBinding.settingUserGuideTextView.setOnClickListener(this);
        mBinding.settingBookmarkTextView.setOnClickListener(this);
        mBinding.settingAppInfoTextView.setOnClickListener(this);
        mBinding.settingLogoutTextView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Views are compared by reference to the bound views, not by id; a view not listed here is
        // ignored.
        if (view == mBinding.settingNoticeTextView) {
            postAddEvent(MeSettingFragmentAddEvent.Type.NOTICE);
        } else if (view == mBinding.settingContactUsTextView) {
            postAddEvent(MeSettingFragmentAddEvent.Type.CONTACT_US);
        } else if (view == mBinding.settingUserGuideTextView) {
            postAddEvent(MeSettingFragmentAddEvent.Type.USER_GUIDE);
        } else if (view == mBinding.settingBookmarkTextView) {
            postAddEvent(MeSettingFragmentAddEvent.Type.BOOKMARK);
        } else if (view == mBinding.settingAppInfoTextView) {
            postAddEvent(MeSettingFragmentAddEvent.Type.APP_INFO);
        } else if (view == mBinding.settingLogoutTextView) {
            // Logout does not go through the bus; the presenter answers at once with
            // responseReleaseAuth if the view is still alive.
            mPresenter.requestReleaseAuth();
        }
    }

    private void postAddEvent(MeSettingFragmentAddEvent.Type type) {
        // The event is posted rather than calling addFragment directly, so it reaches addFragment
        // only while the presenter is registered, between onCreateView and onDestroyView.
        ViewUtils2.getEventBus().post(new MeSettingFragmentAddEvent(type));
    }

    @Override
    public void addFragment(MeSettingFragmentAddEvent.Type type) {
        Fragment fragment;
        // Every constant except APP_INFO has its own case; APP_INFO, and any constant without a
        // case, falls to default and opens AppInfoFragment.
        switch (type) {
            case NOTICE:
                fragment = new SettingNoticeFragment();
                break;
            case CONTACT_US:
                fragment = new ContactUsListFragment();
                break;
            case USER_GUIDE:
                fragment = new UserGuideFragment();
                break;
            case BOOKMARK:
                // BOOKMARK is the only screen built through a factory method; the others use their
                // constructors.
                fragment = UserBookmarkFragment.newInstance();
                break;
            default:
                fragment = new AppInfoFragment();
                break;
        }
        // The tag is the fragment's simple class name; for example, CONTACT_US yields the tag
        // ContactUsListFragment.
        ViewUtils2.getEventBus().post(new FragmentArgument(FragmentAction.OPEN, fragment, fragment.getClass().getSimpleName()));
    }

    @Override
    public void setmPresenter(MeSettingContract.Presenter presenter) {
        mPresenter = presenter;
        mPresenter.setViewAlive(true);
    }

    @Override
    public void authFail() {
        ViewUtils2.handleUnauthorized(getActivity());
    }

    @Override
    public void responseReleaseAuth() {
        // A logout reply is handled the same way as an auth failure, through handleUnauthorized.
        ViewUtils2.handleUnauthorized(getActivity());
    }

    @Override
    public void serverError(ResponseModel data) {
        ViewUtils2.showServerError(getActivity(), data);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // setViewAlive(false) comes first, so no event reaches addFragment during teardown;
        // presenter.onDestroyView then unregisters it from the bus. Without that second call, each
        // recreated view would leave its old presenter registered beside the new one.
        mPresenter.setViewAlive(false);
        mPresenter.onDestroyView();
    }
}
