/*
 * Shows location search results as rows of a place name and an address, with the search keyword
 * marked inside each name. Rows come from mMapLocationList, and the name, address and position
 * bound for a row go into a MapLocationClickListener attached to it. A row's check image is
 * visible only when mIsClicked holds true for its position, so whoever updates mIsClicked must
 * rebind the rows for the change to appear.
 */
package com.renvenix.android.veaver.enterprise.scene.make.map.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvenix.android.veaver.enterprise.databinding.ItemSearchLocationBinding;
import com.renvenix.android.veaver.enterprise.model.map.MapResponseModel;
import com.renvenix.android.veaver.enterprise.model.map.MapSearchResponseModel;
import com.renvenix.android.veaver.enterprise.scene.profile.playlist.item.BySharedUserItem;

import java.util.ArrayList;
import java.util.List;

import app.core.MapLocationClickListener;
import app.core.MapPositionListener;
import app.core.StringXorDecoder;
import app.core.ViewUtils2;

public class SearchLocationAdapter extends RecyclerView.Adapter<SearchLocationAdapter.ItemViewHolder> {

    /**
     * Selection flags keyed by adapter position; a position with no entry counts as not selected.
     */
    public SparseArray<Boolean> mIsClicked = new SparseArray<>();

    public List<MapResponseModel> mMapLocationList  = new ArrayList<>();
    /**
     * Read only by getItemCount, and only when mMapLocationList is null.
     */
    public List<MapSearchResponseModel> mSearchModels;

    public MapPositionListener mImageRefreshListener;
    /**
     * Must not be null, because onBindViewHolder calls isEmpty on it for every row.
     */
    private String mSearchKeyWord;

    public SearchLocationAdapter(List<MapResponseModel> mapLocationList, String searchKeyWord) {
        mMapLocationList = mapLocationList;
        mSearchKeyWord = searchKeyWord;
    }

    public SearchLocationAdapter(List<MapResponseModel> mapLocationList, List<MapSearchResponseModel> searchModels, String searchKeyWord) {
        mMapLocationList = mapLocationList;
        mSearchModels = searchModels;
        mSearchKeyWord = searchKeyWord;
    }

    public void setImageRefreshListener(MapPositionListener imageRefreshListener) {
        mImageRefreshListener = imageRefreshListener;
    }
    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemSearchLocationBinding binding =
                ItemSearchLocationBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // The layout binding gets the adapter itself, so expressions in the item layout can reach
        // its public fields.
        binding.setItem(this);
        return new ItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {

        final CharSequence locationName = mMapLocationList.get(position).getLocationName();

        final CharSequence locationAddress = mMapLocationList.get(position).getLocationAddress();

        // An empty keyword shows the name as it is; a null name becomes the text "null" through
        // the string concatenation.
        if(mSearchKeyWord.isEmpty()) {
            holder.binding.locationNameTextView.setText(locationName + "");
        } else {
            // Wraps every literal occurrence of the keyword with the highlight markup
            String _searchName = locationName.toString().replace(mSearchKeyWord, BySharedUserItem.decodeXorString("") + mSearchKeyWord + StringXorDecoder.xorDecode(""));
            // String.replace is literal and case-sensitive, so for keyword "park" in "Park park"
            // only the second word is wrapped.
            holder.binding.locationNameTextView.setText(ViewUtils2.toSpannedText(_searchName));
        }

        holder.binding.subLocationNameTextView.setText(locationAddress + "");

        // The null check comes before unboxing, so positions that were never recorded do not
        // throw.
        if ( mIsClicked.get(position) != null && mIsClicked.get(position)) {
            holder.setSelected(true);
        } else {
            holder.setSelected(false);
        }

        // The listener keeps the position and texts from bind time, so the row has to be rebound
        // after items shift.
        holder.itemView.setOnClickListener(
                new MapLocationClickListener(
                        SearchLocationAdapter.this, position, locationName, locationAddress
                )
        );
    }

    @Override
    public int getItemCount() {
        // The map list takes priority; the search models count only when it is null, and with
        // neither list the count is 0.
        if (mMapLocationList == null) {
            if (mSearchModels == null) {
                return 0;
            } else {
                return mSearchModels.size();
            }
        } else {
            return mMapLocationList.size();
        }
    }


    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemSearchLocationBinding binding;
        public View mRow;

        public ItemViewHolder(ItemSearchLocationBinding _binding) {
            super(_binding.getRoot());
            binding = _binding;
            mRow = itemView;
        }

        /**
         * Shows the check image when selected and hides it without keeping its space when not.
         */
        public void setSelected(boolean isClick) {
            binding.locationImageImageView.setVisibility(isClick ? View.VISIBLE : View.GONE);
        }
    }
}
