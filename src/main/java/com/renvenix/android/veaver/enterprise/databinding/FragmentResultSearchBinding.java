package com.renvenix.android.veaver.enterprise.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album.ProfileAlbumContract;

import app.core.ViewAnimations;

public class FragmentResultSearchBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot order follows the ids registered below, not the field order above; for example the
     * FrameLayout field reads slot 5 while the EditText reads slot 1.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    public final RecyclerView searchCategoriesRecyclerView;
    public final FrameLayout searchResultContentLayout;
    public final EditText searchResultLayout;
    public final LinearLayout searchResultTabLayout;
    public final RecyclerView searchSubCategoriesRecyclerView;

    public FragmentResultSearchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Six slots cover ids 0 through 5.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);

        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root view's plain tag; a second bind on it would then fail the tag check.
        this.mboundView0.setTag(null);
        this.searchCategoriesRecyclerView = (RecyclerView) bindings[3];
        // R.id.searchResultContent_Layout is registered at slot 5, so this cast expects a
        // FrameLayout there and throws ClassCastException otherwise.
        this.searchResultContentLayout = (FrameLayout) bindings[5];
        // The field searchResultLayout holds slot 1, registered for R.id.searchResultLayout, and
        // is typed EditText.
        this.searchResultLayout = (EditText) bindings[1];
        this.searchResultTabLayout = (LinearLayout) bindings[2];
        this.searchSubCategoriesRecyclerView = (RecyclerView) bindings[4];
        setRootTag(root);
        // Replaces the -1 set above with 1 and schedules a pending-bindings pass.
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_result_search_root, 0);
        sViewsWithIds.put(R.id.searchResultLayout, 1);
        sViewsWithIds.put(R.id.searchResultTab_Layout, 2);
        sViewsWithIds.put(R.id.searchCategories_RecyclerView, 3);
        sViewsWithIds.put(R.id.searchSubCategories_RecyclerView, 4);
        sViewsWithIds.put(R.id.searchResultContent_Layout, 5);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value, here 1, keeps hasPendingBindings true until executeBindings.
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

    public static FragmentResultSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<FragmentResultSearchBinding>inflate(inflater, R.layout.fragment_result_search, root, attachToRoot);
    }

    public static FragmentResultSearchBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent view, so root layout_ attributes get no LayoutParams, then
        // routes through bind's tag check.
        return bind(inflater.inflate(R.layout.fragment_result_search, null, false));
    }

    public static FragmentResultSearchBinding bind(View view) {
        // Uses DataBindingUtil's registered default component, possibly null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentResultSearchBinding bind(View view, DataBindingComponent bindingComponent) {
        // Constructs only when the tag equals the string ProfileAlbumContract.xorDecodeText
        // returns; a null tag fails too.
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new FragmentResultSearchBinding(bindingComponent, view);
        }
        // Builds the message from ViewAnimations.reverseXorString's result with the tag appended.
        throw new RuntimeException(new StringBuilder().insert(0, ViewAnimations.reverseXorString("")).append(view.getTag()).toString());
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields registered, nothing here requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This binding declares no variables, so any id returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // No view is updated; the reset to 0 only makes hasPendingBindings return false.
            this.mDirtyFlags = 0;
        }
    }
}
