/*
 * Binds the fragment_data_set_2_0 layout, which has two views: a root RelativeLayout and the
 * dataSetSummaryRecyclerView it holds. The inflate and bind factories create or validate the view,
 * and the constructor resolves the recycler view from slot 1. No variables exist, so binding
 * consists only of clearing a pending-rebind flag.
 */
package com.renvenix.android.veaver.enterprise.databinding;

import android.support.v7.widget.RecyclerView;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album.ProfileAlbumContract;

import app.core.ViewAnimations;

public class FragmentDataSet20Binding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the root id to slot 0 and the recycler view id to slot 1.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero means a rebind is pending; it is 1 after invalidateAll and 0 after executeBindings.
     */
    private long mDirtyFlags;
    public final RecyclerView dataSetSummaryRecyclerView;
    private final RelativeLayout mboundView0;

    public FragmentDataSet20Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // An array length of 2 matches the two entries in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);

        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root tag that bind() validated, before setRootTag records this binding on the
        // view.
        this.mboundView0.setTag(null);
        this.dataSetSummaryRecyclerView = (RecyclerView) bindings[1];
        setRootTag(root);
        // Requests the initial pass, which only resets the flags.
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_data_set_2_0_root, 0);
        sViewsWithIds.put(R.id.dataSetSummaryRecyclerView, 1);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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

    public static FragmentDataSet20Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil performs the inflation and builds this binding, honoring attachToRoot.
        return DataBindingUtil.<FragmentDataSet20Binding>inflate(inflater, R.layout.fragment_data_set_2_0, root, attachToRoot);
    }

    public static FragmentDataSet20Binding inflate(LayoutInflater inflater) {
        // Inflates without a parent, then validates through bind.
        return bind(inflater.inflate(R.layout.fragment_data_set_2_0, null, false));
    }

    public static FragmentDataSet20Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDataSet20Binding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view whose tag equals the text decoded by ProfileAlbumContract.xorDecodeText is
        // accepted; any other tag throws.
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new FragmentDataSet20Binding(bindingComponent, view);
        }
        // The message is a decoded prefix plus the tag that was found.
        throw new RuntimeException(new StringBuilder().insert(0, ViewAnimations.reverseXorString("")).append(view.getTag()).toString());
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are accepted, so this always returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Only the flag reset happens, because the layout binds no expressions.
            this.mDirtyFlags = 0;
        }
    }
}
