/*
 * Shows a summary list of the current timeline's data set inside the player activity. onAttach
 * gets the player fragment from V2SimpleNextPlayerActivity. onCreateView builds the list adapter
 * and sets a click listener that receives this fragment. It passes the player fragment's timeline
 * model to the adapter when both exist.
 */
package com.renvenix.android.veaver.enterprise.scene.player.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvenix.android.veaver.enterprise.common.layout.base.BaseFragment;
import com.renvenix.android.veaver.enterprise.databinding.FragmentDataSet20Binding;
import com.renvenix.android.veaver.enterprise.scene.player.V2SimpleNextPlayerActivity;
import com.renvenix.android.veaver.enterprise.scene.player.V2SimpleNextPlayerFragment;
import com.renvenix.android.veaver.enterprise.scene.player.adapter.DataSetSummaryAdapter;

import app.core.DataSetSeekListener;

public class DataSetCardFragment extends BaseFragment {

    private FragmentDataSet20Binding mBinding;
    public DataSetSummaryAdapter mDataSetSummaryAdapter;
    /**
     * Set in onAttach, which runs before onCreateView, so it is ready when the view is built.
     */
    public V2SimpleNextPlayerFragment mV2SimpleNextPlayerFragment;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The player fragment is known only inside V2SimpleNextPlayerActivity. In any other host
        // the field stays null and the list starts without a timeline.
        if (context instanceof V2SimpleNextPlayerActivity) {
            mV2SimpleNextPlayerFragment = ((V2SimpleNextPlayerActivity) context).getV2SimpleNextPlayerFragment();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentDataSet20Binding.inflate(inflater, container, false);

        mDataSetSummaryAdapter = new DataSetSummaryAdapter(getContext());
        mDataSetSummaryAdapter.setOnItemClickListener(new DataSetSeekListener(this));
        mBinding.dataSetSummaryRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.dataSetSummaryRecyclerView.setAdapter(mDataSetSummaryAdapter);

        // The timeline is read once, when the view is created. If it has not loaded by then, the
        // adapter gets none here.
        if (mV2SimpleNextPlayerFragment != null && mV2SimpleNextPlayerFragment.mTimelineInfoResponseModel != null) {
            mDataSetSummaryAdapter.setTimelineInfoResponseModel(mV2SimpleNextPlayerFragment.mTimelineInfoResponseModel);
        }
        return mBinding.getRoot();
    }
}
