/*
 * Binds the profile folder detail list item layout, exposing six child views and accepting one
 * VeaverEduAdapter variable. A view reaches the constructor through inflate or bind, which check
 * its tag. The constructor then copies views out of the slots defined in the static block.
 * setVariable routes id 41 to the setter, which only stores the reference. The dirty flags, kept
 * under the instance lock, move from invalidateAll through hasPendingBindings to executeBindings.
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
import android.widget.TextView;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.profile.edu.adapter.VeaverEduAdapter;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album.ProfileAlbumContract;

import app.core.ViewAnimations;

public class ItemProfileFolderDetailListBinding extends ViewDataBinding {
    /**
     * Null because the layout includes no sub-layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slot indexes in the mapBindings result, from 0 for the root up to 6.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Read and written only inside synchronized (this); zero means no rebind is pending.
     */
    private long mDirtyFlags;
    public final ImageView folderDetailBackgroundImageView;
    public final TextView folderDetailCountTextView;
    public final ImageView folderDetailGroupImageView;
    public final LinearLayout folderDetailLayout;
    public final View folderDetailNewBadgeView;
    public final TextView folderDetailTitleTextView;
    private final RelativeLayout mboundView0;
    /**
     * Set through setVariable with id 41 or through setVeaverEduItem directly, and may hold null.
     */
    private VeaverEduAdapter mVeaverEduItem;

    public ItemProfileFolderDetailListBinding(DataBindingComponent bindingComponent, View root) {
        // Passes 0 local field observers, so the base class never calls onFieldChange with real
        // work.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Requests 7 slots to cover indexes 0 through 6. For example, folderDetailNewBadgeView
        // sits at slot 5 and is kept as a plain View.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);

        this.folderDetailBackgroundImageView = (ImageView) bindings[1];
        this.folderDetailCountTextView = (TextView) bindings[2];
        this.folderDetailGroupImageView = (ImageView) bindings[3];
        this.folderDetailLayout = (LinearLayout) bindings[4];
        this.folderDetailNewBadgeView = (View) bindings[5];
        this.folderDetailTitleTextView = (TextView) bindings[6];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's tag once mapping is done, because bind has already checked it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the library can retrieve it from that view.
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_profile_folder_detail_list_root, 0);
        sViewsWithIds.put(R.id.folderDetailBackgroundImageView, 1);
        sViewsWithIds.put(R.id.folderDetailCountTextView, 2);
        sViewsWithIds.put(R.id.folderDetailGroupImageView, 3);
        sViewsWithIds.put(R.id.folderDetailLayout, 4);
        sViewsWithIds.put(R.id.folderDetailNewBadgeView, 5);
        sViewsWithIds.put(R.id.folderDetailTitleTextView, 6);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses 2 as its nonzero marker; any value other than 0 makes hasPendingBindings return
            // true.
            this.mDirtyFlags = 2;
        }
        // Schedules executeBindings through the base class after the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending means any nonzero value, so 2 after invalidateAll reads as true.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public static ItemProfileFolderDetailListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Lets DataBindingUtil inflate the layout and construct this binding type.
        return DataBindingUtil.<ItemProfileFolderDetailListBinding>inflate(inflater, R.layout.item_profile_folder_detail_list, root, attachToRoot);
    }

    public static ItemProfileFolderDetailListBinding inflate(LayoutInflater inflater) {
        // Inflates detached from any parent, then validates the result through bind.
        return bind(inflater.inflate(R.layout.item_profile_folder_detail_list, null, false));
    }

    public static ItemProfileFolderDetailListBinding bind(View view) {
        // Falls back to the default DataBindingComponent held by DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemProfileFolderDetailListBinding bind(View view, DataBindingComponent bindingComponent) {
        // The view's tag must equal the string from ProfileAlbumContract.xorDecodeText; a mismatch
        // or a missing tag leads to the exception below.
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new ItemProfileFolderDetailListBinding(bindingComponent, view);
        }
        // Builds the error text as a ViewAnimations.reverseXorString prefix plus the rejected tag.
        throw new RuntimeException(new StringBuilder().insert(0, ViewAnimations.reverseXorString("")).append(view.getTag()).toString());
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this always reports no change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Starts as true and is flipped to false only in the default branch, so the return value
        // tells the caller whether the id belonged to this layout.
        boolean variableSet = true;
        switch (variableId) {
            case 41:
                // The cast throws ClassCastException for a non-null value of another type; null
                // passes through to the setter.
                setVeaverEduItem((VeaverEduAdapter) variable);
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
            // Clears the flags under the same lock used by invalidateAll and hasPendingBindings.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public void setVeaverEduItem(VeaverEduAdapter VeaverEduItem) {
        // Only stores the reference; it neither marks the flags dirty nor requests a rebind.
        this.mVeaverEduItem = VeaverEduItem;
    }
}
