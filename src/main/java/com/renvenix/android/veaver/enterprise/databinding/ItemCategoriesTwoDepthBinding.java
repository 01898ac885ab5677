/*
 * Binds one inflated item_categories_two_depth layout and exposes its single text view as
 * categoryNameTextView. Callers get an instance through inflate or bind. bind checks the view's
 * tag before the constructor runs, and the constructor then maps the view tree into an array of
 * slots using sViewsWithIds. Pending-rebind state is one long, mDirtyFlags, read and written only
 * under the instance lock: invalidateAll sets it, hasPendingBindings tests it and executeBindings
 * clears it.
 */
package com.renvenix.android.veaver.enterprise.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album.ProfileAlbumContract;

import app.core.ViewAnimations;

public class ItemCategoriesTwoDepthBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout view id to its index in the array that mapBindings returns. Every index
     * here must match a cast in the constructor, or that cast reads the wrong slot.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    public final TextView categoryNameTextView;
    private final RelativeLayout mboundView0;

    public ItemCategoriesTwoDepthBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // -1 sets every bit, so the binding counts as dirty while the views are mapped;
        // invalidateAll below then overwrites the value with 1.
        this.mDirtyFlags = -1;
        // The slot count 2 covers indices 0 and 1 from sViewsWithIds. For example, the view
        // carrying R.id.categoryNameTextView lands in bindings[1] and is cast to TextView.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);

        this.categoryNameTextView = (TextView) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag that bind compared against; setRootTag then attaches this binding to root
        // so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_categories_two_depth_root, 0);
        sViewsWithIds.put(R.id.categoryNameTextView, 1);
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
            // Any nonzero value counts as pending, and only executeBindings puts it back to 0.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public static ItemCategoriesTwoDepthBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<ItemCategoriesTwoDepthBinding>inflate(inflater, R.layout.item_categories_two_depth, root, attachToRoot);
    }

    public static ItemCategoriesTwoDepthBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.item_categories_two_depth, null, false));
    }

    public static ItemCategoriesTwoDepthBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCategoriesTwoDepthBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts the view only when its tag equals the string from
        // ProfileAlbumContract.xorDecodeText. Any other tag leads to a RuntimeException whose
        // message ends with that tag.
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new ItemCategoriesTwoDepthBinding(bindingComponent, view);
        }
        throw new RuntimeException(new StringBuilder().insert(0, ViewAnimations.reverseXorString("")).append(view.getTag()).toString());
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Resetting inside the lock means a concurrent invalidateAll either lands before the
            // reset or leaves a fresh nonzero value after it.
            this.mDirtyFlags = 0;
        }
    }
}
