/*
 * Wraps the section header item layout. The layout has a single bound view, its root LinearLayout,
 * held in a private field. The static table and the one-slot bindings array tie that root to slot
 * 0. The inflate and bind factories feed the constructor, and bind only accepts a view whose tag
 * matches a decoded marker. The dirty flags go from set, in invalidateAll, to cleared, in
 * executeBindings; no view is updated because nothing is bound.
 */
package com.renvenix.android.veaver.enterprise.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album.ProfileAlbumContract;

import app.core.ViewAnimations;

public class ItemListDataSectionHeaderBinding extends ViewDataBinding {
    /**
     * No included layouts are mapped.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the section layout id is registered, at slot 0.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero while a rebind is pending; it goes -1, then 1, then 0 after executeBindings.
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    public ItemListDataSectionHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable fields, so onFieldChange always answers false.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // The length 1 matches the single slot in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);

        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag once mapping is done; setRootTag then attaches this binding
        // to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_list_section_layout, 0);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the flag under the lock keeps hasPendingBindings consistent; requestRebind
            // runs outside it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag, including the initial -1, counts as pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public static ItemListDataSectionHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<ItemListDataSectionHeaderBinding>inflate(inflater, R.layout.item_list_data_section_header, root, attachToRoot);
    }

    public static ItemListDataSectionHeaderBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so no layout params come from a container, then goes through
        // the tag check.
        return bind(inflater.inflate(R.layout.item_list_data_section_header, null, false));
    }

    public static ItemListDataSectionHeaderBinding bind(View view) {
        // Uses DataBindingUtil's default component, null if none was installed.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemListDataSectionHeaderBinding bind(View view, DataBindingComponent bindingComponent) {
        // A tag other than the decoded marker, null included, leads to the exception below.
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new ItemListDataSectionHeaderBinding(bindingComponent, view);
        }
        // Builds the error text from a decoded prefix plus the tag actually found.
        throw new RuntimeException(new StringBuilder().insert(0, ViewAnimations.reverseXorString("")).append(view.getTag()).toString());
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist for this layout, so every id is refused.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only resets the flags to 0 under the lock, which ends the pending state reported by
            // hasPendingBindings.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }
}
