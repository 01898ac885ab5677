/*
 * Maps the search-timeline layout's views onto typed public fields; the layout has no data
 * variables. The static id table gives each view id a slot, mapBindings fills a 13-slot array from
 * the inflated tree, and the constructor casts each slot into its field. Instances come from
 * inflate or bind, and bind accepts a view only when its tag matches the expected string,
 * otherwise it throws. invalidateAll raises the dirty flag and executeBindings clears it, and that
 * flag is all hasPendingBindings reports.
 */
package com.renvenix.android.veaver.enterprise.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.layout.base.CustomTextSizeView;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album.ProfileAlbumContract;
import com.renvenix.android.veaver.enterprise.scene.search.layout.EmptyLayout;

import app.core.ViewAnimations;

public class FragmentSearchTimelineBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero means a binding pass is pending. It is read and written only while holding this
     * object's lock.
     */
    private long mDirtyFlags;
    public final EmptyLayout emptyLayout;
    private final LinearLayout mboundView0;
    public final ImageView searchAccurateImageView;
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

    public FragmentSearchTimelineBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Starts with every bit set. The invalidateAll call at the end of the constructor then
        // replaces it with 1.
        this.mDirtyFlags = -1;
        // The count 13 must equal the highest slot in sViewsWithIds plus one (slots 0 through 12).
        // For example, R.id.searchResult_RecyclerView maps to slot 11, so bindings[11] becomes
        // searchResultRecyclerView. Adding a view means adding a table entry, raising this count
        // and adding a cast.
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);

        this.emptyLayout = (EmptyLayout) bindings[12];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the plain tag on the root, which bind checked, so the bound root no longer
        // carries it.
        this.mboundView0.setTag(null);
        this.searchAccurateImageView = (ImageView) bindings[3];
        this.searchAccurateTextView = (CustomTextSizeView) bindings[4];
        this.searchCategoriesRecyclerView = (RecyclerView) bindings[1];
        this.searchPopularImageView = (ImageView) bindings[9];
        this.searchPopularLayout = (LinearLayout) bindings[8];
        this.searchPopularTextView = (CustomTextSizeView) bindings[10];
        this.searchRecentImageView = (ImageView) bindings[6];
        this.searchRecentLayout = (LinearLayout) bindings[5];
        this.searchRecentTextView = (CustomTextSizeView) bindings[7];
        this.searchResultRecyclerView = (RecyclerView) bindings[11];
        this.searchSubCategoriesRecyclerView = (RecyclerView) bindings[2];
        // Attaches this binding to the root view so it can be looked up from the view later.
        // invalidateAll then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    static {
        // Keys are view ids and values are array slots. Each slot from 0 to 12 is used once and
        // matches one cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_search_timeline_root, 0);
        sViewsWithIds.put(R.id.searchCategories_RecyclerView, 1);
        sViewsWithIds.put(R.id.searchSubCategories_RecyclerView, 2);
        sViewsWithIds.put(R.id.searchAccurate_ImageView, 3);
        sViewsWithIds.put(R.id.searchAccurate_TextView, 4);
        sViewsWithIds.put(R.id.searchRecent_Layout, 5);
        sViewsWithIds.put(R.id.searchRecent_ImageView, 6);
        sViewsWithIds.put(R.id.searchRecent_TextView, 7);
        sViewsWithIds.put(R.id.searchPopular_Layout, 8);
        sViewsWithIds.put(R.id.searchPopular_ImageView, 9);
        sViewsWithIds.put(R.id.searchPopular_TextView, 10);
        sViewsWithIds.put(R.id.searchResult_RecyclerView, 11);
        sViewsWithIds.put(R.id.empty_Layout, 12);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set before requestRebind, so hasPendingBindings reports true until
            // executeBindings clears it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * DataBindingUtil inflates the layout and builds the binding. attachToRoot decides whether the
     * new view is added to root.
     */
    public static FragmentSearchTimelineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<FragmentSearchTimelineBinding>inflate(inflater, R.layout.fragment_search_timeline, root, attachToRoot);
    }

    public static FragmentSearchTimelineBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so no parent layout params apply. The view then goes through
        // bind for the tag check.
        return bind(inflater.inflate(R.layout.fragment_search_timeline, null, false));
    }

    public static FragmentSearchTimelineBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSearchTimelineBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view is accepted only when its tag equals the string from
        // ProfileAlbumContract.xorDecodeText. A null tag, or another layout's tag, falls through
        // to the throw.
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new FragmentSearchTimelineBinding(bindingComponent, view);
        }
        // The message is the string from ViewAnimations.reverseXorString followed by the view's
        // actual tag, so the wrong tag appears in the exception.
        throw new RuntimeException(new StringBuilder().insert(0, ViewAnimations.reverseXorString("")).append(view.getTag()).toString());
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every variable id is rejected with false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Zeroing the flag under the lock is the whole pass, because no view takes bound
            // values. Afterwards hasPendingBindings returns false.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }
}
