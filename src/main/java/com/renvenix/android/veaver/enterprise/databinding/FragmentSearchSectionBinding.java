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

public class FragmentSearchSectionBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Fixes each id's slot; for example R.id.empty_Layout is slot 10 and
     * R.id.searchCategories_RecyclerView is slot 1, which is why emptyLayout reads bindings[10].
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    public final EmptyLayout emptyLayout;
    private final LinearLayout mboundView0;
    public final ImageView searchAccurateImageView;
    public final LinearLayout searchAccurateLayout;
    public final CustomTextSizeView searchAccurateTextView;
    public final RecyclerView searchCategoriesRecyclerView;
    public final ImageView searchRecentImageView;
    public final LinearLayout searchRecentLayout;
    public final CustomTextSizeView searchRecentTextView;
    public final RecyclerView searchResultRecyclerView;
    public final RecyclerView searchSubCategoriesRecyclerView;

    public FragmentSearchSectionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Eleven slots cover ids 0 through 10; adding an id at slot 11 would need this count
        // raised to 12.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);

        // Slot 10 must hold an EmptyLayout, or the cast throws ClassCastException.
        this.emptyLayout = (EmptyLayout) bindings[10];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag; a later bind on that view would see null and throw.
        this.mboundView0.setTag(null);
        // Slots 3 to 5 are one ImageView, LinearLayout and CustomTextSizeView group, and slots 6
        // to 8 below are a second group of the same types.
        this.searchAccurateImageView = (ImageView) bindings[4];
        this.searchAccurateLayout = (LinearLayout) bindings[3];
        this.searchAccurateTextView = (CustomTextSizeView) bindings[5];
        this.searchCategoriesRecyclerView = (RecyclerView) bindings[1];
        this.searchRecentImageView = (ImageView) bindings[7];
        this.searchRecentLayout = (LinearLayout) bindings[6];
        this.searchRecentTextView = (CustomTextSizeView) bindings[8];
        this.searchResultRecyclerView = (RecyclerView) bindings[9];
        this.searchSubCategoriesRecyclerView = (RecyclerView) bindings[2];
        setRootTag(root);
        // Replaces the -1 set above with 1 and schedules a pending-bindings pass.
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_search_section_root, 0);
        sViewsWithIds.put(R.id.searchCategories_RecyclerView, 1);
        sViewsWithIds.put(R.id.searchSubCategories_RecyclerView, 2);
        sViewsWithIds.put(R.id.searchAccurate_Layout, 3);
        sViewsWithIds.put(R.id.searchAccurate_ImageView, 4);
        sViewsWithIds.put(R.id.searchAccurate_TextView, 5);
        sViewsWithIds.put(R.id.searchRecent_Layout, 6);
        sViewsWithIds.put(R.id.searchRecent_ImageView, 7);
        sViewsWithIds.put(R.id.searchRecent_TextView, 8);
        sViewsWithIds.put(R.id.searchResult_RecyclerView, 9);
        sViewsWithIds.put(R.id.empty_Layout, 10);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings resets it.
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

    public static FragmentSearchSectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil resolves the binding class from R.layout.fragment_search_section and
        // inflates against the given parent.
        return DataBindingUtil.<FragmentSearchSectionBinding>inflate(inflater, R.layout.fragment_search_section, root, attachToRoot);
    }

    public static FragmentSearchSectionBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so root layout_ attributes are not applied, then runs bind's
        // tag check.
        return bind(inflater.inflate(R.layout.fragment_search_section, null, false));
    }

    public static FragmentSearchSectionBinding bind(View view) {
        // The default component may be null if none was registered.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSearchSectionBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag must equal the string ProfileAlbumContract.xorDecodeText returns; a null or
        // other tag throws below.
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new FragmentSearchSectionBinding(bindingComponent, view);
        }
        // The message is ViewAnimations.reverseXorString's result with the tag appended, and a
        // null tag prints as "null".
        throw new RuntimeException(new StringBuilder().insert(0, ViewAnimations.reverseXorString("")).append(view.getTag()).toString());
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so this returns false for every change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist on this binding, so any id is rejected.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Only the flags are cleared; the mapped views are left unchanged.
            this.mDirtyFlags = 0;
        }
    }
}
