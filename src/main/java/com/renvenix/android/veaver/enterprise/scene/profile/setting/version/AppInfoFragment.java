/*
 * Shows the installed version name at once and asks the presenter for the server's latest version,
 * which renderAppVersion writes into a second line when it arrives. retryRequestAppVersion shows a
 * retry dialog whose button repeats the same request; auth and server failures go to ViewUtils2.
 * The request starts in onCreateView, so it runs once for each view creation.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.setting.version;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.layout.base.BaseFragment;
import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.databinding.FragmentAppInfoBinding;
import com.renvenix.android.veaver.enterprise.model.setting.AppVersionResponseModel;

import app.core.DialogButtonListener;
import app.core.ViewUtils2;

/**
 * App info screen: the installed version and the latest version the server reports.
 */
public class AppInfoFragment extends BaseFragment implements AppInfoContract.View {

    private FragmentAppInfoBinding mBinding;
    private AppInfoContract.Presenter mPresenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_app_info, container, false);
        // The presenter must exist before requestAppVersion is called below.
        mPresenter = new AppInfoPresenter(getContext(), this);
        mBinding.titleBarLayout.setTitleBar(1, 2, 0, null, getString(R.string.setting_app_info), null);
        mBinding.titleBarLayout.setTitleBarLayoutListener(new DialogButtonListener() {
            @Override
            public void onLeftClicked() {
                getActivity().onBackPressed();
            }

            @Override
            public void onRightClicked() {
            }
        });
        // The local version name from ViewUtils2 is filled into the app_info_version format string
        // and needs no network call.
        mBinding.appInfoVersionTextView.setText(getString(R.string.app_info_version, ViewUtils2.getAppVersionName()));
        // The request starts only after the binding is ready, because a response calls
        // renderAppVersion, which writes into mBinding.
        mPresenter.requestAppVersion();
        return mBinding.getRoot();
    }

    @Override
    public void setmPresenter(AppInfoContract.Presenter presenter) {
        mPresenter = presenter;
        mPresenter.setViewAlive(true);
    }

    @Override
    public void renderAppVersion(AppVersionResponseModel model) {
        // A response without data leaves the latest-version line as the layout had it.
        if (model.getData() != null) {
            mBinding.appInfoLatestVersionTextView.setText(getString(R.string.app_info_latest_version, model.getData().getLastVersionCode()));
        }
    }

    @Override
    public void retryRequestAppVersion() {
        ViewUtils2.showRetryDialog(getActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The retry reuses the same presenter, so a further failure can show the dialog
                // again.
                mPresenter.requestAppVersion();
            }
        });
    }

    @Override
    public void authFail() {
        ViewUtils2.handleUnauthorized(getActivity());
    }

    @Override
    public void serverError(ResponseModel result) {
        ViewUtils2.showServerError(getActivity(), result);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Marks the view as gone; a new view builds a new presenter instead of reviving this one.
        mPresenter.setViewAlive(false);
    }
}
