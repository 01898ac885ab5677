/*
 * Data-binding class for the search stack fragment layout: the constructor resolves sixteen views
 * into public final fields, finding them through the id-to-slot table built in the static block.
 * One dirty-flag word, guarded by the instance lock, tracks pending work: invalidateAll sets it
 * and requests a rebind, hasPendingBindings reports it, and executeBindings clears it. The
 * fragment arrives through setVariable or setFragment and is only stored.
 */
package com.renvenix.android.veaver.enterprise.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.layout.base.CustomTextSizeView;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album.ProfileAlbumContract;
import com.renvenix.android.veaver.enterprise.scene.search.layout.EmptyLayout;
import com.renvenix.android.veaver.enterprise.scene.search.stack.SearchStackFragment;

import app.core.ViewAnimations;

public class FragmentSearchStackBinding extends ViewDataBinding {
    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns; the constructor casts
     * each slot to its field's view type.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    public final RelativeLayout contentLayout;
    private SearchStackFragment mFragment;
    private final RelativeLayout mboundView0;
    public final ImageView searchAccurateImageView;
    public final LinearLayout searchAccurateLayout;
    public final CustomTextSizeView searchAccurateTextView;
    public final RecyclerView searchCategoriesRecyclerView;
    public final ImageView searchPopularImageView;
    public final LinearLayout searchPopularLayout;
    public final CustomTextSizeView searchPopularTextView;
    public final ImageView searchRecentImageView;
    public final LinearLayout searchRecentLayout;
    public final CustomTextSizeView searchRecentTextView;
    public final RecyclerView searchResultRecyclerView;
    public final RecyclerView searchSubCategoriesRecyclerView;
    public final LinearLayout searchTimeLineResultLayout;
    public final EmptyLayout emptyLayout;

    public FragmentSearchStackBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // All bits set until invalidateAll below overwrites the word with 2.
        this.mDirtyFlags = -1;
        // The count 16 must cover every slot in sViewsWithIds, 0 through 15; adding a view to the
        // table needs a larger count and a matching field cast.
        Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);

        this.contentLayout = (RelativeLayout) bindings[13];
        this.emptyLayout = (EmptyLayout) bindings[15];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag on the slot 0 view before setRootTag stores this binding on root.
        this.mboundView0.setTag(null);
        this.searchAccurateImageView = (ImageView) bindings[5];
        this.searchAccurateLayout = (LinearLayout) bindings[4];
        this.searchAccurateTextView = (CustomTextSizeView) bindings[6];
        this.searchCategoriesRecyclerView = (RecyclerView) bindings[2];
        this.searchPopularImageView = (ImageView) bindings[11];
        this.searchPopularLayout = (LinearLayout) bindings[10];
        this.searchPopularTextView = (CustomTextSizeView) bindings[12];
        this.searchRecentImageView = (ImageView) bindings[8];
        this.searchRecentLayout = (LinearLayout) bindings[7];
        this.searchRecentTextView = (CustomTextSizeView) bindings[9];
        this.searchResultRecyclerView = (RecyclerView) bindings[14];
        this.searchSubCategoriesRecyclerView = (RecyclerView) bindings[3];
        this.searchTimeLineResultLayout = (LinearLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the indexes cast in the constructor; for example,
        // content_Layout at 13 becomes contentLayout as a RelativeLayout, and a mismatch throws
        // ClassCastException on construction.
        sViewsWithIds.put(R.id.fragment_search_stack_root, 0);
        sViewsWithIds.put(R.id.searchTimeLineResult_Layout, 1);
        sViewsWithIds.put(R.id.searchCategories_RecyclerView, 2);
        sViewsWithIds.put(R.id.searchSubCategories_RecyclerView, 3);
        sViewsWithIds.put(R.id.searchAccurate_Layout, 4);
        sViewsWithIds.put(R.id.searchAccurate_ImageView, 5);
        sViewsWithIds.put(R.id.searchAccurate_TextView, 6);
        sViewsWithIds.put(R.id.searchRecent_Layout, 7);
        sViewsWithIds.put(R.id.searchRecent_ImageView, 8);
        sViewsWithIds.put(R.id.searchRecent_TextView, 9);
        sViewsWithIds.put(R.id.searchPopular_Layout, 10);
        sViewsWithIds.put(R.id.searchPopular_ImageView, 11);
        sViewsWithIds.put(R.id.searchPopular_TextView, 12);
        sViewsWithIds.put(R.id.content_Layout, 13);
        sViewsWithIds.put(R.id.searchResult_RecyclerView, 14);
        sViewsWithIds.put(R.id.empty_Layout, 15);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier value, so the flags hold exactly 2 and hasPendingBindings
            // reports true until executeBindings clears them.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts, including the -1 set in the constructor.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public static FragmentSearchStackBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view whose tag equals the decoded layout tag is bound; any other tag, null
        // included, throws with the decoded prefix followed by that tag.
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new FragmentSearchStackBinding(bindingComponent, view);
        }
        throw new RuntimeException(new StringBuilder().insert(0, ViewAnimations.reverseXorString("")).append(view.getTag()).toString());
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Variable id 21 is the fragment, and a value of another type throws
            // ClassCastException; any other id returns false so the caller knows it was not taken.
            case 21:
                setFragment((SearchStackFragment) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Reads and zeroes the flags under the same lock as invalidateAll, so
            // hasPendingBindings returns false afterwards; no view is touched here.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public void setFragment(SearchStackFragment Fragment) {
        // Only stores the reference; it neither marks the flags dirty nor requests a rebind.
        this.mFragment = Fragment;
    }
}
