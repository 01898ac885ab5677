/*
 * Exposes the thirteen views of the layout_titlebar resource as public fields: the root
 * RelativeLayout, the left buttons and text, the centre title group, the right text and the search
 * icon. The constructor collects them in one mapBindings walk, using the static table of ids to
 * indices, and casts each index to the declared widget type. The inflate and bind factories create
 * instances, and bind checks the view's tag first. The dirty flag runs through the usual cycle: it
 * is set by invalidateAll, cleared by executeBindings, and read by hasPendingBindings.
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

public class LayoutTitlebarBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Index table from view id to slot; several ids mix underscores and camel case, e.g.
     * leftButtonCamera_ImageView feeds leftButtonCameraImageView at slot 3. Any rename in the
     * layout resource must be matched here.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    public final ImageView imageTitleImageView;
    public final ImageView leftButtonBackImageView;
    public final ImageView leftButtonCameraImageView;
    public final ImageView leftButtonToCloseImageView;
    public final TextView leftTextTextView;
    /**
     * Slot 0, the root view; it is private and only has its tag cleared.
     */
    private final RelativeLayout mboundView0;
    public final TextView rightTextTextView;
    public final ImageView searchImageView;
    public final LinearLayout titleCenterLayout;
    public final TextView titleCountTextView;
    public final ImageView titleDropDownImageView;
    public final ImageView titleSelectUserImageView;
    public final TextView titleTextView;

    public LayoutTitlebarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Thirteen slots cover indices 0 to 12. Adding a view needs a new table entry, a larger
        // count and a new cast.
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);

        // Fields are assigned by slot rather than by declaration order; the root in slot 0 is
        // assigned after slot 5 with no effect on the result.
        this.imageTitleImageView = (ImageView) bindings[1];
        this.leftButtonBackImageView = (ImageView) bindings[2];
        this.leftButtonCameraImageView = (ImageView) bindings[3];
        this.leftButtonToCloseImageView = (ImageView) bindings[4];
        this.leftTextTextView = (TextView) bindings[5];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag that bind matched, so setRootTag can put this binding on the root.
        this.mboundView0.setTag(null);
        this.rightTextTextView = (TextView) bindings[6];
        this.searchImageView = (ImageView) bindings[7];
        this.titleCenterLayout = (LinearLayout) bindings[8];
        this.titleCountTextView = (TextView) bindings[9];
        this.titleDropDownImageView = (ImageView) bindings[10];
        this.titleSelectUserImageView = (ImageView) bindings[11];
        this.titleTextView = (TextView) bindings[12];
        setRootTag(root);
        // Ends construction with the flag at 1 and a rebind requested.
        invalidateAll();
    }

    static {
        // Filled once when the class loads, before any constructor reads it in mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_titlebar_root, 0);
        sViewsWithIds.put(R.id.imageTitleImageView, 1);
        sViewsWithIds.put(R.id.leftButtonBackImageView, 2);
        sViewsWithIds.put(R.id.leftButtonCamera_ImageView, 3);
        sViewsWithIds.put(R.id.leftButtonToClose_imageView, 4);
        sViewsWithIds.put(R.id.leftText_textView, 5);
        sViewsWithIds.put(R.id.rightText_textView, 6);
        sViewsWithIds.put(R.id.search_ImageView, 7);
        sViewsWithIds.put(R.id.titleCenter_Layout, 8);
        sViewsWithIds.put(R.id.titleCountTextView, 9);
        sViewsWithIds.put(R.id.titleDropDownImageView, 10);
        sViewsWithIds.put(R.id.titleSelectUserImageView, 11);
        sViewsWithIds.put(R.id.titleTextView, 12);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 1 replaces the constructor's -1; any nonzero value makes
            // hasPendingBindings true.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same monitor that invalidateAll and executeBindings use.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public static LayoutTitlebarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil resolves this class from the layout id and returns the typed binding.
        return DataBindingUtil.<LayoutTitlebarBinding>inflate(inflater, R.layout.layout_titlebar, root, attachToRoot);
    }

    public static LayoutTitlebarBinding inflate(LayoutInflater inflater) {
        // No parent is passed, so the root's XML layout params are dropped before bind checks the
        // tag.
        return bind(inflater.inflate(R.layout.layout_titlebar, null, false));
    }

    public static LayoutTitlebarBinding bind(View view) {
        // Binds with the default DataBindingComponent held by DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutTitlebarBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag differs from the xorDecodeText result, or is null, is rejected.
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new LayoutTitlebarBinding(bindingComponent, view);
        }
        // The thrown message is the reverseXorString prefix followed by the tag actually found.
        throw new RuntimeException(new StringBuilder().insert(0, ViewAnimations.reverseXorString("")).append(view.getTag()).toString());
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, matching the 0 passed to the super constructor, so this always
        // reports no change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The pass consumes the pending state; no view is updated, so the flag is only reset.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }
}
