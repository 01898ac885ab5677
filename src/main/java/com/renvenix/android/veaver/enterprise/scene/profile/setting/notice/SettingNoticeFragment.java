/*
 * Shows the notice list screen. It builds its view binding, creates a NoticePresenter, shows a
 * progress overlay and requests notices, then renders the result as either an empty-state layout
 * or a filled recycler view. Pull-to-refresh and the retry dialog both call requestNotice again.
 * Every presenter callback it implements dismisses the overlay first, and onDestroy marks the view
 * dead so that late responses are ignored.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.setting.notice;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.layout.base.BaseFragment;
import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.databinding.FragmentMeNoticeBinding;
import com.renvenix.android.veaver.enterprise.model.setting.NoticeResponseModel;
import com.renvenix.android.veaver.enterprise.scene.profile.setting.notice.adapter.NoticeAdapter;

import app.core.AppConstants;
import app.core.ViewUtils2;
import app.core.ProgressOverlay;
import app.core.RequestBuilder;

public class SettingNoticeFragment extends BaseFragment implements NoticeContract.View {

    private NoticeContract.Presenter presenter;

    private FragmentMeNoticeBinding mBinding;

    /**
     * Created in init before any request is made, so every callback that dismisses it finds it
     * already built.
     */
    private ProgressOverlay mCommonProgress = null;
    private NoticeAdapter noticeAdapter;

    public SettingNoticeFragment() {

    }

    @Override
    public void setmPresenter(NoticeContract.Presenter presenter) {
        // Called from the NoticePresenter constructor. Creating the presenter in init therefore
        // both stores it here and marks the view alive.
        this.presenter = presenter;
        this.presenter.setViewAlive(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_me_notice, container, false);
        this.mBinding.setFragment(this);
        init();
        return mBinding.getRoot();
    }

    private void init() {
        presenter = new NoticePresenter(getContext(), this);
        mCommonProgress = new RequestBuilder(getContext(), AppConstants.PROGRESS_STYLE).build();
        // Progress is shown before the first request. Each result or failure callback dismisses it.
        mCommonProgress.show();
        initView();
        initAdapter();
        presenter.requestNotice();
    }

    private void initView() {
        mBinding.titleBarLayout.setTitleBar(1,
                2,
                0,
                null,
                getString(R.string.setting_notice),
                null);

        mBinding.noticeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is cleared at once and the progress overlay is used instead.
                // The posted runnable starts the new request after the current refresh callback
                // returns.
                mBinding.noticeRefreshLayout.setRefreshing(false);
                mBinding.noticeRefreshLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        mCommonProgress.show();
                        presenter.requestNotice();
                    }
                });
            }
        });
    }

    private void initAdapter() {
        noticeAdapter = new NoticeAdapter(getContext(), this);
        mBinding.settingNoticeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.settingNoticeRecyclerView.setAdapter(noticeAdapter);
    }

    @Override
    public void authFail() {
        mCommonProgress.dismiss();
        ViewUtils2.handleUnauthorized(getActivity());
    }

    @Override
    public void serverError(ResponseModel data) {
        mCommonProgress.dismiss();
        ViewUtils2.showServerError(getActivity(), data);
    }

    @Override
    public void retryRequestNotice() {
        mCommonProgress.dismiss();
        // Tapping retry calls requestNotice again. The null check covers a presenter that was
        // never set.
        ViewUtils2.showRetryDialog(getActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (presenter != null) {
                    presenter.requestNotice();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy. Marking the presenter dead makes its pending callbacks skip
        // this fragment.
        presenter.setViewAlive(false);
    }

    @Override
    public void renderNotice(NoticeResponseModel.Data data) {
        mCommonProgress.dismiss();
        // A null data section and a zero notice count both show the empty-state layout and hide
        // the list. Otherwise the adapter receives the notices and the list is shown.
        if (data == null || data.getNoticesCount() == 0) {
            mBinding.emptyResultLayout.setVisibility(View.VISIBLE);
            mBinding.settingNoticeRecyclerView.setVisibility(View.GONE);
        } else {
            mBinding.emptyResultLayout.setVisibility(View.GONE);
            mBinding.settingNoticeRecyclerView.setVisibility(View.VISIBLE);
            noticeAdapter.setDataList(data.getNotices());
        }
    }
}
