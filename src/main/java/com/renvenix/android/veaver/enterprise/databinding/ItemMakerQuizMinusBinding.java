/*
 * Binds the item_maker_quiz_minus layout and exposes a TextLimitEditText and a minus ImageView as
 * public final fields, leaving their content and click handling to callers. The factories all end
 * in the constructor, which maps the tree into three slots, casts them into the fields and
 * schedules the first rebind. With no variables, the lock-guarded mDirtyFlags only records whether
 * executeBindings is still pending.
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
import com.renvenix.android.veaver.enterprise.common.layout.widget.edittext.TextLimitEditText;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album.ProfileAlbumContract;

import app.core.ViewAnimations;

public class ItemMakerQuizMinusBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Guarded by synchronized(this); nonzero means a rebind has been requested but not yet run.
     */
    private long mDirtyFlags;
    public final TextLimitEditText makerQuizEditText;
    private final RelativeLayout mboundView0;
    public final ImageView minusImageView;

    public ItemMakerQuizMinusBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Length 3 must reach slot 2, the highest index in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);

        // Fields are assigned by slot number, not by declaration order: 1 is the edit text, 0 the
        // root, 2 the image.
        this.makerQuizEditText = (TextLimitEditText) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag that bind compared against.
        this.mboundView0.setTag(null);
        this.minusImageView = (ImageView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    static {
        // Each id's slot number must match the index the constructor casts, or a field gets the
        // wrong view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_maker_quiz_minus_root, 0);
        sViewsWithIds.put(R.id.maker_quiz_editText, 1);
        sViewsWithIds.put(R.id.minus_imageView, 2);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 marks the only bit used by this layout.
            this.mDirtyFlags = 1;
        }
        // The flag is set first so the scheduled executeBindings sees it.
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

    public static ItemMakerQuizMinusBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated view to root; false only uses root for layout
        // params.
        return DataBindingUtil.<ItemMakerQuizMinusBinding>inflate(inflater, R.layout.item_maker_quiz_minus, root, attachToRoot);
    }

    public static ItemMakerQuizMinusBinding inflate(LayoutInflater inflater) {
        // A null parent leaves the view detached and its layout params not resolved against a
        // parent.
        return bind(inflater.inflate(R.layout.item_maker_quiz_minus, null, false));
    }

    public static ItemMakerQuizMinusBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMakerQuizMinusBinding bind(View view, DataBindingComponent bindingComponent) {
        // Requires the tag to equal the string from ProfileAlbumContract.xorDecodeText; null or
        // other tags fall through to the throw.
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new ItemMakerQuizMinusBinding(bindingComponent, view);
        }
        // The message is the ViewAnimations.reverseXorString string followed by the tag that
        // failed the check.
        throw new RuntimeException(new StringBuilder().insert(0, ViewAnimations.reverseXorString("")).append(view.getTag()).toString());
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables, so field changes never cause a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Clearing to 0 makes hasPendingBindings report false until the next invalidateAll.
            this.mDirtyFlags = 0;
        }
    }
}
