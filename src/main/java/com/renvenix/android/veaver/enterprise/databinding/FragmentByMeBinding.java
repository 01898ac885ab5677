/*
 * Holds typed references to the six views of the fragment_by_me layout: a top image, a
 * swipe-refresh container, a recycler list, an empty-state layout, a title bar and the root
 * RelativeLayout. Callers can then reach these views without looking them up by id. The static
 * inflate and bind factories either inflate the layout or validate an existing view's tag, and
 * then the constructor resolves each view through the sViewsWithIds slot table. No variables are
 * bound, so the dirty-flag methods only record whether a rebind has been requested.
 */
package com.renvenix.android.veaver.enterprise.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.renvenix.android.veaver.enterprise.common.layout.base.TitleBarLayout;
import android.widget.LinearLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album.ProfileAlbumContract;

import app.core.ViewAnimations;

public class FragmentByMeBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array returned by mapBindings, with slot 0 as the root;
     * the constructor's casts depend on these slot numbers.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero means a rebind is pending; invalidateAll sets it to 1 and executeBindings resets it
     * to 0.
     */
    private long mDirtyFlags;
    public final ImageView byMeListTopImageView;
    private final RelativeLayout mboundView0;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final RecyclerView byMeListRecyclerView;
    public final LinearLayout byMeEmptyLayout;
    public final TitleBarLayout titleBarLayout;

    public FragmentByMeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // The count 6 is the array length and must exceed the highest slot in sViewsWithIds (5),
        // so adding a view means raising both.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);

        this.byMeListTopImageView = (ImageView) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag below then records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        this.swipeRefreshLayout = (SwipeRefreshLayout) bindings[2];
        this.byMeListRecyclerView = (RecyclerView) bindings[3];
        this.byMeEmptyLayout = (LinearLayout) bindings[4];
        this.titleBarLayout = (TitleBarLayout) bindings[5];
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_by_me_root, 0);
        sViewsWithIds.put(R.id.byMeListTopImageView, 1);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 2);
        sViewsWithIds.put(R.id.byMeListRecyclerView, 3);
        sViewsWithIds.put(R.id.byMeEmptyLayout, 4);
        sViewsWithIds.put(R.id.titleBar_Layout, 5);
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

    public static FragmentByMeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<FragmentByMeBinding>inflate(inflater, R.layout.fragment_by_me, root, attachToRoot);
    }

    public static FragmentByMeBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and then validates through bind, whereas the three-argument
        // overload lets DataBindingUtil build the binding itself.
        return bind(inflater.inflate(R.layout.fragment_by_me, null, false));
    }

    public static FragmentByMeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentByMeBinding bind(View view, DataBindingComponent bindingComponent) {
        // The view's tag must equal the text decoded by ProfileAlbumContract.xorDecodeText; any
        // other tag, including a missing one, falls through to the exception.
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new FragmentByMeBinding(bindingComponent, view);
        }
        // The message is a decoded prefix followed by the tag that was actually found.
        throw new RuntimeException(new StringBuilder().insert(0, ViewAnimations.reverseXorString("")).append(view.getTag()).toString());
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Reading and clearing the flags under the lock is the whole pass, because no
            // expressions are bound.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }
}
