/*
 * Collects the views of the "to me" list screen into fields: a RelativeLayout root, a top image, a
 * RecyclerView, an empty layout, a SwipeRefreshLayout and a title bar. The static id table sets
 * each view's slot, mapBindings fills 6 slots from the inflated tree, and the constructor casts
 * them. Instances come through inflate or bind, and bind throws unless the root's tag matches. The
 * dirty flag tracks only whether a pass is pending, since no variables are bound.
 */
package com.renvenix.android.veaver.enterprise.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.renvenix.android.veaver.enterprise.common.layout.base.TitleBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.LinearLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album.ProfileAlbumContract;

import app.core.ViewAnimations;

public class FragmentToMeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final RelativeLayout mboundView0;
    public final ImageView toMeListTopImageView;
    public final RecyclerView toMeListRecyclerView;
    public final LinearLayout toMeEmptyLayout;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final TitleBarLayout titleBarLayout;

    public FragmentToMeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Slots 0 to 5 need a 6-slot array. For example, R.id.swipeRefreshLayout maps to 4, so
        // bindings[4] becomes swipeRefreshLayout.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);

        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root here is a RelativeLayout. Its plain tag is removed once bind's check is done.
        this.mboundView0.setTag(null);
        this.toMeListTopImageView = (ImageView) bindings[1];
        this.toMeListRecyclerView = (RecyclerView) bindings[2];
        this.toMeEmptyLayout = (LinearLayout) bindings[3];
        this.swipeRefreshLayout = (SwipeRefreshLayout) bindings[4];
        this.titleBarLayout = (TitleBarLayout) bindings[5];
        setRootTag(root);
        // Stores the binding on the root view, then marks the binding dirty and asks for a rebind.
        invalidateAll();
    }

    static {
        // Table order matches the constructor casts, from slot 0 for the root through slot 5 for
        // the title bar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_to_me_root, 0);
        sViewsWithIds.put(R.id.toMeListTopImageView, 1);
        sViewsWithIds.put(R.id.toMeListRecyclerView, 2);
        sViewsWithIds.put(R.id.toMeEmptyLayout, 3);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 4);
        sViewsWithIds.put(R.id.titleBar_Layout, 5);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Nonzero until executeBindings clears it, which is what hasPendingBindings checks.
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

    public static FragmentToMeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<FragmentToMeBinding>inflate(inflater, R.layout.fragment_to_me, root, attachToRoot);
    }

    public static FragmentToMeBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root gets no parent layout params. bind then validates the
        // tag.
        return bind(inflater.inflate(R.layout.fragment_to_me, null, false));
    }

    public static FragmentToMeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentToMeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view whose tag equals the string from ProfileAlbumContract.xorDecodeText is
        // bound. A null or foreign tag throws.
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new FragmentToMeBinding(bindingComponent, view);
        }
        // The exception message carries the view's real tag after a fixed prefix.
        throw new RuntimeException(new StringBuilder().insert(0, ViewAnimations.reverseXorString("")).append(view.getTag()).toString());
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout has no variables, so any id returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Resetting the flag under the lock completes the pass, because no view receives data.
            this.mDirtyFlags = 0;
        }
    }
}
