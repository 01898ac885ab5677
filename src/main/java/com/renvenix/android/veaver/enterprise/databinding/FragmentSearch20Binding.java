package com.renvenix.android.veaver.enterprise.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album.ProfileAlbumContract;

import app.core.ViewAnimations;

public class FragmentSearch20Binding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id's slot decides the bindings[] index its field reads in the constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    public final ImageView backButtonImageView;
    private final LinearLayout mboundView0;
    public final FrameLayout searchContentLayout;
    public final EditText searchKeywordEditText;
    public final TabLayout searchTypeTabLayout;

    public FragmentSearch20Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Five slots cover the ids registered at 0 through 4.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);

        this.backButtonImageView = (ImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag; bind on the same view afterwards would see null and throw.
        this.mboundView0.setTag(null);
        this.searchContentLayout = (FrameLayout) bindings[4];
        this.searchKeywordEditText = (EditText) bindings[2];
        // R.id.searchTypeTabLayout is slot 3, so bindings[3] must be a TabLayout or the cast
        // throws ClassCastException.
        this.searchTypeTabLayout = (TabLayout) bindings[3];
        setRootTag(root);
        // Replaces the -1 set above with 1 and schedules a pending-bindings pass.
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_search_2_0_root, 0);
        sViewsWithIds.put(R.id.backButtonImageView, 1);
        sViewsWithIds.put(R.id.searchKeywordEditText, 2);
        sViewsWithIds.put(R.id.searchTypeTabLayout, 3);
        sViewsWithIds.put(R.id.searchContent_Layout, 4);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 1 keeps hasPendingBindings true until executeBindings resets it to 0.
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

    public static FragmentSearch20Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<FragmentSearch20Binding>inflate(inflater, R.layout.fragment_search_2_0, root, attachToRoot);
    }

    public static FragmentSearch20Binding inflate(LayoutInflater inflater) {
        // Inflating with a null parent leaves root layout_ attributes unapplied; bind then checks
        // the tag.
        return bind(inflater.inflate(R.layout.fragment_search_2_0, null, false));
    }

    public static FragmentSearch20Binding bind(View view) {
        // The default component comes from DataBindingUtil and may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSearch20Binding bind(View view, DataBindingComponent bindingComponent) {
        // Only the tag string from ProfileAlbumContract.xorDecodeText is accepted.
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new FragmentSearch20Binding(bindingComponent, view);
        }
        // The message is ViewAnimations.reverseXorString's result followed by the tag, with a null
        // tag printed as "null".
        throw new RuntimeException(new StringBuilder().insert(0, ViewAnimations.reverseXorString("")).append(view.getTag()).toString());
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables to set, so every id returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // The only effect is clearing the flags; no view is written.
            this.mDirtyFlags = 0;
        }
    }
}
