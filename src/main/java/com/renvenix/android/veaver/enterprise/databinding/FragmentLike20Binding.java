/*
 * Holds references to the views of the fragment_like_2_0 layout: a reaction list, a title bar and
 * an empty-state row under a RelativeLayout root. It accepts a LikeFragment as variable id 21. The
 * constructor maps four slots using sViewsWithIds, tags the root and calls invalidateAll.
 * executeBindings only clears the flags, and no view reads the stored fragment.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.layout.base.TitleBarLayout;
import com.renvenix.android.veaver.enterprise.scene.player.fragment.LikeFragment;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album.ProfileAlbumContract;

import app.core.ViewAnimations;

public class FragmentLike20Binding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    /**
     * Assigned only through setFragment, which setVariable calls for id 21; no binding logic reads
     * it.
     */
    private LikeFragment mFragment;
    private final RelativeLayout mboundView0;
    public final RecyclerView reactionListRecyclerView;
    public final TitleBarLayout titleBarLayout;
    public final LinearLayout viewEmptyLayout;

    public FragmentLike20Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Four slots: 0 is the root, 1 the reaction list, 2 the title bar and 3 the empty-state
        // row.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);

        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag that bind compared before setRootTag links this binding to the root.
        this.mboundView0.setTag(null);
        this.reactionListRecyclerView = (RecyclerView) bindings[1];
        this.titleBarLayout = (TitleBarLayout) bindings[2];
        this.viewEmptyLayout = (LinearLayout) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_like_2_0_root, 0);
        sViewsWithIds.put(R.id.reactionListRecyclerView, 1);
        sViewsWithIds.put(R.id.titleBar_Layout, 2);
        sViewsWithIds.put(R.id.viewEmptyLayout, 3);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the only dirty value set in this class, so outside construction the flags are 2
            // or 0.
            this.mDirtyFlags = 2;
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

    public static FragmentLike20Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<FragmentLike20Binding>inflate(inflater, R.layout.fragment_like_2_0, root, attachToRoot);
    }

    public static FragmentLike20Binding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.fragment_like_2_0, null, false));
    }

    public static FragmentLike20Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentLike20Binding bind(View view, DataBindingComponent bindingComponent) {
        // Builds a binding only when the view's tag equals the string from
        // ProfileAlbumContract.xorDecodeText; otherwise it throws with the actual tag appended to
        // the message.
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new FragmentLike20Binding(bindingComponent, view);
        }
        throw new RuntimeException(new StringBuilder().insert(0, ViewAnimations.reverseXorString("")).append(view.getTag()).toString());
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 21:
                // Id 21 must carry a LikeFragment, or the cast throws ClassCastException. Other
                // ids fall to the default branch and return false.
                setFragment((LikeFragment) variable);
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
            // Resetting the flags makes hasPendingBindings return false until invalidateAll runs
            // again.
            this.mDirtyFlags = 0;
        }
    }

    public void setFragment(LikeFragment Fragment) {
        // Only records the fragment; no dirty bit or rebind request follows.
        this.mFragment = Fragment;
    }
}
