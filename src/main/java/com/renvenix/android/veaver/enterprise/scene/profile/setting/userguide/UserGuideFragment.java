/*
 * Shows the user guide list. It builds a UserGuidePresenter, sets up the RecyclerView and its
 * adapter, asks the presenter to load data, and receives the result back through the
 * UserGuideContract.View callbacks. Loaded timelines are sorted by registration date before they
 * go to UserGuideAdapter, and an empty result hides the list and shows the empty layout instead. A
 * scroll-to-top button fades in while the list scrolls and fades out two seconds after scrolling
 * stops, using a Handler and Runnable kept in fields so that a new scroll or onDestroy can cancel
 * a pending fade.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.setting.userguide;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.layout.base.BaseFragment;
import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.databinding.FragmentUserGuideBinding;
import com.renvenix.android.veaver.enterprise.model.album.AlbumFileModel;
import com.renvenix.android.veaver.enterprise.model.common.BaseTimelineModel;
import com.renvenix.android.veaver.enterprise.model.setting.UserGuideResponseModel;
import com.renvenix.android.veaver.enterprise.scene.profile.setting.userguide.adapter.UserGuideAdapter;

import java.util.Collections;
import java.util.Comparator;

import app.core.ViewUtils2;

public class UserGuideFragment extends BaseFragment implements UserGuideContract.View {
    /**
     * Delay in milliseconds between the list going idle and the top button starting to fade out.
     */
    private final long DURATION = 2000;
    /**
     * Both are replaced on each hideTopButton call; showTopButton and onDestroy remove the latest
     * runnable so it cannot fade the button after it was shown again or after the fragment is
     * gone.
     */
    private Handler mHandler;
    private Runnable mRunnable;
    private FragmentUserGuideBinding mBinding;
    private UserGuideContract.Presenter mPresenter;
    private UserGuideAdapter userGuideAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_guide, container, false);

        mBinding.userGuideListTopImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes through onClick so the view id check there decides the action.
                UserGuideFragment.this.onClick(v);
            }
        });

        init();

        return mBinding.getRoot();
    }

    private void init() {
        // The presenter's constructor calls back setmPresenter on this fragment, which also marks
        // the view alive, so mPresenter is ready before requestUserGuide runs below.
        mPresenter = new UserGuidePresenter(getContext(), this);

        initView();
        initAdapter();
        // The request is made last, after the adapter exists, because renderUserGuide hands
        // results to userGuideAdapter.
        mPresenter.requestUserGuide();
    }

    private void initAdapter() {
        userGuideAdapter = new UserGuideAdapter(getContext(), this);
        mBinding.userGuideRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.userGuideRecyclerView.setAdapter(userGuideAdapter);

        // Fully transparent at first; showTopButton animates the alpha back to 1.
        mBinding.userGuideListTopImageView.setAlpha(0f);

        mBinding.userGuideRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // RecyclerView also calls onScrolled with dx and dy both 0 after a layout pass
                // rather than a real scroll, and in that case the button is hidden outright.
                if (dx == 0 && dy == 0) {
                    mBinding.userGuideListTopImageView.setVisibility(View.GONE);
                } else {
                    showTopButton();
                }

            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    // Only the idle state schedules the delayed fade, while dragging and settling
                    // leave the button as it is.
                    case RecyclerView.SCROLL_STATE_IDLE:
                        hideTopButton();
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        break;
                }
            }
        });

    }

    private void initView() {
        mBinding.titleBarLayout.setTitleBar(1, 2, 0, null, getString(R.string.me_0013), null);
    }

    public void onClick(View view) {
        if (view.getId() == R.id.userGuideListTopImageView) {
            // The animated scroll back to the first row triggers onScrolled, which shows the
            // button, and its final idle state schedules the fade again.
            mBinding.userGuideRecyclerView.smoothScrollToPosition(0);
        }
    }

    private void showTopButton() {
        // Cancels a fade scheduled by an earlier idle state, so the button stays visible while
        // scrolling continues.
        if (mHandler != null && mRunnable != null) {
            mHandler.removeCallbacks(mRunnable);
        }

        // The fade-in runs only while the button's tag matches the value from
        // AlbumFileModel.decryptString, and toString is called on the tag, so the tag must be
        // non-null. hideTopButton's runnable writes its own tag value before fading out.
        if (mBinding.userGuideListTopImageView != null && mBinding.userGuideListTopImageView.getTag().toString().equals(AlbumFileModel.decryptString(""))) {
            mBinding.userGuideListTopImageView.setTag(AlbumFileModel.decryptString(""));
            mBinding.userGuideListTopImageView.setVisibility(View.VISIBLE);
            mBinding.userGuideListTopImageView.setEnabled(true);
            // A 200 ms fade-in; setEnabled(true) above restores the taps that the fade-out turned
            // off.
            mBinding.userGuideListTopImageView.animate()
                    .alpha(1f)
                    .setDuration(200)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                        }
                    });
        }
    }

    private void hideTopButton() {
        mHandler = new Handler();
        mRunnable = new Runnable() {
            @Override
            public void run() {
                if (mBinding.userGuideListTopImageView != null) {
                    // The tag is changed before the 700 ms fade starts, so showTopButton's tag
                    // check sees the new value even while the fade is still running.
                    mBinding.userGuideListTopImageView.setTag(BaseTimelineModel.decodeString(""));
                    mBinding.userGuideListTopImageView.animate()
                            .alpha(0f)
                            .setDuration(700)
                            .setListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    // Taps are disabled only once the fade has finished, so the
                                    // button stays clickable while it is still partly visible.
                                    if (mBinding.userGuideListTopImageView != null)
                                        mBinding.userGuideListTopImageView.setEnabled(false);
                                }
                            });
                }
            }
        };

        mHandler.postDelayed(mRunnable, DURATION);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Removing the pending runnable stops it from animating the button after the fragment is
        // destroyed.
        if (mHandler != null && mRunnable != null) {
            mHandler.removeCallbacks(mRunnable);
        }

        // After this the presenter skips all its calls into this fragment.
        mPresenter.setViewAlive(false);
    }

    @Override
    public void setmPresenter(UserGuideContract.Presenter presenter) {
        this.mPresenter = presenter;
        // Called from UserGuidePresenter's constructor, so the presenter starts out allowed to
        // call this view.
        mPresenter.setViewAlive(true);
    }

    @Override
    public void authFail() {
        ViewUtils2.handleUnauthorized(getActivity());
    }

    @Override
    public void serverError(ResponseModel error) {
        ViewUtils2.showServerError(getActivity(), error);
    }

    @Override
    public void retryRequestUserGuide() {
        // The dialog's button issues requestUserGuide again, and the result comes back through the
        // same callbacks as the first attempt.
        ViewUtils2.showRetryDialog(getActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPresenter != null) {
                    mPresenter.requestUserGuide();
                }
            }
        });
    }

    @Override
    public void renderUserGuide(UserGuideResponseModel model) {
        // getData must be non-null; a timeline count of zero takes the empty branch.
        if (model.getData().getTimelinesCount() != 0) {
            mBinding.emptyResultLayout.setVisibility(View.GONE);
            // Sorts the response's own timeline list in place, and the adapter then receives that
            // same list object in the new order.
            Collections.sort(model.getData().getTimelines(), comparatorFilterAscend);
            userGuideAdapter.setDataList(model.getData().getTimelines());
        } else {
            // Hiding the list keeps rows from an earlier load off screen without clearing the
            // adapter.
            mBinding.userGuideRecyclerView.setVisibility(View.GONE);
            mBinding.emptyResultLayout.setVisibility(View.VISIBLE);
        }
    }

    // Sorts by registration date, newest first
    private Comparator<UserGuideResponseModel.Timelines> comparatorFilterAscend = new Comparator<UserGuideResponseModel.Timelines>() {
        @Override
        public int compare(UserGuideResponseModel.Timelines value1, UserGuideResponseModel.Timelines value2) {
            // Example: regDates 5 and 9 return 1 here, so 9 sorts before 5. Comparing the values
            // instead of subtracting them avoids overflow when the two values are far apart.
            if (value1.getRegDate() < value2.getRegDate()) {
                return 1;
            } else if (value1.getRegDate() > value2.getRegDate()) {
                return -1;
            } else {
                return 0;
            }
        }
    };
}
