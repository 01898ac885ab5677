/*
 * Binds the layout_image_detail view tree and exposes its ViewPager, a title LinearLayout, two
 * TextViews and two ImageViews as public fields; the field names differ from the resource ids they
 * come from. The constructor reads seven views out of the mapBindings array by slot, clears the
 * root's tag, attaches the binding to the root and marks it dirty. There are no variables or
 * expressions, so executeBindings only resets mDirtyFlags from 1 to 0. Instances are made by the
 * inflate and bind factories, and bind checks the root view's tag.
 */
package com.renvenix.android.veaver.enterprise.databinding;

import android.widget.ImageView;
import android.widget.TextView;
import android.widget.LinearLayout;
import android.support.v4.view.ViewPager;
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

public class LayoutImageDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    /**
     * Filled from slot 1, the view with id imageDetail_ViewPager.
     */
    public final ViewPager imageViewPager;
    public final LinearLayout titleLayout;
    public final TextView titleTextView;
    public final TextView indexTextView;
    /**
     * closeTouchArea comes from imageDetailClose_ImageView at slot 5, and downloadTouchArea from
     * imageDetailDownload_ImageView at slot 6.
     */
    public final ImageView closeTouchArea;
    public final ImageView downloadTouchArea;
    private final RelativeLayout mboundView0;

    public LayoutImageDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Seven slots cover the root plus the six exposed views.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);

        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot numbers follow sViewsWithIds, not the order in which fields are declared; for
        // example, titleTextView reads slot 3, keyed by imageDetailTitle_TextView.
        this.imageViewPager = (ViewPager) bindings[1];
        this.titleLayout = (LinearLayout) bindings[2];
        this.titleTextView = (TextView) bindings[3];
        this.indexTextView = (TextView) bindings[4];
        this.closeTouchArea = (ImageView) bindings[5];
        this.downloadTouchArea = (ImageView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_image_detail_root, 0);
        sViewsWithIds.put(R.id.imageDetail_ViewPager, 1);
        sViewsWithIds.put(R.id.imageDetailTitle_Layout, 2);
        sViewsWithIds.put(R.id.imageDetailTitle_TextView, 3);
        sViewsWithIds.put(R.id.imageDetailIndex_TextView, 4);
        sViewsWithIds.put(R.id.imageDetailClose_ImageView, 5);
        sViewsWithIds.put(R.id.imageDetailDownload_ImageView, 6);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with 1 and requests a pass; executeBindings clears them again.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the -1 set before invalidateAll.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public static LayoutImageDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<LayoutImageDetailBinding>inflate(inflater, R.layout.layout_image_detail, root, attachToRoot);
    }

    public static LayoutImageDetailBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.layout_image_detail, null, false));
    }

    public static LayoutImageDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutImageDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the expected decoded tag leads to construction; any other tag throws a
        // RuntimeException that ends with that tag.
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new LayoutImageDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException(new StringBuilder().insert(0, ViewAnimations.reverseXorString("")).append(view.getTag()).toString());
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is handled, so the method reports false for every id.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }
}
