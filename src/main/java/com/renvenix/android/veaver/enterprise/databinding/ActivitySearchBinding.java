/*
 * Binds the activity_search layout to a custom title bar and a frame container, both located by
 * one mapBindings pass over the inflated tree through the static ID table. Callers obtain
 * instances through inflate or bind, and bind rejects any root whose tag does not match a decoded
 * string. There are no binding variables, so setVariable and onFieldChange always return false.
 * The dirty flags only record whether a rebind is pending, and executeBindings clears them without
 * touching any view.
 */
package com.renvenix.android.veaver.enterprise.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.layout.base.TitleBarLayout;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album.ProfileAlbumContract;

import app.core.ViewAnimations;

public class ActivitySearchBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    public final FrameLayout searchContainerLayout;
    public final TitleBarLayout titleBarLayout;

    public ActivitySearchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // The size 3 matches slots 0 to 2 in sViewsWithIds. The slots do not follow field order:
        // the title bar is slot 1 and the container is slot 2.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);

        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the tag that bind matched on the root, before setRootTag stores this binding
        // there.
        this.mboundView0.setTag(null);
        this.searchContainerLayout = (FrameLayout) bindings[2];
        this.titleBarLayout = (TitleBarLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_search_root, 0);
        sViewsWithIds.put(R.id.titleBar_Layout, 1);
        sViewsWithIds.put(R.id.searchContainer_Layout, 2);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the constructor's -1 with 1, so hasPendingBindings reports true until
            // executeBindings resets the flags to 0.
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

    public static ActivitySearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<ActivitySearchBinding>inflate(inflater, R.layout.activity_search, root, attachToRoot);
    }

    public static ActivitySearchBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the inflated view is standalone and passes
        // through bind's tag check.
        return bind(inflater.inflate(R.layout.activity_search, null, false));
    }

    public static ActivitySearchBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySearchBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag must equal the decoded value exactly. Otherwise a RuntimeException carries a
        // decoded prefix plus the tag that was found, including "null".
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new ActivitySearchBinding(bindingComponent, view);
        }
        throw new RuntimeException(new StringBuilder().insert(0, ViewAnimations.reverseXorString("")).append(view.getTag()).toString());
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are taken and zeroed atomically under the monitor, with nothing bound
            // afterwards.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }
}
