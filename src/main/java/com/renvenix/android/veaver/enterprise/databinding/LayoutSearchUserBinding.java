/*
 * Binds the views of the layout_search_user resource to public fields. The constructor walks the
 * inflated tree once through mapBindings, uses the static id-to-slot table to place each view, and
 * casts every slot to its widget type. The static inflate and bind methods are the entry points,
 * and each ends in that constructor. The binding declares no variables, so the dirty flag only
 * records whether a rebind pass is pending: invalidateAll raises it, requestRebind schedules
 * executeBindings, and executeBindings clears it.
 */
package com.renvenix.android.veaver.enterprise.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album.ProfileAlbumContract;

import app.core.ViewAnimations;

public class LayoutSearchUserBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings fills only the plain view slots.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its index in the bindings array; every index must stay below the count of
     * 5 passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final RelativeLayout mboundView0;
    public final ImageView searchLoadingImageView;
    public final LinearLayout searchLoadingLayout;
    public final RecyclerView searchOfUserRecyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;

    public LayoutSearchUserBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // All bits are set while the views are mapped; invalidateAll at the end of the constructor
        // replaces this with 1.
        this.mDirtyFlags = -1;
        // Returns 5 slots filled by id, e.g. the view with id searchOfUserRecyclerView lands in
        // slot 3; a view whose type differs from the casts below throws ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);

        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag that bind checked, before setRootTag stores this binding on the root
        // view.
        this.mboundView0.setTag(null);
        this.searchLoadingImageView = (ImageView) bindings[1];
        this.searchLoadingLayout = (LinearLayout) bindings[2];
        this.searchOfUserRecyclerView = (RecyclerView) bindings[3];
        this.swipeRefreshLayout = (SwipeRefreshLayout) bindings[4];
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_search_user_root, 0);
        sViewsWithIds.put(R.id.searchLoadingImageView, 1);
        sViewsWithIds.put(R.id.searchLoadingLayout, 2);
        sViewsWithIds.put(R.id.searchOfUserRecyclerView, 3);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 4);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set under the lock before requestRebind, so hasPendingBindings already
            // reports true once the pass is queued.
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

    public static LayoutSearchUserBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil inflates the layout and builds the binding; a non-null root supplies the
        // layout params.
        return DataBindingUtil.<LayoutSearchUserBinding>inflate(inflater, R.layout.layout_search_user, root, attachToRoot);
    }

    public static LayoutSearchUserBinding inflate(LayoutInflater inflater) {
        // Inflating with no parent means the root element's XML layout params are not applied;
        // binding then uses the default component.
        return bind(inflater.inflate(R.layout.layout_search_user, null, false));
    }

    public static LayoutSearchUserBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutSearchUserBinding bind(View view, DataBindingComponent bindingComponent) {
        // The view is accepted only when its tag equals the text from
        // ProfileAlbumContract.xorDecodeText; a null tag fails equals and reaches the throw.
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new LayoutSearchUserBinding(bindingComponent, view);
        }
        // The message is the prefix from ViewAnimations.reverseXorString followed by the actual
        // tag, or "null" when the view has none.
        throw new RuntimeException(new StringBuilder().insert(0, ViewAnimations.reverseXorString("")).append(view.getTag()).toString());
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The binding has no variables, so every id is rejected with false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The pass only clears the pending state under the lock; no view is written here.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }
}
