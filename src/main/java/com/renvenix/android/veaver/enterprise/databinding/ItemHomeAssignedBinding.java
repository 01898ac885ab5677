/*
 * Binds the item_home_assigned row. It exposes nine child views: four image views (back image,
 * message button, select, delete), title and deleted-state text views, and three linear layouts.
 * inflate or bind lead to the constructor after the tag check. The constructor fills ten slots
 * from sViewsWithIds, clears the slot-0 tag, records itself on the root and requests a rebind.
 * Dirty state is one long guarded by the instance lock, and the binding takes no variables.
 */
package com.renvenix.android.veaver.enterprise.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album.ProfileAlbumContract;

import app.core.ViewAnimations;

public class ItemHomeAssignedBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ten entries, 0 to 9. For example, R.id.itemAssignedTitleTextView is registered at 6 and read
     * back as bindings[6].
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    public final ImageView itemAssignedBackImageImageView;
    public final ImageView itemAssignedMessageButtonImageView;
    public final LinearLayout itemAssignedMessageLayout;
    public final ImageView itemAssignedSelectImageView;
    public final LinearLayout itemAssignLayout;
    public final TextView itemAssignedTitleTextView;
    public final LinearLayout itemAssignedDeletedLayout;
    public final TextView itemAssignedDeletedTextView;
    public final ImageView itemAssignedDeleteImageView;
    private final RelativeLayout mboundView0;

    public ItemHomeAssignedBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Array size 10 is one past the highest index, 9, so every registered id has a slot.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);

        this.itemAssignedBackImageImageView = (ImageView) bindings[1];
        this.itemAssignedMessageButtonImageView = (ImageView) bindings[2];
        this.itemAssignedMessageLayout = (LinearLayout) bindings[3];
        this.itemAssignedSelectImageView = (ImageView) bindings[4];
        this.itemAssignLayout = (LinearLayout) bindings[5];
        // The slot-0 cast sits among the others. The order of these assignments does not matter
        // because each one reads a fixed index, but mboundView0 must be set before setTag is
        // called on it below.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.itemAssignedTitleTextView = (TextView) bindings[6];
        this.itemAssignedDeletedLayout = (LinearLayout) bindings[7];
        this.itemAssignedDeletedTextView = (TextView) bindings[8];
        this.itemAssignedDeleteImageView = (ImageView) bindings[9];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so a new binding reports pending work.
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_home_assigned_root, 0);
        sViewsWithIds.put(R.id.itemAssignedBackImageImageView, 1);
        sViewsWithIds.put(R.id.itemAssignedMessageButtonImageView, 2);
        sViewsWithIds.put(R.id.itemAssignedMessageLayout, 3);
        sViewsWithIds.put(R.id.itemAssignedSelectImageView, 4);
        sViewsWithIds.put(R.id.itemAssignLayout, 5);
        sViewsWithIds.put(R.id.itemAssignedTitleTextView, 6);
        sViewsWithIds.put(R.id.itemAssignedDeletedLayout, 7);
        sViewsWithIds.put(R.id.itemAssignedDeletedTextView, 8);
        sViewsWithIds.put(R.id.itemAssignedDeleteImageView, 9);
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

    public static ItemHomeAssignedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<ItemHomeAssignedBinding>inflate(inflater, R.layout.item_home_assigned, root, attachToRoot);
    }

    public static ItemHomeAssignedBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, then runs the result through bind's tag
        // check.
        return bind(inflater.inflate(R.layout.item_home_assigned, null, false));
    }

    public static ItemHomeAssignedBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHomeAssignedBinding bind(View view, DataBindingComponent bindingComponent) {
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new ItemHomeAssignedBinding(bindingComponent, view);
        }
        // Reached for any tag other than the xorDecodeText result; the message ends with that tag.
        throw new RuntimeException(new StringBuilder().insert(0, ViewAnimations.reverseXorString("")).append(view.getTag()).toString());
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are handled, so this always returns false and stores nothing.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Clearing under the lock makes hasPendingBindings false until invalidateAll runs
            // again.
            this.mDirtyFlags = 0;
        }
    }
}
