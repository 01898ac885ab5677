/*
 * Binds the map_detail_layout resource, exposing the app's TitleBarLayout, an ImageView and title
 * and description TextViews under a root RelativeLayout. One mapBindings walk over five id-indexed
 * slots fills the fields, and the constructor then registers the binding on the root and marks it
 * dirty. The static inflate and bind methods create instances, and bind first checks that the
 * view's tag matches. There are no variables or observed fields, so the rebind cycle only raises
 * and clears the dirty flag.
 */
package com.renvenix.android.veaver.enterprise.databinding;

import android.widget.TextView;
import android.widget.ImageView;
import com.renvenix.android.veaver.enterprise.common.layout.base.TitleBarLayout;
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

public class MapDetailLayoutBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-index table; for example, mapDetailTitle_TextView goes to slot 3, which becomes
     * mapTitleTextView.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    /**
     * Slot 1, cast to the app's TitleBarLayout, so the layout must declare that class for
     * titleBar_Layout.
     */
    public final TitleBarLayout titleBarLayout;
    public final ImageView mapImageView;
    public final TextView mapTitleTextView;
    public final TextView mapDescriptionTextView;
    private final RelativeLayout mboundView0;

    public MapDetailLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Five slots, 0 to 4, matching the highest index, 4, in the table.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);

        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag that bind checked, leaving room for setRootTag.
        this.mboundView0.setTag(null);
        this.titleBarLayout = (TitleBarLayout) bindings[1];
        this.mapImageView = (ImageView) bindings[2];
        this.mapTitleTextView = (TextView) bindings[3];
        this.mapDescriptionTextView = (TextView) bindings[4];
        setRootTag(root);
        // Sets the flag to 1 and schedules the first pass.
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map_detail_layout_root, 0);
        sViewsWithIds.put(R.id.titleBar_Layout, 1);
        sViewsWithIds.put(R.id.mapDetail_ImageView, 2);
        sViewsWithIds.put(R.id.mapDetailTitle_TextView, 3);
        sViewsWithIds.put(R.id.mapDetailDescription_TextView, 4);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is raised under the lock before requestRebind, so a pass is already pending
            // by the time it is queued.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while the flag is nonzero, i.e. after invalidation and before executeBindings.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public static MapDetailLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates via DataBindingUtil, which yields this binding for the layout id.
        return DataBindingUtil.<MapDetailLayoutBinding>inflate(inflater, R.layout.map_detail_layout, root, attachToRoot);
    }

    public static MapDetailLayoutBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so the root's XML layout params are dropped, then binds
        // through the tag check.
        return bind(inflater.inflate(R.layout.map_detail_layout, null, false));
    }

    public static MapDetailLayoutBinding bind(View view) {
        // Uses the default DataBindingComponent from DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MapDetailLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view is bound only if its tag equals the xorDecodeText result; a null tag fails here.
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new MapDetailLayoutBinding(bindingComponent, view);
        }
        // Throws with the reverseXorString prefix followed by the tag actually found.
        throw new RuntimeException(new StringBuilder().insert(0, ViewAnimations.reverseXorString("")).append(view.getTag()).toString());
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so any id yields false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Resets the flag to 0 under the lock; nothing is written to the views.
            this.mDirtyFlags = 0;
        }
    }
}
