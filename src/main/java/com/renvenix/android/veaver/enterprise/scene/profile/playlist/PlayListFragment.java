/*
 * Builds its lists in code on top of the inflated binding root, then sends all three list requests
 * at once. Each render method fills its own section as results arrive, and each retry method
 * offers a dialog that repeats the same request. Failures go to shared ViewUtils2 handlers, and
 * the presenter is marked not alive when the view is destroyed.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.playlist;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.layout.base.BaseFragment;
import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.databinding.FragmentPlayListBinding;
import com.renvenix.android.veaver.enterprise.scene.profile.playlist.adapter.PlayByMePagerAdapter;
import com.renvenix.android.veaver.enterprise.scene.profile.playlist.adapter.PlayToMePagerAdapter;
import com.renvenix.android.veaver.enterprise.scene.profile.playlist.item.AssignedItem;
import com.renvenix.android.veaver.enterprise.scene.profile.playlist.item.ByMeItem;
import com.renvenix.android.veaver.enterprise.scene.profile.playlist.item.ToMeItem;

import java.util.List;

import app.core.AuthTokens;
import app.core.ViewUtils2;

/**
 * Stand-in for the playlist screen no file holds: the timelines assigned to the user, one name a
 * row, and those shared to and by the user, each in a pager of its adapter (ToMeLayout/ByMeLayout cannot be built: their inflater service name is
 * a hidden literal), requested through PlayListPresenter.
 */
public class PlayListFragment extends BaseFragment implements PlayListContract.View {

    private FragmentPlayListBinding mBinding;
    private PlayListContract.Presenter mPresenter;
    private PlayToMePagerAdapter mPlayToMePagerAdapter;
    private PlayByMePagerAdapter mPlayByMePagerAdapter;
    private LinearLayout mAssignedList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is not attached to the container here; the fragment framework attaches the
        // returned view.
        mBinding = FragmentPlayListBinding.inflate(inflater, container, false);
        // mPresenter is read a few lines below and only setmPresenter assigns it, so this
        // construction must lead to setmPresenter being called.
        new PlayListPresenter(getContext(), this);

        // Both pager adapters use the child fragment manager, which ties their pages to this
        // fragment.
        mPlayToMePagerAdapter = new PlayToMePagerAdapter(getChildFragmentManager(), getContext());
        mPlayByMePagerAdapter = new PlayByMePagerAdapter(getChildFragmentManager(), getContext());
        // The sections stack top to bottom: assigned names, the shared-to pager, then the
        // shared-by pager. The stack goes into the binding root, which is cast to ViewGroup and so
        // must be one.
        LinearLayout lists = new LinearLayout(getContext());
        lists.setOrientation(LinearLayout.VERTICAL);
        mAssignedList = new LinearLayout(getContext());
        mAssignedList.setOrientation(LinearLayout.VERTICAL);
        lists.addView(mAssignedList);
        lists.addView(pager(R.id.toMeListViewPager, mPlayToMePagerAdapter));
        lists.addView(pager(R.id.byMeListViewPager, mPlayByMePagerAdapter));
        ((ViewGroup) mBinding.getRoot()).addView(lists);

        // One user key is used for all three requests and is carried into every retry.
        String userId = AuthTokens.getUserKey();
        // Each result is drawn by its own render method, so the three sections fill independently.
        mPresenter.requestAssignedTimelines(userId, 1, 20);
        mPresenter.requestToSharedTimelines(userId, 1, 20);
        mPresenter.requestBySharedTimelines(userId, 1, 20);
        return mBinding.getRoot();
    }

    /**
     * Each pager gets a fixed id from resources, which view state saving keys on, and a fixed
     * height of 200 dp converted to pixels.
     */
    private ViewPager pager(int id, PagerAdapter adapter) {
        ViewPager pager = new ViewPager(getContext());
        pager.setId(id);
        pager.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewUtils2.dpToPx(200, getContext())));
        pager.setAdapter(adapter);
        return pager;
    }

    @Override
    public void setmPresenter(PlayListContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void renderAssignedTimelines(List<AssignedItem> assignedItemList) {
        // Old names are cleared first so a second render replaces the list rather than appending;
        // an empty list leaves the section blank.
        mAssignedList.removeAllViews();
        for (AssignedItem assignedItem : assignedItemList) {
            // Each assigned item is shown as one plain TextView with just its name.
            TextView name = new TextView(getContext());
            name.setText(assignedItem.getName());
            mAssignedList.addView(name);
        }
    }

    @Override
    public void renderToSharedTimelines(List<ToMeItem> toMeItemList) {
        mPlayToMePagerAdapter.setToMeItemList(toMeItemList);
    }

    @Override
    public void renderBySharedTimelines(List<ByMeItem> byMeItemList) {
        mPlayByMePagerAdapter.setByMeItemList(byMeItemList);
    }

    @Override
    public void retryRequestAssignedTimelines(final String userId, final int itemTotalCount, final int requestPageIndex) {
        // The arguments are final and captured, so a retry repeats exactly the failed request, and
        // each tap of retry sends it again.
        ViewUtils2.showRetryDialog(getActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.requestAssignedTimelines(userId, itemTotalCount, requestPageIndex);
            }
        });
    }

    @Override
    public void retryRequestToSharedTimelines(final String userId, final int itemTotalCount, final int requestPageIndex) {
        ViewUtils2.showRetryDialog(getActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.requestToSharedTimelines(userId, itemTotalCount, requestPageIndex);
            }
        });
    }

    @Override
    public void retryRequestBySharedTimelines(final String userId, final int itemTotalCount, final int requestPageIndex) {
        ViewUtils2.showRetryDialog(getActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.requestBySharedTimelines(userId, itemTotalCount, requestPageIndex);
            }
        });
    }

    @Override
    public void serverError(ResponseModel responseModel) {
        // Server errors go to the shared handler together with the hosting activity.
        ViewUtils2.showServerError(getActivity(), responseModel);
    }

    @Override
    public void authFail() {
        // Authorization failures are handed to the shared unauthorized handler with the hosting
        // activity.
        ViewUtils2.handleUnauthorized(getActivity());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Marking the view not alive lets the presenter tell that callbacks would reach a
        // destroyed view.
        mPresenter.setViewAlive(false);
    }
}
