/*
 * Holds references to the two mapped views of the fragment_image_card layout: the root
 * RelativeLayout and an ImageDetailLayout. It declares no binding variables. The constructor maps
 * the tree using sViewsWithIds, tags the root and calls invalidateAll. Because there are no
 * expressions to evaluate, executeBindings only clears the dirty flag.
 */
package com.renvenix.android.veaver.enterprise.databinding;

import com.renvenix.android.veaver.enterprise.scene.player.card.image.layout.ImageDetailLayout;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album.ProfileAlbumContract;

import app.core.ViewAnimations;

public class FragmentImageCardBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    public final ImageDetailLayout imageDetailLayout;
    private final RelativeLayout mboundView0;

    public FragmentImageCardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Two slots: slot 0 receives the root and slot 1 the image detail view, as listed in
        // sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);

        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag that bind checked before setRootTag links this binding to the root.
        this.mboundView0.setTag(null);
        this.imageDetailLayout = (ImageDetailLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_image_card_root, 0);
        sViewsWithIds.put(R.id.imageDetailLayout, 1);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The only dirty value used; hasPendingBindings reports true until executeBindings
            // resets it to 0.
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

    public static FragmentImageCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<FragmentImageCardBinding>inflate(inflater, R.layout.fragment_image_card, root, attachToRoot);
    }

    public static FragmentImageCardBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.fragment_image_card, null, false));
    }

    public static FragmentImageCardBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentImageCardBinding bind(View view, DataBindingComponent bindingComponent) {
        // Builds a binding only when the view's tag equals the string from
        // ProfileAlbumContract.xorDecodeText; otherwise it throws with the actual tag appended to
        // the message.
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new FragmentImageCardBinding(bindingComponent, view);
        }
        throw new RuntimeException(new StringBuilder().insert(0, ViewAnimations.reverseXorString("")).append(view.getTag()).toString());
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The binding declares no variables, so every id is rejected.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Resetting the flag is the entire rebind, after which hasPendingBindings returns
            // false.
            this.mDirtyFlags = 0;
        }
    }
}
