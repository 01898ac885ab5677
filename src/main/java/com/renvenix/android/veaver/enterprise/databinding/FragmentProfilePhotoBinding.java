/*
 * Holds direct references to the root and nine views of the fragment_profile_photo layout,
 * including a MakerCameraPreview and two plain dim views. It keeps a ProfileShootFragment given
 * through setVariable or setFragment. The static inflate and bind methods end in the constructor,
 * which reads every view from an array that mapBindings fills according to sViewsWithIds, then
 * flags a pending bind. Under the instance lock, invalidateAll sets mDirtyFlags to 2,
 * hasPendingBindings tests it for nonzero and executeBindings resets it. No binding step writes
 * any view property.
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
import android.widget.TextView;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.make.phase.camera.layout.MakerCameraPreview;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album.ProfileAlbumContract;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.shoot.ProfileShootFragment;

import app.core.ViewAnimations;

public class FragmentProfilePhotoBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ten view ids to slots 0 to 9. Each slot must match the cast at the same index in the
     * constructor and fit within the count of 10.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    public final ImageView actionShootCloseImageView;
    public final TextView actionShootCompleteTextView;
    public final MakerCameraPreview cameraCameraPreview;
    public final ImageView cameraCaptureImageView;
    public final View cameraChangeDim;
    public final ImageView cameraChangeImageView;
    public final View cameraShootDim;
    public final LinearLayout cameraShootLayout;
    /**
     * Set only through setFragment; nothing in this class reads it.
     */
    private ProfileShootFragment mFragment;
    private final LinearLayout mboundView0;
    public final TextView retryShootTextView;

    public FragmentProfilePhotoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // The size 10 equals the number of entries in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);

        this.actionShootCloseImageView = (ImageView) bindings[1];
        this.actionShootCompleteTextView = (TextView) bindings[2];
        this.cameraCameraPreview = (MakerCameraPreview) bindings[3];
        this.cameraCaptureImageView = (ImageView) bindings[4];
        // Slots 5 and 7 are kept as plain View, so they work with any view type the layout uses at
        // those ids.
        this.cameraChangeDim = (View) bindings[5];
        this.cameraChangeImageView = (ImageView) bindings[6];
        this.cameraShootDim = (View) bindings[7];
        this.cameraShootLayout = (LinearLayout) bindings[8];
        // The root is assigned after the child views, which is harmless because every field reads
        // from the already filled array.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that bind checked, so setRootTag can register this binding on the root.
        this.mboundView0.setTag(null);
        this.retryShootTextView = (TextView) bindings[9];
        setRootTag(root);
        // Replaces the -1 with 2 and requests a rebind, leaving hasPendingBindings true until
        // executeBindings.
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_profile_photo_root, 0);
        sViewsWithIds.put(R.id.actionShootClose_imageView, 1);
        sViewsWithIds.put(R.id.actionShootComplete_textView, 2);
        sViewsWithIds.put(R.id.cameraCameraPreview, 3);
        sViewsWithIds.put(R.id.cameraCaptureImageView, 4);
        sViewsWithIds.put(R.id.cameraChangeDim, 5);
        sViewsWithIds.put(R.id.cameraChange_imageView, 6);
        sViewsWithIds.put(R.id.cameraShootDim, 7);
        sViewsWithIds.put(R.id.cameraShoot_layout, 8);
        sViewsWithIds.put(R.id.retryShoot_textView, 9);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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

    public static FragmentProfilePhotoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<FragmentProfilePhotoBinding>inflate(inflater, R.layout.fragment_profile_photo, root, attachToRoot);
    }

    public static FragmentProfilePhotoBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root is unattached and gets no parent layout params,
        // then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_profile_photo, null, false));
    }

    public static FragmentProfilePhotoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentProfilePhotoBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a tag equal to the string returned by ProfileAlbumContract.xorDecodeText passes.
        // Any other tag throws a RuntimeException whose message is the string from
        // ViewAnimations.reverseXorString with the tag appended.
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new FragmentProfilePhotoBinding(bindingComponent, view);
        }
        throw new RuntimeException(new StringBuilder().insert(0, ViewAnimations.reverseXorString("")).append(view.getTag()).toString());
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 21 is cast to ProfileShootFragment, so a value of another type throws
        // ClassCastException. Every other id returns false.
        switch (variableId) {
            case 21:
                setFragment((ProfileShootFragment) variable);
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
            // Resets the flags to 0 under the lock; no view is changed.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public void setFragment(ProfileShootFragment Fragment) {
        // Stores the reference only, with no dirty flag set and no rebind requested.
        this.mFragment = Fragment;
    }
}
