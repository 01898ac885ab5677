/*
 * RecyclerView adapter for temporarily saved timeline items. It keeps its own list and builds
 * holders through TemporarySaveContentHolder.newInstance with the context and fragment. Each
 * holder receives the item-click and send-cancel listeners once at creation. Binding hands the
 * item at the adapter position to the holder. Callers change the list only through clear, add and
 * removeTimeline, and each of these notifies the RecyclerView.
 */
package com.renvenix.android.veaver.enterprise.scene.make.main.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.renvenix.android.veaver.enterprise.model.timeline.TimelineListResponseModel;
import com.renvenix.android.veaver.enterprise.scene.make.main.adapter.holder.TemporarySaveContentHolder;

import java.util.ArrayList;
import java.util.List;

import app.core.ItemActionListener;
import app.core.SendCancelListener;

public class TemporarySaveContentAdapter extends RecyclerView.Adapter<TemporarySaveContentHolder>{

	// Context
	private Context mContext;

	// model
	private List<TimelineListResponseModel.Timelines> mTimelineList = new ArrayList<>();

	// listener
	private ItemActionListener mOnItemClickedListener;
	private SendCancelListener mOnSendCancelListener;

	// fragment
	private Fragment fragment;

	public TemporarySaveContentAdapter(Context c, ItemActionListener onItemClickedListener, SendCancelListener onSendCancelListener, Fragment fragment) {
		mContext						= c;
		mOnItemClickedListener			= onItemClickedListener;
		mOnSendCancelListener			= onSendCancelListener;
		this.fragment 					= fragment;
	}

	@Override
	public void onBindViewHolder(TemporarySaveContentHolder holder, int position) {
		// An exception while binding is printed and skipped, leaving the holder showing whatever
		// it held before.
		if ( mTimelineList.size() != 0) {

			try {
				TimelineListResponseModel.Timelines timelinesItem	= mTimelineList.get(position);
				holder.onBind(timelinesItem);
			} catch (Exception e) {

				e.printStackTrace();
			}

		}


	}

	@Override
	public int getItemCount() {
		return mTimelineList.size();
	}

	@Override
	public TemporarySaveContentHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

		// Listeners are set when the holder is created rather than on bind, so every recycled
		// holder keeps the same two listeners.
		TemporarySaveContentHolder vh = TemporarySaveContentHolder.newInstance(mContext, this.fragment);
		vh.setOnItemClickedListener(mOnItemClickedListener);
		vh.setOnSendCancelListener(mOnSendCancelListener);

		return vh;
	}

	public void clear()
	{
		mTimelineList.clear();

		notifyDataSetChanged();
	}

	// 목록을 추가한다.
	public void add( List<TimelineListResponseModel.Timelines> list)
	{
		// addAll appends after existing items, and notifyDataSetChanged redraws every row, not
		// just the new ones.
		mTimelineList.addAll(list);

		notifyDataSetChanged();
	}
	
	public TimelineListResponseModel.Timelines getItem(int position)
	{
		// A position outside 0 to size-1 throws IndexOutOfBoundsException.
		return mTimelineList.get(position);
	}

	public void removeTimeline(long timlineIdx)
	{
		// Only the first match is removed, and its position is notified so the row animates out.
		// For items with indexes 5, 9, 9, removeTimeline(9) removes position 1 and keeps the
		// second 9. With no match, nothing changes.
		for(int i = 0; i <  mTimelineList.size(); i++)
		{
			if(mTimelineList.get(i).getTimelineIdx() == timlineIdx) 
			{
				mTimelineList.remove(i);
				notifyItemRemoved(i);	
				break;
			}

		}

	}
}
