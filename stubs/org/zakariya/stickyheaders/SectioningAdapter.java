// Stand-in for the zakariya stickyheaders library: a RecyclerView adapter that lays out sections
// (header, ghost header, items, footer) over adapter positions.
package org.zakariya.stickyheaders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps adapter positions onto sections, each laid out as an optional header followed by its ghost
 * header (two positions), then its items, then an optional footer. The section index is built
 * lazily on first use and rebuilt by notifyAllSectionsDataSetChanged. Item view types keep the
 * kind in the low byte and the item user type in the bits above it.
 */
public class SectioningAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_GHOST_HEADER = 1;
    private static final int TYPE_ITEM = 2;
    private static final int TYPE_FOOTER = 3;

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class GhostHeaderViewHolder extends RecyclerView.ViewHolder {
        public GhostHeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }

    private static class Section {
        int adapterPosition;
        int numberOfItems;
        int length;
        boolean hasHeader;
        boolean hasFooter;
    }

    private List<Section> sections;
    private int totalLength;

    public int getNumberOfSections() {
        return 0;
    }

    public int getNumberOfItemsInSection(int sectionIndex) {
        return 0;
    }

    public boolean doesSectionHaveHeader(int sectionIndex) {
        return false;
    }

    public boolean doesSectionHaveFooter(int sectionIndex) {
        return false;
    }

    public int getSectionItemUserType(int sectionIndex, int itemIndex) {
        return 0;
    }

    public ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int itemUserType) {
        return null;
    }

    public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerUserType) {
        return null;
    }

    public GhostHeaderViewHolder onCreateGhostHeaderViewHolder(ViewGroup parent) {
        return new GhostHeaderViewHolder(new View(parent.getContext()));
    }

    public FooterViewHolder onCreateFooterViewHolder(ViewGroup parent, int footerUserType) {
        return null;
    }

    public void onBindItemViewHolder(ItemViewHolder viewHolder, int sectionIndex, int itemIndex, int itemUserType) {
    }

    public void onBindHeaderViewHolder(HeaderViewHolder viewHolder, int sectionIndex, int headerUserType) {
    }

    public void onBindFooterViewHolder(FooterViewHolder viewHolder, int sectionIndex, int footerUserType) {
    }

    public void notifyAllSectionsDataSetChanged() {
        buildSectionIndex();
        notifyDataSetChanged();
    }

    public int getAdapterPositionForSectionHeader(int sectionIndex) {
        Section section = getSections().get(sectionIndex);
        return section.hasHeader ? section.adapterPosition : RecyclerView.NO_POSITION;
    }

    public int getAdapterPositionForSectionItem(int sectionIndex, int itemIndex) {
        Section section = getSections().get(sectionIndex);
        return section.adapterPosition + (section.hasHeader ? 2 : 0) + itemIndex;
    }

    private List<Section> getSections() {
        if (sections == null) {
            buildSectionIndex();
        }
        return sections;
    }

    private void buildSectionIndex() {
        sections = new ArrayList<>();
        int position = 0;
        for (int s = 0, count = getNumberOfSections(); s < count; s++) {
            Section section = new Section();
            section.adapterPosition = position;
            section.hasHeader = doesSectionHaveHeader(s);
            section.hasFooter = doesSectionHaveFooter(s);
            section.numberOfItems = getNumberOfItemsInSection(s);
            section.length = section.numberOfItems + (section.hasHeader ? 2 : 0) + (section.hasFooter ? 1 : 0);
            sections.add(section);
            position += section.length;
        }
        totalLength = position;
    }

    private int getSectionForAdapterPosition(int adapterPosition) {
        List<Section> all = getSections();
        for (int s = 0; s < all.size(); s++) {
            Section section = all.get(s);
            if (adapterPosition < section.adapterPosition + section.length) {
                return s;
            }
        }
        return RecyclerView.NO_POSITION;
    }

    @Override
    public int getItemCount() {
        getSections();
        return totalLength;
    }

    @Override
    public int getItemViewType(int position) {
        int sectionIndex = getSectionForAdapterPosition(position);
        Section section = sections.get(sectionIndex);
        int offset = position - section.adapterPosition;
        if (section.hasHeader) {
            if (offset == 0) {
                return TYPE_HEADER;
            }
            if (offset == 1) {
                return TYPE_GHOST_HEADER;
            }
            offset -= 2;
        }
        if (offset < section.numberOfItems) {
            return TYPE_ITEM | (getSectionItemUserType(sectionIndex, offset) << 8);
        }
        return TYPE_FOOTER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType & 0xFF) {
            case TYPE_HEADER:
                // This stub always passes 0 as the header and footer user type, unlike the
                // library, which asks getSectionHeaderUserType and getSectionFooterUserType for
                // them.
                return onCreateHeaderViewHolder(parent, 0);
            case TYPE_GHOST_HEADER:
                return onCreateGhostHeaderViewHolder(parent);
            case TYPE_ITEM:
                return onCreateItemViewHolder(parent, viewType >> 8);
            default:
                return onCreateFooterViewHolder(parent, 0);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int sectionIndex = getSectionForAdapterPosition(position);
        Section section = sections.get(sectionIndex);
        int offset = position - section.adapterPosition;
        int viewType = getItemViewType(position);
        switch (viewType & 0xFF) {
            case TYPE_HEADER:
                onBindHeaderViewHolder((HeaderViewHolder) holder, sectionIndex, 0);
                break;
            case TYPE_ITEM:
                onBindItemViewHolder((ItemViewHolder) holder, sectionIndex, offset - (section.hasHeader ? 2 : 0), viewType >> 8);
                break;
            case TYPE_FOOTER:
                onBindFooterViewHolder((FooterViewHolder) holder, sectionIndex, 0);
                break;
            default:
                break;
        }
    }
}
