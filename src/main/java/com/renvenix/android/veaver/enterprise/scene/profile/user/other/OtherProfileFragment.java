package com.renvenix.android.veaver.enterprise.scene.profile.user.other;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.application.Global;
import com.renvenix.android.veaver.enterprise.common.layout.base.BaseFragment;
import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.databinding.FragmentProfileOtherUserPageBinding;
import com.renvenix.android.veaver.enterprise.model.timeline.TimelineListResponseModel;
import com.renvenix.android.veaver.enterprise.model.me.UserProfileInfoResponseModel;
import com.renvenix.android.veaver.enterprise.scene.profile.user.other.adapter.holder.TimelineHolder;

import app.core.ViewUtils2;

/**
 * Stand-in for the other user's page no file holds: the user's name, follow and unfollow, and
 * timelines from OtherProfilePresenter, one TimelineHolder card a row that plays it.
 */
public class OtherProfileFragment extends BaseFragment implements OtherProfileContract.View {

    private FragmentProfileOtherUserPageBinding mBinding;
    private OtherProfileContract.Presenter mPresenter;
    private TextView mNameText;
    private LinearLayout mTimelineList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentProfileOtherUserPageBinding.inflate(inflater, container, false);
        new OtherProfilePresenter(getContext(), this);

        mNameText = mBinding.getRoot().findViewById(R.id.otherProfileName_textView);
        mTimelineList = mBinding.getRoot().findViewById(R.id.otherProfileTimeline_layout);
        final String userKey = Global.getInstance().getCurrentUserKey();
        mBinding.getRoot().findViewById(R.id.otherProfileFollow_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.requestFollow(userKey);
            }
        });
        mBinding.getRoot().findViewById(R.id.otherProfileUnFollow_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.requestUnFollow(userKey);
            }
        });

        // The presenter keeps the user key from this request for its timeline requests.
        mPresenter.requestOtherProfile(userKey);
        mPresenter.requestTimelineList(0);
        return mBinding.getRoot();
    }

    @Override
    public void setmPresenter(OtherProfileContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void renderOtherProfile(UserProfileInfoResponseModel response) {
        if (response.getData() != null && response.getData().getPublicUsers() != null
                && !response.getData().getPublicUsers().isEmpty()) {
            mNameText.setText(response.getData().getPublicUsers().get(0).getNickname());
        }
    }

    @Override
    public void responseTimelineList(TimelineListResponseModel response) {
        mTimelineList.removeAllViews();
        for (final TimelineListResponseModel.Timelines timeline : response.getData().getTimelines()) {
            TimelineHolder holder = TimelineHolder.newInstance(getContext());
            holder.onBind(timeline);
            mTimelineList.addView(holder.itemView);
        }
    }

    @Override
    public void retryRequestTimelineList(final int timelineListPage) {
        ViewUtils2.showRetryDialog(getActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.requestTimelineList(timelineListPage);
            }
        });
    }

    @Override
    public void retryRequestFollow(final String userKey) {
        ViewUtils2.showRetryDialog(getActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.requestFollow(userKey);
            }
        });
    }

    @Override
    public void retryRequestUnFollow(final String userKey) {
        ViewUtils2.showRetryDialog(getActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.requestUnFollow(userKey);
            }
        });
    }

    @Override
    public void retryRequestOtherProfile(final String userKey) {
        ViewUtils2.showRetryDialog(getActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.requestOtherProfile(userKey);
            }
        });
    }

    @Override
    public void serverError(ResponseModel response) {
        ViewUtils2.showServerError(getActivity(), response);
    }

    @Override
    public void authFail() {
        ViewUtils2.handleUnauthorized(getActivity());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPresenter.setViewAlive(false);
    }
}
