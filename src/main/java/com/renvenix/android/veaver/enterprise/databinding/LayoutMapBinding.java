/*
 * Binds R.layout.layout_map, exposing a search EditText, a TitleBarLayout, a RecyclerView and a
 * TextView found through a five-slot array keyed by sViewsWithIds, plus the private root. The
 * constructor clears the root's tag, attaches the binding and calls invalidateAll, which sets mask
 * 1 and requests a rebind. Every inflate and bind path ends in bind(View, DataBindingComponent),
 * which accepts a view only when its tag matches the decoded value. No variables or observed
 * fields exist, so executeBindings only resets the mask.
 */
package com.renvenix.android.veaver.enterprise.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.layout.base.TitleBarLayout;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album.ProfileAlbumContract;

import app.core.ViewAnimations;

public class LayoutMapBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Held under the instance lock; 1 after invalidateAll and 0 after a rebind.
     */
    private long mDirtyFlags;
    private final RelativeLayout mboundView0;
    public final EditText searchLocationEditText;
    /**
     * TitleBarLayout is a custom view class, so slot 2 must hold that type or the constructor's
     * cast fails.
     */
    public final TitleBarLayout titleBarLayout;
    public final RecyclerView searchLocationRecyclerView;
    public final TextView mapLocationSettingTextView;

    public LayoutMapBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Five slots: root 0, search edit text 1, title bar 2, result list 3, setting text 4.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);

        // Fields are assigned by slot, not by declaration order; the edit text is slot 1 though
        // assigned last, so each cast must stay matched to its index in the static block.
        this.titleBarLayout = (TitleBarLayout) bindings[2];
        this.searchLocationRecyclerView = (RecyclerView) bindings[3];
        this.mapLocationSettingTextView = (TextView) bindings[4];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag bind compared, before setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        this.searchLocationEditText = (EditText) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_map_root, 0);
        sViewsWithIds.put(R.id.searchLocationEditText, 1);
        sViewsWithIds.put(R.id.titleBar_Layout, 2);
        sViewsWithIds.put(R.id.searchLocation_recyclerView, 3);
        sViewsWithIds.put(R.id.mapLocationSetting_textView, 4);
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

    public static LayoutMapBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<LayoutMapBinding>inflate(inflater, R.layout.layout_map, root, attachToRoot);
    }

    public static LayoutMapBinding inflate(LayoutInflater inflater) {
        // The view is inflated with no parent, so the root's XML layout params are ignored.
        return bind(inflater.inflate(R.layout.layout_map, null, false));
    }

    public static LayoutMapBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutMapBinding bind(View view, DataBindingComponent bindingComponent) {
        // Missing or different tags fail here, leading to the exception below.
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new LayoutMapBinding(bindingComponent, view);
        }
        // The text is the decoded prefix plus the actual tag.
        throw new RuntimeException(new StringBuilder().insert(0, ViewAnimations.reverseXorString("")).append(view.getTag()).toString());
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id is refused.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Nothing is bound; clearing the mask only makes hasPendingBindings false.
            this.mDirtyFlags = 0;
        }
    }
}
