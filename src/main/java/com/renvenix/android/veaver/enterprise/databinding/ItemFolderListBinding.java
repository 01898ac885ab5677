/*
 * Binds the item_folder_list row. It exposes 22 child views (title, name, date, time and position
 * text, a message area, a deleted-state layout and several icons) plus a nested
 * LayoutPreparingBinding. Callers reach the constructor through inflate or bind, which first
 * matches the view's tag. The constructor maps 24 slots from sViewsWithIds, wraps slot 23 as a
 * child binding and requests a rebind. A FolderDetailListAdapter can be attached with setItem or
 * with setVariable id 28, and the instance lock guards mDirtyFlags.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.profile.folderdetail.adapter.FolderDetailListAdapter;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album.ProfileAlbumContract;

import app.core.ViewAnimations;

public class ItemFolderListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Indices run from 0 to 23. Index 0 is the view with the root id and 23 is the included
     * preparing layout, and each index must match the constructor cast that reads it.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    /**
     * Written only by setItem, either directly or through setVariable id 28.
     */
    private FolderDetailListAdapter mItem;
    public final LinearLayout itemDeletedLayout;
    public final TextView itemDeletedTextView;
    public final ImageView itemFolderBackImageImageView;
    public final TextView itemFolderDateTextView;
    public final LinearLayout itemFolderLayout;
    public final ImageView itemFolderLevelImageView;
    public final ImageView itemFolderMessageButtonImageView;
    public final LinearLayout itemFolderMessageLayout;
    public final LinearLayout itemFolderMessageTextLayout;
    public final TextView itemFolderMessageTextView;
    public final ImageView itemFolderMoreImageView;
    public final TextView itemFolderNameTextView;
    public final ImageView itemFolderPermissionImageView;
    public final ImageView itemFolderPinImageView;
    public final TextView itemFolderPositionTextView;
    public final LinearLayout itemFolderReceiveUserLayout;
    public final ImageView itemFolderSelectImageView;
    public final ImageView itemFolderThumbnailImageView;
    public final TextView itemFolderTimeTextView;
    public final TextView itemFolderTitleTextView;
    public final TextView itemFolderUserNameTextView;
    public final ScrollView itemMessageTextScrollView;
    private final RelativeLayout mboundView0;
    public final LayoutPreparingBinding preparingLayout;

    public ItemFolderListBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means there are no observed local fields, which is consistent with onFieldChange
        // always answering false.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // 24 is the array size: one more than 23, the largest index in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);

        this.itemDeletedLayout = (LinearLayout) bindings[1];
        this.itemDeletedTextView = (TextView) bindings[2];
        this.itemFolderBackImageImageView = (ImageView) bindings[3];
        this.itemFolderDateTextView = (TextView) bindings[4];
        this.itemFolderLayout = (LinearLayout) bindings[5];
        this.itemFolderLevelImageView = (ImageView) bindings[6];
        this.itemFolderMessageButtonImageView = (ImageView) bindings[7];
        this.itemFolderMessageLayout = (LinearLayout) bindings[8];
        this.itemFolderMessageTextLayout = (LinearLayout) bindings[9];
        // For example, R.id.itemFolderMessageTextView is registered at 10 in the table below, so
        // bindings[10] is cast to TextView here.
        this.itemFolderMessageTextView = (TextView) bindings[10];
        this.itemFolderMoreImageView = (ImageView) bindings[11];
        this.itemFolderNameTextView = (TextView) bindings[12];
        this.itemFolderPermissionImageView = (ImageView) bindings[13];
        this.itemFolderPinImageView = (ImageView) bindings[14];
        this.itemFolderPositionTextView = (TextView) bindings[15];
        this.itemFolderReceiveUserLayout = (LinearLayout) bindings[16];
        this.itemFolderSelectImageView = (ImageView) bindings[17];
        this.itemFolderThumbnailImageView = (ImageView) bindings[18];
        this.itemFolderTimeTextView = (TextView) bindings[19];
        this.itemFolderTitleTextView = (TextView) bindings[20];
        this.itemFolderUserNameTextView = (TextView) bindings[21];
        // The view in slot 22 must be a ScrollView in the layout, or this cast throws
        // ClassCastException during construction.
        this.itemMessageTextScrollView = (ScrollView) bindings[22];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag that bind checked, before the child binding is created and before
        // setRootTag attaches this binding to root.
        this.mboundView0.setTag(null);
        // The view in slot 23 becomes a LayoutPreparingBinding that shares this binding's
        // component.
        this.preparingLayout = LayoutPreparingBinding.bind((View) bindings[23], bindingComponent);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_folder_list_root, 0);
        sViewsWithIds.put(R.id.itemDeletedLayout, 1);
        sViewsWithIds.put(R.id.itemDeletedTextView, 2);
        sViewsWithIds.put(R.id.itemFolderBackImageImageView, 3);
        sViewsWithIds.put(R.id.itemFolderDateTextView, 4);
        sViewsWithIds.put(R.id.itemFolderLayout, 5);
        sViewsWithIds.put(R.id.itemFolderLevelImageView, 6);
        sViewsWithIds.put(R.id.itemFolderMessageButtonImageView, 7);
        sViewsWithIds.put(R.id.itemFolderMessageLayout, 8);
        sViewsWithIds.put(R.id.itemFolderMessageTextLayout, 9);
        sViewsWithIds.put(R.id.itemFolderMessageTextView, 10);
        sViewsWithIds.put(R.id.itemFolderMoreImageView, 11);
        sViewsWithIds.put(R.id.itemFolderNameTextView, 12);
        sViewsWithIds.put(R.id.itemFolderPermissionImageView, 13);
        sViewsWithIds.put(R.id.itemFolderPinImageView, 14);
        sViewsWithIds.put(R.id.itemFolderPositionTextView, 15);
        sViewsWithIds.put(R.id.itemFolderReceiveUserLayout, 16);
        sViewsWithIds.put(R.id.itemFolderSelectImageView, 17);
        sViewsWithIds.put(R.id.itemFolderThumbnailImageView, 18);
        sViewsWithIds.put(R.id.itemFolderTimeTextView, 19);
        sViewsWithIds.put(R.id.itemFolderTitleTextView, 20);
        sViewsWithIds.put(R.id.itemFolderUserNameTextView, 21);
        sViewsWithIds.put(R.id.itemMessageTextScrollView, 22);
        sViewsWithIds.put(R.id.preparingLayout, 23);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the constructor's -1 with 2; hasPendingBindings treats any nonzero value
            // as pending.
            this.mDirtyFlags = 2;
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

    public static ItemFolderListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil inflates the layout against root and attaches it only when attachToRoot
        // is true.
        return DataBindingUtil.<ItemFolderListBinding>inflate(inflater, R.layout.item_folder_list, root, attachToRoot);
    }

    public static ItemFolderListBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, then applies bind's tag check.
        return bind(inflater.inflate(R.layout.item_folder_list, null, false));
    }

    public static ItemFolderListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemFolderListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a tag equal to the xorDecodeText result is accepted; any other tag ends in the
        // RuntimeException below, with that tag in the message.
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new ItemFolderListBinding(bindingComponent, view);
        }
        throw new RuntimeException(new StringBuilder().insert(0, ViewAnimations.reverseXorString("")).append(view.getTag()).toString());
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stays true unless the id is unrecognised.
        boolean variableSet = true;
        switch (variableId) {
            // Id 28 expects a FolderDetailListAdapter. For example, setVariable(28, adapter)
            // stores it and returns true, while passing a String with id 28 throws
            // ClassCastException at the cast.
            case 28:
                setItem((FolderDetailListAdapter) variable);
                break;
            default:
                // Any other id leaves mItem unchanged and returns false.
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Reset under the lock so that a concurrent invalidateAll cannot be lost between the
            // read and the write.
            this.mDirtyFlags = 0;
        }
    }

    public void setItem(FolderDetailListAdapter Item) {
        // Replaces any earlier adapter; a null argument is simply stored.
        this.mItem = Item;
    }
}
