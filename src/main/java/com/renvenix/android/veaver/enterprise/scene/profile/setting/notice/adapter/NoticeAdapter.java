/*
 * Feeds a RecyclerView with notice entries, showing each entry's title and formatted date, and
 * turns a tap on a row into navigation chosen by the entry's notice type. setDataList replaces the
 * backing list and redraws every row, and onBindViewHolder reads from that list both while binding
 * and later when a row is tapped. One notice type opens NoticeDetailFragment through
 * FragmentNavigator, with the title and contents in a Bundle. Another starts
 * V2SimpleNextPlayerActivity, with the contents parsed as a long and the video index as extras,
 * and any other type does nothing.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.setting.notice.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvenix.android.veaver.enterprise.databinding.ItemNoticeBinding;
import com.renvenix.android.veaver.enterprise.model.setting.NoticeResponseModel;
import com.renvenix.android.veaver.enterprise.scene.player.V2SimpleNextPlayerActivity;
import com.renvenix.android.veaver.enterprise.scene.player.item.ResolutionItem;
import com.renvenix.android.veaver.enterprise.scene.profile.setting.notice.SettingNoticeFragment;
import com.renvenix.android.veaver.enterprise.scene.profile.setting.notice.detail.NoticeDetailFragment;

import java.util.ArrayList;
import java.util.List;

import app.core.FragmentNavigator;
import app.core.StringMasker;
import app.core.ViewUtils2;

public class NoticeAdapter extends RecyclerView.Adapter<NoticeAdapter.NoticeHolder> {
    /**
     * Starts as an empty list, so getItemCount returns 0 before setDataList is first called; after
     * that it holds the caller's list object itself, not a copy.
     */
    private List<NoticeResponseModel.Notices> dataList = new ArrayList<>();
    private Context context;
    /**
     * Used only for its host activity, which FragmentNavigator needs when a detail screen is
     * opened.
     */
    private SettingNoticeFragment settingNoticeFragment;

    public NoticeAdapter(Context context, SettingNoticeFragment settingNoticeFragment) {
        this.context = context;
        this.settingNoticeFragment = settingNoticeFragment;
    }

    @Override
    public NoticeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemNoticeBinding binding = ItemNoticeBinding.inflate(LayoutInflater.from(context), parent, false);
        // Hands the adapter itself to the row layout's binding variable.
        binding.setItem(this);
        return new NoticeHolder(binding);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onBindViewHolder(NoticeHolder holder, final int position) {
        holder.binding.noticeTitleTextView.setText(dataList.get(position).getTitle());

        holder.binding.noticeDateTextView.setText(ViewUtils2.formatDate(dataList.get(position).getViewDate()));

        // The listener keeps the position this row was bound at and fetches the entry from
        // dataList again when the tap happens.
        holder.binding.listClickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getNoticeType must be non-null, since equals is called on it; a type that
                // matches neither key leaves the tap with no effect.
                if (dataList.get(position).getNoticeType().equals(ResolutionItem.decodeString(""))) {
                    NoticeDetailFragment fragment = new NoticeDetailFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString(StringMasker.transformChars(""), dataList.get(position).getTitle());
                    bundle.putString(ResolutionItem.decodeString(""), dataList.get(position).getContents());

                    fragment.setArguments(bundle);

                    // The detail fragment is shown in the activity of the owning
                    // SettingNoticeFragment, under a tag built by StringMasker.transformChars.
                    FragmentNavigator.navigate(settingNoticeFragment.getActivity(), 0, fragment, StringMasker.transformChars(""));
                } else if (dataList.get(position).getNoticeType().equals(ResolutionItem.decodeString(""))) {
                    // For this type the contents field carries a number; Long.valueOf throws
                    // NumberFormatException if it is not a valid long.
                    Intent intent = new Intent(context, V2SimpleNextPlayerActivity.class);
                    // FLAG_ACTIVITY_CLEAR_TOP brings an existing player instance in the task to
                    // the top and closes the activities above it, instead of stacking another one.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                    intent.putExtra(StringMasker.transformChars(""), Long.valueOf(dataList.get(position).getContents()));
                    intent.putExtra(ResolutionItem.decodeString(""), dataList.get(position).getVideoIdx());
                    context.startActivity(intent);
                }

            }
        });

    }

    class NoticeHolder extends RecyclerView.ViewHolder {
        public ItemNoticeBinding binding;

        public NoticeHolder(ItemNoticeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
    public void setDataList(List<NoticeResponseModel.Notices> dataList) {
        // notifyDataSetChanged redraws every row because no finer-grained change is reported.
        this.dataList = dataList;
        notifyDataSetChanged();
    }
}
