/*
 * Holds direct references to the root and two image views of the fragment_profile_preview layout
 * and accepts no binding variables. Inflate and bind paths reach the constructor, which fills the
 * three slots described by sViewsWithIds, clears the root tag, registers the binding and marks it
 * dirty. The mDirtyFlags field is set to 1 by invalidateAll and returned to 0 by executeBindings,
 * always under the instance lock.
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

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album.ProfileAlbumContract;

import app.core.ViewAnimations;

public class FragmentProfilePreviewBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns the root, the preview image and the close image to slots 0, 1 and 2, the same
     * indexes the constructor casts.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    public final ImageView profilePreviewImageView;
    public final ImageView profilePreviewCloseImageView;
    private final RelativeLayout mboundView0;

    public FragmentProfilePreviewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // The count of 3 matches the three entries in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);

        this.mboundView0 = (RelativeLayout) bindings[0];
        // Drops the tag that bind compared, before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        this.profilePreviewImageView = (ImageView) bindings[1];
        this.profilePreviewCloseImageView = (ImageView) bindings[2];
        setRootTag(root);
        // Changes the flags from -1 to 1 and requests a rebind.
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_profile_preview_root, 0);
        sViewsWithIds.put(R.id.profilePreview_imageView, 1);
        sViewsWithIds.put(R.id.profilePreviewClose_imageView, 2);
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

    public static FragmentProfilePreviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<FragmentProfilePreviewBinding>inflate(inflater, R.layout.fragment_profile_preview, root, attachToRoot);
    }

    public static FragmentProfilePreviewBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so no parent layout params are applied, then checks the tag
        // through bind.
        return bind(inflater.inflate(R.layout.fragment_profile_preview, null, false));
    }

    public static FragmentProfilePreviewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentProfilePreviewBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag must equal the string from ProfileAlbumContract.xorDecodeText. Any other tag
        // makes bind throw, with the actual tag appended to the message.
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new FragmentProfilePreviewBinding(bindingComponent, view);
        }
        throw new RuntimeException(new StringBuilder().insert(0, ViewAnimations.reverseXorString("")).append(view.getTag()).toString());
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout has no variables, so every id is refused with false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the flags under the lock; the views themselves are left untouched.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }
}
