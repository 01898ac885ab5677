/*
 * Binds the profile folder list item layout and exposes its six child views as public fields. The
 * inflate and bind factories supply the root view and check its tag. The constructor then resolves
 * each child view through the id-to-slot table in the static block. The binding declares no
 * variables and observes no fields. Its only state is a dirty flag, set by invalidateAll, reported
 * by hasPendingBindings and reset by executeBindings, all under the instance lock.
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
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album.ProfileAlbumContract;

import app.core.ViewAnimations;

public class ItemProfileFolderListBinding extends ViewDataBinding {
    /**
     * Null since this layout pulls in no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each entry maps a view id to the index where mapBindings places that view.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Guarded by synchronized (this); nonzero means bindings are still pending.
     */
    private long mDirtyFlags;
    /**
     * The root RelativeLayout kept privately; only the child views are public.
     */
    private final RelativeLayout mboundView0;
    public final ImageView profileFolderBackgroundImageView;
    public final TextView profileFolderCountTextView;
    public final ImageView profileFolderGroupImageView;
    public final LinearLayout profileFolderLayout;
    public final View profileFolderNewBadgeView;
    public final TextView profileFolderTitleTextView;

    public ItemProfileFolderListBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed fields are declared, matching onFieldChange always returning false.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Seven slots, indexes 0 to 6. For example, profileFolderLayout is at slot 4 and is cast
        // to LinearLayout, so the layout must hold that type under that id.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);

        this.mboundView0 = (RelativeLayout) bindings[0];
        // Removes the tag that bind checked, now that the binding has been built.
        this.mboundView0.setTag(null);
        this.profileFolderBackgroundImageView = (ImageView) bindings[1];
        this.profileFolderCountTextView = (TextView) bindings[2];
        this.profileFolderGroupImageView = (ImageView) bindings[3];
        this.profileFolderLayout = (LinearLayout) bindings[4];
        this.profileFolderNewBadgeView = (View) bindings[5];
        this.profileFolderTitleTextView = (TextView) bindings[6];
        // Attaches this binding to the root view for later lookup by the library.
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_profile_folder_list_root, 0);
        sViewsWithIds.put(R.id.profileFolderBackgroundImageView, 1);
        sViewsWithIds.put(R.id.profileFolderCountTextView, 2);
        sViewsWithIds.put(R.id.profileFolderGroupImageView, 3);
        sViewsWithIds.put(R.id.profileFolderLayout, 4);
        sViewsWithIds.put(R.id.profileFolderNewBadgeView, 5);
        sViewsWithIds.put(R.id.profileFolderTitleTextView, 6);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single dirty marker 1, which hasPendingBindings treats as pending.
            this.mDirtyFlags = 1;
        }
        // Schedules executeBindings through the base class once the lock is released.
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

    public static ItemProfileFolderListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil handles inflation and chooses this binding class for the layout.
        return DataBindingUtil.<ItemProfileFolderListBinding>inflate(inflater, R.layout.item_profile_folder_list, root, attachToRoot);
    }

    public static ItemProfileFolderListBinding inflate(LayoutInflater inflater) {
        // Inflates with a null parent and no attachment, then hands the view to bind.
        return bind(inflater.inflate(R.layout.item_profile_folder_list, null, false));
    }

    public static ItemProfileFolderListBinding bind(View view) {
        // Uses whatever default component DataBindingUtil currently holds.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemProfileFolderListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a tag equal to ProfileAlbumContract.xorDecodeText's result is accepted; otherwise
        // the method throws.
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new ItemProfileFolderListBinding(bindingComponent, view);
        }
        // The thrown message starts with a ViewAnimations.reverseXorString prefix and ends with
        // the actual tag.
        throw new RuntimeException(new StringBuilder().insert(0, ViewAnimations.reverseXorString("")).append(view.getTag()).toString());
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist for this layout, so every id returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Resets the flags under the lock; hasPendingBindings stays false until the next
            // invalidateAll.
            this.mDirtyFlags = 0;
        }
    }
}
