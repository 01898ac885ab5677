/*
 * Lists recently played timelines as plain rows built in code and sends each row's actions to the
 * presenter. onCreateView creates the presenter, adds a vertical LinearLayout to the binding's
 * root and asks for the list, which renderRecentItemList then rebuilds. Tapping a name asks
 * whether the timeline may be played, and renderTimelineAllow opens the player when allowed.
 * Tapping delete sends that timeline's index for removal, and successFolderRecentDelete reloads
 * the list. Failures come back as retry dialogs, server error screens or the unauthorized handler.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.recent;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.layout.base.BaseFragment;
import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.databinding.FragmentRecentBinding;
import com.renvenix.android.veaver.enterprise.scene.player.V2SimpleNextPlayerActivity;
import com.renvenix.android.veaver.enterprise.scene.profile.recent.item.RecentItem;

import java.util.Collections;
import java.util.List;

import app.core.StringDecoder2;
import app.core.StringDecoder3;
import app.core.ViewUtils2;

/**
 * Stand-in for the recently-played screen no file holds: the recent timelines from RecentPresenter,
 * one name a row that plays it once the server allows, with a button that removes it from the list
 * (no adapter for them is in the source).
 */
public class RecentFragment extends BaseFragment implements RecentContract.View {

    private FragmentRecentBinding mBinding;
    private RecentContract.Presenter mPresenter;
    private LinearLayout mRecentList;
    /**
     * Kept from the last render so renderTimelineAllow can look up the timeline and video indexes
     * by list position.
     */
    private List<RecentItem> mRecentItems;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentRecentBinding.inflate(inflater, container, false);
        // The new presenter is not stored here. mPresenter is assigned only in setmPresenter, so
        // the requestFolderRecent call below depends on this constructor having called it.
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
        mRecentItems = recentList;
        // Old rows are cleared first, so a reload, such as the one after a delete, replaces the
        // list instead of appending to it.
        mRecentList.removeAllViews();
        // The padding is computed once per render and shared by the name and delete views of every
        // row.
        int padding = ViewUtils2.dpToPx(24.0F, getContext());
        for (int i = 0; i < recentList.size(); i++) {
            // Final copies of the position and timeline index let each row's listeners keep their
            // own values after the loop moves on.
            final int position = i;
            final long timelineIdx = recentList.get(i).getTimeline().getTimelineIdx();
            LinearLayout row = new LinearLayout(getContext());
            TextView name = new TextView(getContext());
            name.setPadding(0, padding, 0, padding);
            name.setText(recentList.get(i).getTimeline().getName());
            name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Both the index and the row position go to the presenter; the answer arrives
                    // later through renderTimelineAllow.
                    mPresenter.requestTimelineAllow(timelineIdx, position);
                }
            });
            TextView remove = new TextView(getContext());
            remove.setPadding(padding, padding, padding, padding);
            remove.setText(R.string.delete);
            remove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only this row's timeline is sent, wrapped in an immutable one-element list
                    // because the presenter takes a list. The row itself is not removed here; the
                    // list changes only when it is reloaded after success.
                    mPresenter.requestFolderRecentDelete(Collections.singletonList(timelineIdx));
                }
            });
            // Width 0 with weight 1 makes the name fill whatever width the delete label leaves.
            row.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            row.addView(remove);
            mRecentList.addView(row);
        }
    }

    @Override
    public void retryRequestFolderRecent() {
        // Retrying reruns the whole list request, not just the part that failed.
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
        // Retries with the same list of indexes that failed, captured as final for the listener.
        ViewUtils2.showRetryDialog(getActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.requestFolderRecentDelete(timelineIds);
            }
        });
    }

    @Override
    public void successFolderRecentDelete() {
        // After a delete the list is fetched again instead of removing the row locally, so the
        // rows come from the server's answer.
        mPresenter.requestFolderRecent();
    }

    @Override
    public void authFail() {
        ViewUtils2.handleUnauthorized(getActivity());
    }

    @Override
    public void renderTimelineAllow(int resultCode, int allowType) {
        // Code 0 opens the player, code 4001 shows a toast, and any other code does nothing. The
        // second argument is used as a position into mRecentItems, so it has to index the list
        // from the last render.
        if (resultCode == 0) {
            Intent intent = new Intent(getActivity(), V2SimpleNextPlayerActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra(StringDecoder3.decode(""), mRecentItems.get(allowType).getTimeline().getTimelineIdx());
            intent.putExtra(StringDecoder2.decodeString(""), mRecentItems.get(allowType).getTimeline().getVideoIdx());
            startActivity(intent);
        } else if (resultCode == 4001) {
            ViewUtils2.showToast(getString(R.string.play_0034));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Called after super, once the views are torn down. The presenter is not reused: a new
        // view hierarchy gets a new presenter from onCreateView.
        mPresenter.setViewAlive(false);
    }
}
