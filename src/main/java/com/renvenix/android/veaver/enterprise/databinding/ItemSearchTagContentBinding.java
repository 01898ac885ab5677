/*
 * Binds the search tag item layout, exposing a tag name text view and a selection image view whose
 * field and id reuse the searchSection name. Views reach the constructor through inflate or bind
 * after a tag check. The constructor copies them out of slots defined in the static block. The
 * dirty flags are guarded by the instance lock: set in invalidateAll, read in hasPendingBindings
 * and cleared in executeBindings.
 */
package com.renvenix.android.veaver.enterprise.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album.ProfileAlbumContract;

import app.core.ViewAnimations;

public class ItemSearchTagContentBinding extends ViewDataBinding {
    /**
     * Null because no included layouts are present.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lookup from view id to the slot index in the mapBindings result.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Guarded by synchronized (this); nonzero means pending.
     */
    private long mDirtyFlags;
    private final RelativeLayout mboundView0;
    public final TextView searchTagNameTextView;
    public final ImageView searchSectionSelectImageView;

    public ItemSearchTagContentBinding(DataBindingComponent bindingComponent, View root) {
        // Passes zero observed fields to the base class.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Three slots, indexes 0 to 2. The tag name text comes from slot 2 and the select image
        // from slot 1.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);

        this.mboundView0 = (RelativeLayout) bindings[0];
        // Removes the root tag that bind already validated.
        this.mboundView0.setTag(null);
        this.searchTagNameTextView = (TextView) bindings[2];
        this.searchSectionSelectImageView = (ImageView) bindings[1];
        // Records the binding on the root view for lookup by the library.
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_search_tag_content_root, 0);
        sViewsWithIds.put(R.id.searchSectionSelectImageView, 1);
        sViewsWithIds.put(R.id.searchTagName_TextView, 2);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the dirty marker 1, which hasPendingBindings reads as true.
            this.mDirtyFlags = 1;
        }
        // Schedules executeBindings through the base class.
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

    public static ItemSearchTagContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil performs the inflation and constructs this binding type.
        return DataBindingUtil.<ItemSearchTagContentBinding>inflate(inflater, R.layout.item_search_tag_content, root, attachToRoot);
    }

    public static ItemSearchTagContentBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, then validates the view through bind.
        return bind(inflater.inflate(R.layout.item_search_tag_content, null, false));
    }

    public static ItemSearchTagContentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSearchTagContentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Builds the binding only when the tag equals ProfileAlbumContract.xorDecodeText's result.
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new ItemSearchTagContentBinding(bindingComponent, view);
        }
        // Otherwise throws with a ViewAnimations.reverseXorString prefix followed by the tag that
        // was found.
        throw new RuntimeException(new StringBuilder().insert(0, ViewAnimations.reverseXorString("")).append(view.getTag()).toString());
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this always returns false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is refused.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Zeroes the flags under the lock until the next invalidateAll.
            this.mDirtyFlags = 0;
        }
    }
}
