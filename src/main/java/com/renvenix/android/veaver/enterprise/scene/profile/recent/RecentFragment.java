package com.renvenix.android.veaver.enterprise.scene.profile.recent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvenix.android.veaver.enterprise.common.layout.base.BaseFragment;
import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.databinding.FragmentRecentBinding;
import com.renvenix.android.veaver.enterprise.scene.profile.recent.item.RecentItem;

import java.util.List;

import app.core.ViewUtils2;

/**
 * Stand-in for the recently-played screen no file holds: the recent timelines from RecentPresenter,
 * one name a row (no adapter for them is in the source).
 */
public class RecentFragment extends BaseFragment implements RecentContract.View {

    private FragmentRecentBinding mBinding;
    private RecentContract.Presenter mPresenter;
    private LinearLayout mRecentList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentRecentBinding.inflate(inflater, container, false);
        new RecentPresenter(getContext(), this);

        mRecentList = new LinearLayout(getContext());
        mRecentList.setOrientation(LinearLayout.VERTICAL);
        ((ViewGroup) mBinding.getRoot()).addView(mRecentList);

        mPresenter.requestFolderRecent();
        return mBinding.getRoot();
    }

    @Override
    public void setmPresenter(RecentContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void renderRecentItemList(List<RecentItem> recentList) {
        mRecentList.removeAllViews();
        for (RecentItem recentItem : recentList) {
            TextView name = new TextView(getContext());
            name.setText(recentItem.getTimeline().getName());
            mRecentList.addView(name);
        }
    }

    @Override
    public void retryRequestFolderRecent() {
        ViewUtils2.showRetryDialog(getActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.requestFolderRecent();
            }
        });
    }

    @Override
    public void serverError(ResponseModel responseModel) {
        ViewUtils2.showServerError(getActivity(), responseModel);
    }

    @Override
    public void retryRequestFolderRecentDelete(final List<Long> timelineIds) {
        ViewUtils2.showRetryDialog(getActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.requestFolderRecentDelete(timelineIds);
            }
        });
    }

    @Override
    public void successFolderRecentDelete() {
        mPresenter.requestFolderRecent();
    }

    @Override
    public void authFail() {
        ViewUtils2.handleUnauthorized(getActivity());
    }

    @Override
    public void renderTimelineAllow(int resultCode, int allowType) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPresenter.setViewAlive(false);
    }
}
