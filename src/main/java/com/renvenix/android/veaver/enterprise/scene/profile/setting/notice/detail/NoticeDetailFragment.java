/*
 * Shows a single notice by reading a title and a URL from the fragment arguments, putting the
 * title in the title bar and loading the URL into a WebView with JavaScript and zoom turned on.
 * onCreateView inflates the binding and then runs init, which only calls initView, so the
 * arguments must be set before the view is created. NoticeAdapter creates this fragment and
 * attaches such a Bundle.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.setting.notice.detail;

import android.databinding.DataBindingUtil;
import android.databinding.layouts.DataBindingInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.layout.base.BaseFragment;
import com.renvenix.android.veaver.enterprise.databinding.FragmentMeNoticeContentBinding;

import app.core.KeyboardUtils;

public class NoticeDetailFragment extends BaseFragment {

    private FragmentMeNoticeContentBinding mBinding;

    /**
     * Public, and also reachable from the layout, because the binding receives this fragment
     * through setFragment.
     */
    public String mTitle;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_me_notice_content, container, false);
        mBinding.setFragment(this);

        init();

        return mBinding.getRoot();

    }

    private void initView() {


        // getArguments returns null when no Bundle was set, so setArguments must have been called
        // before this runs.
        mTitle = getArguments().getString(KeyboardUtils.decodeString(""));
        String url = getArguments().getString(DataBindingInfo.F(""));

        mBinding.titleMarqueeTextView.setText(mTitle);

        mBinding.titleLeftImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow delegates to the activity's back handling rather than removing
                // this fragment itself.
                getActivity().onBackPressed();
            }
        });


        // The settings are applied before loadUrl, so the first page load already runs with
        // JavaScript and zoom enabled.
        mBinding.settingNoticeWebView.getSettings().setJavaScriptEnabled(true);
        mBinding.settingNoticeWebView.getSettings().setBuiltInZoomControls(true);
        mBinding.settingNoticeWebView.getSettings().setSupportZoom(true);
        mBinding.settingNoticeWebView.loadUrl(url);

    }    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    private void init() {
        initView();
    }
}
