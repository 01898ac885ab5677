/*
 * Shows the groups returned by the presenter as a two-column grid, with a progress overlay and
 * pull-to-refresh. onCreateView inflates the binding and runs init, which creates the presenter,
 * registers with the application's observer publisher, builds the progress overlay, sets up the
 * title bar and adapter, then shows the overlay and sends the first request. The presenter reports
 * back through renderEduGroupGet, authFail, serverError or retryRequestEduGroupGet. An observer
 * update with status 25 also reloads the list. The hosting activity must be a MainActivity,
 * because initView casts it to one.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.edu;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.application.GlobalApplication;
import com.renvenix.android.veaver.enterprise.common.layout.base.BaseFragment;
import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.databinding.FragmentVeaverEduBinding;
import com.renvenix.android.veaver.enterprise.model.cp.CPGroupGetResponseModel;
import com.renvenix.android.veaver.enterprise.scene.main.MainActivity;
import com.renvenix.android.veaver.enterprise.scene.profile.edu.adapter.VeaverEduAdapter;

import app.core.AppConstants;
import app.core.DataObserver;
import app.core.DialogButtonListener;
import app.core.ItemCallback2;
import app.core.ProgressOverlay;
import app.core.RequestBuilder;
import app.core.AuthTokens;
import app.core.ViewUtils2;

/**
 * The type Veaver edu fragment.
 */
