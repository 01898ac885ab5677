/*
 * Lists a timeline's sections as selectable rows. setTimelineInfoResponseModel turns each section
 * into a SummaryItem whose span runs from its begin to the next section's begin, or to the total
 * play time for the last section. The selection methods mark rows by timestamp or by index and
 * redraw the list, and the lookup methods map a time back to a row index. Row clicks go to a
 * SectionHolderClickListener built with the holder (and through it this adapter) and the section
 * start multiplied by 1000.
 */
package com.renvenix.android.veaver.enterprise.scene.player.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.github.mikephil.charting.utils.Utils;
import com.renvenix.android.veaver.enterprise.databinding.ItemListSectionHeaderBinding;
import com.renvenix.android.veaver.enterprise.model.timeline.TimelineInfoResponseModel;

import java.util.ArrayList;
import java.util.List;

import app.core.AlertDialogHelper;
import app.core.IndexSelectListener2;
import app.core.SectionHolderClickListener;
import app.core.SummaryItem;
import app.core.ViewUtils2;

public class DataSetSummaryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<SummaryItem> mDataSetSummaryItemList = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context mContext;

    public IndexSelectListener2 mOnItemClickListener;

    private TimelineInfoResponseModel mTimelineInfoResponseModel;

    public DataSetSummaryAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
        mContext = context;
    }

    //선택되어야 하는 타임라인 코너의 포지션을 가져온다. 시작지점을 넣어주면 해당되는 포지션을 찾는다.
    public int getMoveFirstPosition(long begin) {
        // Returns the first row whose getTimestamp is at or below begin and whose getDuration is
        // above it, or -1 if none matches. Example: a row with timestamp 30 and getDuration 75
        // matches begin 45 but not begin 75.
        if(mDataSetSummaryItemList.size()>0) {
            for(int i=0; i<mDataSetSummaryItemList.size(); i++) {
                if(begin>=mDataSetSummaryItemList.get(i).getTimestamp() &&
                        begin<mDataSetSummaryItemList.get(i).getDuration())
                    return i;
            }
        }

        return -1;
    }

    /**
     * Matches only on exact timestamp equality; returns -1 when no row starts at begin.
     */
    public int getMovePosition(long begin) {
        if(mDataSetSummaryItemList.size()>0) {
            for(int i=0; i<mDataSetSummaryItemList.size(); i++) {
                if(mDataSetSummaryItemList.get(i).getTimestamp()==begin)
                    return i;
            }
        }

        return -1;
    }

    /**
     * Selects every row whose timestamp equals begin and clears the rest, then redraws all rows.
     * If nothing matches, no row stays selected.
     */
    public void setDrawable(long begin) {
        for(int i=0; i<mDataSetSummaryItemList.size(); i++) {
            if(mDataSetSummaryItemList.get(i).getTimestamp()==begin)   mDataSetSummaryItemList.get(i).setSelected(true);
            else mDataSetSummaryItemList.get(i).setSelected(false);
        }

        notifyDataSetChanged();
    }

    /**
     * Same as setDrawable, but by index; an out-of-range position clears every selection.
     */
    public void setDrawablePosition(int position) {
        for(int i=0; i<mDataSetSummaryItemList.size(); i++) {
            if(i==position)   mDataSetSummaryItemList.get(i).setSelected(true);
            else mDataSetSummaryItemList.get(i).setSelected(false);
        }

        notifyDataSetChanged();
    }

    /**
     * Stores the model and rebuilds the rows at once. The model, its data and its sections must be
     * non-null.
     */
    public void setTimelineInfoResponseModel(TimelineInfoResponseModel model) {
        this.mTimelineInfoResponseModel = model;
        setDataSetSummaryItemList();
    }

    public void setDataSetSummaryItemList() {
        mDataSetSummaryItemList.clear();

        long begin, end;
        for (int i=0; i<mTimelineInfoResponseModel.getData().getSections().size(); i++) {
            TimelineInfoResponseModel.Section section = mTimelineInfoResponseModel.getData().getSections().get(i);

            begin = section.getBegin();
            // Each section ends where the next one begins, and the last ends at getPlayTime.
            // Example: begins 0, 40 and 90 with play time 120 give the spans 0–40, 40–90 and
            // 90–120.
            if(mTimelineInfoResponseModel.getData().getSections().size()-1>i) {
                end = mTimelineInfoResponseModel.getData().getSections().get(i+1).getBegin();
            } else {
                end = mTimelineInfoResponseModel.getData().getPlayTime();
            }

            // The row's time label is the formatted begin and end joined by a decoded separator.
            String duration = ViewUtils2.formatTime(begin) + AlertDialogHelper.decrypt("") + ViewUtils2.formatTime(end);
            mDataSetSummaryItemList.add(new SummaryItem(this, section.getName(), begin, end, duration));
        }

        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemListSectionHeaderBinding itemListSectionHeaderBinding = ItemListSectionHeaderBinding.inflate(LayoutInflater.from(mContext), parent, false);
        itemListSectionHeaderBinding.setItem(this);
        return new SectionHolder(itemListSectionHeaderBinding);
    }

    public class SectionHolder extends RecyclerView.ViewHolder {
        public ItemListSectionHeaderBinding binding;
        /**
         * Exposes the outer adapter, so code that holds only the holder can reach it.
         */
        public final DataSetSummaryAdapter adapter = DataSetSummaryAdapter.this;

        public SectionHolder(ItemListSectionHeaderBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }

        public void bindData(SummaryItem item, int position) {
            if (SummaryItem.isSelected(item)) {
                binding.itemListSectionLayout.setSelected(true);
            } else {
                binding.itemListSectionLayout.setSelected(false);
            }

            // The title text comes from SummaryItem.getUrl and the time text from
            // SummaryItem.getPath.
            binding.sectionTitleTextView.setText(SummaryItem.getUrl(item));
            binding.sectionTitleTime.setText(SummaryItem.getPath(item));

            // The timestamp is multiplied by 1000 before it goes to the click listener; for
            // example, 45 becomes 45000.
            long pos = item.getTimestamp()*1000;

            binding.sectionNameLayout.setOnClickListener(new SectionHolderClickListener(this, pos));

            // 리스트 사에즈 마지막일때 margin 을 줘야 한다
            RecyclerView.LayoutParams itemLayoutParams = (RecyclerView.LayoutParams) binding.itemListSectionLayout.getLayoutParams();
            // The else branch resets the margin to 0 because holders are recycled. Without it, a
            // holder that once showed the last row would keep the 26 dp margin.
            if (position + 1 == mDataSetSummaryItemList.size()) {
                itemLayoutParams.bottomMargin = (int) Utils.convertDpToPixel(26);
                binding.itemListSectionLayout.setLayoutParams(itemLayoutParams);
            } else {
                itemLayoutParams.bottomMargin = (int) Utils.convertDpToPixel(0);
                binding.itemListSectionLayout.setLayoutParams(itemLayoutParams);
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates SectionHolder instances.
        SectionHolder sectionHolder = (SectionHolder) holder;
        SummaryItem item = mDataSetSummaryItemList.get(position);
        sectionHolder.bindData(item, position);
    }

    @Override
    public int getItemCount() {
        return mDataSetSummaryItemList.size();
    }

    public void setOnItemClickListener(IndexSelectListener2 listener) {
        mOnItemClickListener = listener;
    }
}
