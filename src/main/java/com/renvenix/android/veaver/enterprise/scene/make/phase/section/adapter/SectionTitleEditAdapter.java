/*
 * Lists the timeline's sections as editable name rows. Each bind detaches the shared text watcher
 * before loading a section's name, then attaches fresh touch and focus listeners that know the
 * row's position and holder. It marks the row at mSectionIndex as selected and posts a focus
 * runnable for that row. The SectionEditListener given to the constructor, which is the section
 * fragment in this flow, is kept in a public field where those helper objects, each built with
 * this adapter, can reach it.
 */
package com.renvenix.android.veaver.enterprise.scene.make.phase.section.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.renvenix.android.veaver.enterprise.databinding.ItemMakeSectionTitleEditBinding;
import com.renvenix.android.veaver.enterprise.model.timeline.TimelineInfoResponseModel;

import java.util.ArrayList;
import java.util.List;

import app.core.SectionEditListener;
import app.core.SectionTitleFocusListener;
import app.core.SectionTitleFocusRunnable;
import app.core.SectionTitleTextWatcher;
import app.core.SectionTouchListener;

public class SectionTitleEditAdapter extends RecyclerView.Adapter<SectionTitleEditAdapter.SectionTitleEditHolder> {
    /**
     * Holds the caller's list by reference rather than a copy; setSectionList swaps a null list
     * for an empty one.
     */
    public List<TimelineInfoResponseModel.Section> mSectionList = new ArrayList<>();
    /**
     * Row drawn as selected and given focus on bind. setSectionIndex does not refresh the list, so
     * the caller must notify for a change to show.
     */
    public int mSectionIndex = 0;
    public SectionEditListener mSectionEditListener;
    /**
     * One watcher instance is shared by every row.
     */
    public TextWatcher mEditTitleTextWatcher = new SectionTitleTextWatcher(this);

    public SectionTitleEditAdapter(SectionEditListener sectionEditListener) {
        this.mSectionEditListener = sectionEditListener;
    }

    public void setSectionList(List<TimelineInfoResponseModel.Section> sectionList) {
        mSectionList = sectionList != null ? sectionList : new ArrayList<TimelineInfoResponseModel.Section>();
        notifyDataSetChanged();
    }

    public void setSectionIndex(int sectionIndex) {
        mSectionIndex = sectionIndex;
    }

    @Override
    public SectionTitleEditHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMakeSectionTitleEditBinding binding = ItemMakeSectionTitleEditBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SectionTitleEditHolder(binding);
    }

    @Override
    public void onBindViewHolder(SectionTitleEditHolder holder, int position) {
        // Removed first because setText notifies attached TextWatchers, so loading the stored name
        // would otherwise be reported as an edit.
        holder.binding.makeSectionTitleEditText.removeTextChangedListener(mEditTitleTextWatcher);
        holder.binding.makeSectionTitleEditText.setText(mSectionList.get(position).getName());
        holder.binding.makeSectionTitleEditText.setOnTouchListener(new SectionTouchListener(this, position));
        holder.binding.makeSectionTitleEditText.setOnFocusChangeListener(new SectionTitleFocusListener(this, holder));
        holder.binding.itemMakeSectionTitleLayout.setSelected(position == mSectionIndex);
        if (position == mSectionIndex) {
            // Posted so the focus runnable runs after this bind has finished.
            holder.binding.makeSectionTitleEditText.post(new SectionTitleFocusRunnable(this, holder));
        }
    }

    @Override
    public int getItemCount() {
        return mSectionList.size();
    }

    public static class SectionTitleEditHolder extends RecyclerView.ViewHolder {
        public ItemMakeSectionTitleEditBinding binding;

        public SectionTitleEditHolder(ItemMakeSectionTitleEditBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