public class VeaverEduFragment extends BaseFragment
        implements SwipeRefreshLayout.OnRefreshListener,
        VeaverEduContract.View,
        DataObserver {

    /**
     * Assigned in onCreateView before init runs, and every view access below depends on it being
     * non-null.
     */
    private FragmentVeaverEduBinding mBinding;
    /**
     * Assigned only through setmPresenter, which the VeaverEduPresenter constructor calls during
     * init, so any request made before init would hit a null.
     */
    private VeaverEduContract.Presenter mPresenter;
    private VeaverEduAdapter mEduAdapter;

    /**
     * Shown before each request in init and onRefresh, and dismissed only in renderEduGroupGet.
     */
    private ProgressOverlay mCommonProgress;

    /**
     * Holds the application's observer publisher, which init sets through setPublisher.
     */
    public ItemCallback2 publisher;

    /**
     * Init view.
     * 베이버 교육 뷰 초기화
     */
    private void initView() {
        ((MainActivity) getActivity()).setVisibleProfileNewBadge(false);
        // Stores the edu badge flag alongside hiding the activity's profile new badge on the line
        // above.
        AuthTokens.saveEduBadgeFlag(true);

        mBinding.titleBarLayout.setTitleBar(
                1,
                2,
                7,
                null,
                getString(R.string.profile_veaver_edu),
                ""
        );

        // The left button goes back through the activity's back handling, and the right button
        // does nothing.
        mBinding.titleBarLayout.setTitleBarLayoutListener(new DialogButtonListener() {
            @Override
            public void onLeftClicked() {
                getActivity().onBackPressed();
            }

            @Override
            public void onRightClicked() {

            }
        });

        // Pulling down the list calls onRefresh on this fragment.
        mBinding.swipeRefreshLayout.setOnRefreshListener(this);
    }

    /**
     * Init adapter.
     * 베이버 교육 어뎁터 init
     */
    private void initAdapter() {
        // The adapter gets this fragment so that item clicks can navigate from its activity.
        mEduAdapter = new VeaverEduAdapter(getContext(), this);
        // The grid has two columns, so the adapter's top margin on positions 0 and 1 spaces
        // exactly the first row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);

        mBinding.folderListRecyclerView.setLayoutManager(gridLayoutManager);
        mBinding.folderListRecyclerView.setAdapter(mEduAdapter);
    }

    /**
     * Sets presenter.
     *
     * @param presenter the presenter
     */
    @Override
    public void setmPresenter(VeaverEduContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    /**
     * Init.
     */
    private void init() {
        // The constructor calls setmPresenter on this view, so mPresenter is set once this line
        // finishes even though the new instance is not stored here.
        new VeaverEduPresenter(getContext(), this);

        // Stores the publisher and hands this fragment to it, which is how update can later
        // receive status values.
        setPublisher(GlobalApplication.getInstance().getObserverPublisher());

        mCommonProgress = new RequestBuilder(getContext(), AppConstants.DEFAULT_PROGRESS_TYPE)
                .build();

        // initView and initAdapter must run before requestEduGroupGet, because the response is
        // rendered into the title bar and into mEduAdapter.
        initView();
        initAdapter();

        mCommonProgress.show();

        mPresenter.requestEduGroupGet();
    }

    /**
     * Auth fail.
     */
    @Override
    public void authFail() {
        ViewUtils2.handleUnauthorized(getActivity());
    }

    /**
     * Render edu group get.
     *
     * @param eduGroupGetResponseModel the edu group get response model
     */
    @Override
    public void renderEduGroupGet(CPGroupGetResponseModel eduGroupGetResponseModel) {
        // The overlay is dismissed before the null check, so it is closed even when no model
        // arrives; the presenter calls this only with a model whose data is non-null.
        mCommonProgress.dismiss();

        if (eduGroupGetResponseModel != null) {
            if (mBinding.titleBarLayout != null) {
                // The group count becomes text by concatenation with an empty string, for example
                // 12 becomes "12".
                mBinding.titleBarLayout.setTitleCountText(eduGroupGetResponseModel.getData().getGroupsCount() + "");
            }

            // Replaces the adapter's whole list with the groups from this response.
            mEduAdapter.setGroupsList(eduGroupGetResponseModel.getData().getGroups());
        }
    }

    /**
     * On refresh.
     */
    @Override
    public void onRefresh() {
        // The swipe spinner is stopped at once and the progress overlay shows instead, while the
        // request is posted to the layout's message queue so that it runs after this callback
        // returns.
        mCommonProgress.show();
        mBinding.swipeRefreshLayout.setRefreshing(false);

        mBinding.swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mPresenter.requestEduGroupGet();
            }
        });
    }

    /**
     * Sets publisher.
     *
     * @param publisher the publisher
     */
    public void setPublisher(ItemCallback2 publisher) {
        this.publisher = publisher;
        // The publisher must be non-null, because it is dereferenced immediately after being
        // stored.
        this.publisher.onItemRemoved(this);
    }

    /**
     * On create view view.
     *
     * @param inflater           the inflater
     * @param container          the container
     * @param savedInstanceState the saved instance state
     * @return the view
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_veaver_edu, container, false);

        // Exposes this fragment to the layout's data-binding expressions.
        mBinding.setFragment(this);

        // init reads mBinding, so it has to follow the inflation above.
        init();
        return mBinding.getRoot();
    }

    /**
     * Retry request edu group get.
     */
    @Override
    public void retryRequestEduGroupGet() {
        ViewUtils2.showRetryDialog(getActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The retry click sends the request again only when a presenter has been attached.
                if (mPresenter != null) {
                    mPresenter.requestEduGroupGet();
                }
            }
        });
    }

    /**
     * On destroy view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Update.
     *
     * @param data the data
     */
    @Override
    public void update(Object[] data) {
        // data[0] must be an Integer for this cast; any other type throws ClassCastException, and
        // an empty array throws ArrayIndexOutOfBoundsException.
        int status = (int) data[0];

        switch (status) {
            case 25:
                // Status 25 reloads the groups, and every other status is ignored.
                mPresenter.requestEduGroupGet();
                break;

            default:
                break;
        }
    }

    /**
     * Server error.
     *
     * @param responseModel the response model
     */
    @Override
    public void serverError(ResponseModel responseModel) {
        // Leaves displaying the server error to ViewUtils2, using this fragment's activity.
        ViewUtils2.showServerError(getActivity(), responseModel);
    }
}
