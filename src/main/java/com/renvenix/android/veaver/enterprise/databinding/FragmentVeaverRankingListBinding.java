/*
 * Binds the fragment_veaver_ranking_list layout, exposing its title bar and recycler view as final
 * fields taken from a three-slot array filled by mapBindings. Instances come from the tag-checking
 * bind or from DataBindingUtil.inflate. No variables or observable fields are declared, so the
 * only state is a lock-guarded dirty flag that is set on construction and cleared by
 * executeBindings.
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
import android.widget.RelativeLayout;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.layout.base.TitleBarLayout;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album.ProfileAlbumContract;

import app.core.ViewAnimations;

public class FragmentVeaverRankingListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    public final TitleBarLayout titleBarLayout;
    public final RecyclerView veaverRankingListRecyclerView;
    private final RelativeLayout mboundView0;

    public FragmentVeaverRankingListBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 tells the base class there are no observed fields, so onFieldChange has nothing to
        // react to.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Slot 0 holds the root, and slots 1 and 2 hold the title bar and recycler view, as listed
        // in the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);

        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's tag is cleared after the check in bind, and the binding itself is then
        // recorded through setRootTag.
        this.mboundView0.setTag(null);
        this.titleBarLayout = (TitleBarLayout) bindings[1];
        this.veaverRankingListRecyclerView = (RecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // These IDs must match the casts in the constructor; a view of another type at the same ID
        // makes that cast throw.
        sViewsWithIds.put(R.id.fragment_veaver_ranking_list_root, 0);
        sViewsWithIds.put(R.id.titleBar_Layout, 1);
        sViewsWithIds.put(R.id.veaverRankingList_recyclerView, 2);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets 1, which is nonzero, so hasPendingBindings returns true until executeBindings
            // resets it.
            this.mDirtyFlags = 1;
        }
        // Runs outside the lock and schedules the pass that ends in executeBindings.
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

    public static FragmentVeaverRankingListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<FragmentVeaverRankingListBinding>inflate(inflater, R.layout.fragment_veaver_ranking_list, root, attachToRoot);
    }

    public static FragmentVeaverRankingListBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and then goes through the same tag check as bind.
        return bind(inflater.inflate(R.layout.fragment_veaver_ranking_list, null, false));
    }

    public static FragmentVeaverRankingListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentVeaverRankingListBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view is accepted only when its tag equals the string from
        // ProfileAlbumContract.xorDecodeText; otherwise the next line throws with the actual tag
        // in the message.
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new FragmentVeaverRankingListBinding(bindingComponent, view);
        }
        throw new RuntimeException(new StringBuilder().insert(0, ViewAnimations.reverseXorString("")).append(view.getTag()).toString());
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are accepted, so every id yields false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Clears the pending flag; no view property is written, because no expressions are
            // bound.
            this.mDirtyFlags = 0;
        }
    }
}
