/*
 * Binds the search contents layout, exposing the results RecyclerView, the loading image and
 * layout, and the SwipeRefreshLayout as public fields for callers to drive directly. No variables
 * are declared, so setVariable rejects every id. A single flag bit marks a pending rebind; it is
 * set by invalidateAll and cleared by executeBindings without touching any view.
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

public class LayoutSearchContentsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Set to 1 by invalidateAll and back to 0 by executeBindings.
     */
    private long mDirtyFlags;
    private final RelativeLayout mboundView0;
    public final RecyclerView resultSearchOfCategoriesRecyclerView;
    public final ImageView searchLoadingImageView;
    public final LinearLayout searchLoadingLayout;
    public final SwipeRefreshLayout swipeRefreshLayout;

    public LayoutSearchContentsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Five slots, one per index in the static table; the casts below depend on the view type
        // found at each slot.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);

        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's tag is cleared before setRootTag attaches this binding to the root.
        this.mboundView0.setTag(null);
        this.resultSearchOfCategoriesRecyclerView = (RecyclerView) bindings[1];
        this.searchLoadingImageView = (ImageView) bindings[2];
        this.searchLoadingLayout = (LinearLayout) bindings[3];
        this.swipeRefreshLayout = (SwipeRefreshLayout) bindings[4];
        setRootTag(root);
        // Requests the first rebind, which only clears the flag.
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_search_contents_root, 0);
        sViewsWithIds.put(R.id.resultSearchOfCategoriesRecyclerView, 1);
        sViewsWithIds.put(R.id.searchLoadingImageView, 2);
        sViewsWithIds.put(R.id.searchLoadingLayout, 3);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 4);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit is assigned rather than ORed, since there is nothing else to track.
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

    public static LayoutSearchContentsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<LayoutSearchContentsBinding>inflate(inflater, R.layout.layout_search_contents, root, attachToRoot);
    }

    public static LayoutSearchContentsBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, then applies bind's tag check.
        return bind(inflater.inflate(R.layout.layout_search_contents, null, false));
    }

    public static LayoutSearchContentsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutSearchContentsBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root's tag must equal the decoded string; otherwise a RuntimeException reports the
        // tag actually found.
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new LayoutSearchContentsBinding(bindingComponent, view);
        }
        throw new RuntimeException(new StringBuilder().insert(0, ViewAnimations.reverseXorString("")).append(view.getTag()).toString());
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id returns false because this layout declares no variables.
        return false;
    }

    @Override
    public void executeBindings() {
        // Reads and clears the flags under the lock; there are no expressions to evaluate.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }
}
