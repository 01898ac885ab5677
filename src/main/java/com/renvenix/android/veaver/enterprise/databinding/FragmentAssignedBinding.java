/*
 * Binds the fragment_assigned layout: a root RelativeLayout, an empty-state LinearLayout, a
 * RecyclerView, a top ImageView, a SwipeRefreshLayout and a TitleBarLayout, all resolved once in
 * the constructor. An AssignedFragment arrives through setVariable with id 21 or through
 * setFragment, which sets a dirty bit and requests a rebind. The next executeBindings then hands
 * that fragment to a reused AssignedClickListener2 and installs the result as the top image's
 * click handler. With no fragment set, the pass installs null instead.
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
import com.renvenix.android.veaver.enterprise.common.layout.base.TitleBarLayout;
import com.renvenix.android.veaver.enterprise.scene.home.assigned.AssignedFragment;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album.ProfileAlbumContract;

import app.core.AssignedClickListener2;
import app.core.ViewAnimations;

public class FragmentAssignedBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    public final LinearLayout assignedEmptyLayout;
    public final RecyclerView assignedListRecyclerView;
    public final ImageView assignedListTopImageView;
    /**
     * Source of the click target; it is read only in executeBindings, so a new value takes effect
     * on the next pass.
     */
    private AssignedFragment mFragment;
    /**
     * Created lazily on the first pass that has a fragment and reused afterwards, with setFragment
     * called on it each pass.
     */
    private AssignedClickListener2 mFragmentOnClick;
    private final RelativeLayout mboundView0;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final TitleBarLayout titleBarLayout;

    public FragmentAssignedBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Six slots: 0 the root, then the empty layout, RecyclerView, top image, swipe layout and
        // title bar at 1 to 5.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);

        this.assignedEmptyLayout = (LinearLayout) bindings[1];
        this.assignedListRecyclerView = (RecyclerView) bindings[2];
        this.assignedListTopImageView = (ImageView) bindings[3];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag that bind compared against before the binding is recorded on the root.
        this.mboundView0.setTag(null);
        this.swipeRefreshLayout = (SwipeRefreshLayout) bindings[4];
        this.titleBarLayout = (TitleBarLayout) bindings[5];
        setRootTag(root);
        // Sets the flags to 2 and schedules the first pass, which installs a null click handler if
        // no fragment is set yet.
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_assigned_root, 0);
        sViewsWithIds.put(R.id.assignedEmptyLayout, 1);
        sViewsWithIds.put(R.id.assignedListRecyclerView, 2);
        sViewsWithIds.put(R.id.assignedListTop_imageView, 3);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 4);
        sViewsWithIds.put(R.id.titleBar_Layout, 5);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 2; executeBindings rebuilds the listener on every pass
            // whatever bits are set.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero flags mean a pass is still due, whether from invalidateAll or setFragment.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public static FragmentAssignedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<FragmentAssignedBinding>inflate(inflater, R.layout.fragment_assigned, root, attachToRoot);
    }

    public static FragmentAssignedBinding inflate(LayoutInflater inflater) {
        // Inflates detached from any parent and then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_assigned, null, false));
    }

    public static FragmentAssignedBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAssignedBinding bind(View view, DataBindingComponent bindingComponent) {
        // The view's tag must equal the decoded string; a null or different tag does not
        // construct.
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new FragmentAssignedBinding(bindingComponent, view);
        }
        // The failure message is a decoded prefix followed by the tag actually found.
        throw new RuntimeException(new StringBuilder().insert(0, ViewAnimations.reverseXorString("")).append(view.getTag()).toString());
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 21 is the only accepted variable and is cast to AssignedFragment, which throws
            // ClassCastException for another type; other ids return false.
            case 21:
                setFragment((AssignedFragment) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Clears the flags under the lock; the listener work below runs outside it.
            this.mDirtyFlags = 0;
        }
        View.OnClickListener fragmentOnClick = null;
        // With a fragment, the single cached AssignedClickListener2 is pointed at it and whatever
        // its setFragment returns becomes the handler.
        if (this.mFragment != null) {
            fragmentOnClick = (this.mFragmentOnClick == null ? (this.mFragmentOnClick = new AssignedClickListener2()) : this.mFragmentOnClick).setFragment(this.mFragment);
        }
        // When no fragment is set, fragmentOnClick is still null here, which removes any handler
        // installed by an earlier pass.
        this.assignedListTopImageView.setOnClickListener(fragmentOnClick);
    }

    public void setFragment(AssignedFragment Fragment) {
        // Assigned before the dirty bit is set, so the pass scheduled below sees the new value.
        this.mFragment = Fragment;
        synchronized (this) {
            // ORs in bit 1 so bits already set by invalidateAll are kept.
            this.mDirtyFlags |= 1;
        }
        // The click handler changes only when this scheduled pass runs, not during this call.
        super.requestRebind();
    }
}
