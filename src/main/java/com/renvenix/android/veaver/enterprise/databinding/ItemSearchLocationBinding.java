/*
 * Binds the search location item layout, exposing an image view and two text views and accepting
 * one SearchLocationAdapter variable. Views arrive through inflate or bind, pass a tag check and
 * are mapped into fields by the constructor using the static slot table. setVariable routes id 28
 * to setItem, which stores the value without marking anything dirty. invalidateAll,
 * hasPendingBindings and executeBindings share the dirty flags under the instance lock.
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
import com.renvenix.android.veaver.enterprise.scene.make.map.adapter.SearchLocationAdapter;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album.ProfileAlbumContract;

import app.core.ViewAnimations;

public class ItemSearchLocationBinding extends ViewDataBinding {
    /**
     * Null because the layout contains no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the four view ids to their slots in the mapBindings result.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Guarded by synchronized (this); nonzero means a rebind is pending.
     */
    private long mDirtyFlags;
    /**
     * Holds the value passed with id 28 or to setItem, which may be null.
     */
    private SearchLocationAdapter mItem;
    public final ImageView locationImageImageView;
    public final TextView locationNameTextView;
    private final RelativeLayout mboundView0;
    public final TextView subLocationNameTextView;

    public ItemSearchLocationBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed fields, so onFieldChange never has anything to handle.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Four slots, indexes 0 to 3. For example, subLocationNameTextView comes from slot 3.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);

        this.locationImageImageView = (ImageView) bindings[1];
        this.locationNameTextView = (TextView) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Drops the root's tag once the binding exists, since bind has already checked it.
        this.mboundView0.setTag(null);
        this.subLocationNameTextView = (TextView) bindings[3];
        // Records this binding on the root view for lookup by the library.
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_search_location_root, 0);
        sViewsWithIds.put(R.id.locationImageImageView, 1);
        sViewsWithIds.put(R.id.locationNameTextView, 2);
        sViewsWithIds.put(R.id.subLocationNameTextView, 3);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the marker 2; any nonzero value reads as pending.
            this.mDirtyFlags = 2;
        }
        // Schedules executeBindings outside the lock.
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

    public static ItemSearchLocationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil inflates the layout and builds this binding for it.
        return DataBindingUtil.<ItemSearchLocationBinding>inflate(inflater, R.layout.item_search_location, root, attachToRoot);
    }

    public static ItemSearchLocationBinding inflate(LayoutInflater inflater) {
        // Inflates with a null parent and no attachment, then validates through bind.
        return bind(inflater.inflate(R.layout.item_search_location, null, false));
    }

    public static ItemSearchLocationBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSearchLocationBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a tag equal to the ProfileAlbumContract.xorDecodeText result yields a binding.
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new ItemSearchLocationBinding(bindingComponent, view);
        }
        // Any other tag produces an exception whose text is a ViewAnimations.reverseXorString
        // prefix plus that tag.
        throw new RuntimeException(new StringBuilder().insert(0, ViewAnimations.reverseXorString("")).append(view.getTag()).toString());
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this is always false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Becomes false only in the default branch, telling the caller whether the id was
        // recognized.
        boolean variableSet = true;
        switch (variableId) {
            case 28:
                // The cast throws ClassCastException for a non-null object of another type; null
                // is stored as is.
                setItem((SearchLocationAdapter) variable);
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
            long dirtyFlags = this.mDirtyFlags;
            // Clears the flags under the lock, which ends the pending state reported by
            // hasPendingBindings.
            this.mDirtyFlags = 0;
        }
    }

    public void setItem(SearchLocationAdapter Item) {
        // Only assigns the field; the dirty flags are left unchanged and no rebind is requested.
        this.mItem = Item;
    }
}
