/*
 * Holds direct references to the root and five views of the fragment_profile_more_edit layout and
 * accepts no binding variables. The inflate and bind methods all lead to the constructor, which
 * fills the views from an array built through sViewsWithIds and then flags a pending bind. The
 * mDirtyFlags field is guarded by locking on the instance: invalidateAll sets it to 1,
 * hasPendingBindings tests it and executeBindings resets it to 0.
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
import com.renvenix.android.veaver.enterprise.common.layout.base.TitleBarLayout;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album.ProfileAlbumContract;

import app.core.ViewAnimations;

public class FragmentProfileMoreEditBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view id its slot in the mapBindings array. Slots 0 to 5 line up with the casts in
     * the constructor and with the count of 6.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    public final TitleBarLayout titleBarLayout;
    public final ImageView profileMoreThumbnailImageView;
    public final TextView profileMoreNameTextView;
    public final TextView profileMoreShootTextView;
    public final TextView profileMoreDeleteTextView;
    private final RelativeLayout mboundView0;

    public FragmentProfileMoreEditBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // The count 6 has to match the number of entries in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);

        this.mboundView0 = (RelativeLayout) bindings[0];
        // Removes the plain tag that bind checked, leaving the view free for setRootTag to attach
        // this binding.
        this.mboundView0.setTag(null);
        this.titleBarLayout = (TitleBarLayout) bindings[1];
        this.profileMoreThumbnailImageView = (ImageView) bindings[2];
        this.profileMoreNameTextView = (TextView) bindings[3];
        this.profileMoreShootTextView = (TextView) bindings[4];
        this.profileMoreDeleteTextView = (TextView) bindings[5];
        setRootTag(root);
        // Overwrites the initial -1 with 1 and requests a rebind.
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_profile_more_edit_root, 0);
        sViewsWithIds.put(R.id.titleBar_Layout, 1);
        sViewsWithIds.put(R.id.profileMoreThumbnail_imageView, 2);
        sViewsWithIds.put(R.id.profileMoreName_textView, 3);
        sViewsWithIds.put(R.id.profileMoreShoot_textView, 4);
        sViewsWithIds.put(R.id.profileMoreDelete_textView, 5);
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

    public static FragmentProfileMoreEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<FragmentProfileMoreEditBinding>inflate(inflater, R.layout.fragment_profile_more_edit, root, attachToRoot);
    }

    public static FragmentProfileMoreEditBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so the root view stays unattached and ignores parent layout
        // params, then checks the tag in bind.
        return bind(inflater.inflate(R.layout.fragment_profile_more_edit, null, false));
    }

    public static FragmentProfileMoreEditBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentProfileMoreEditBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag must equal the string from ProfileAlbumContract.xorDecodeText. Any other tag
        // throws a RuntimeException whose message ends with the tag that was found.
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new FragmentProfileMoreEditBinding(bindingComponent, view);
        }
        throw new RuntimeException(new StringBuilder().insert(0, ViewAnimations.reverseXorString("")).append(view.getTag()).toString());
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected with false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resets the flags to 0 under the lock, which ends the pending state without writing
            // to any view.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }
}
