/*
 * Holds direct references to six views of the fragment_profile_knowledge layout and keeps a
 * KnowledgeFragment supplied through setVariable or setFragment. Both static inflate methods and
 * the two bind methods end in the constructor. The constructor fills an array of views through
 * sViewsWithIds and then marks the binding dirty. The mDirtyFlags field is shared state, guarded
 * by locking on the instance: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings resets it to zero. No binding step writes any view property.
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
import com.renvenix.android.veaver.enterprise.scene.profile.klgdetail.KnowledgeFragment;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album.ProfileAlbumContract;

import app.core.ViewAnimations;

public class FragmentProfileKnowledgeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout view id to its slot in the array that mapBindings fills. Slots 0 to 5 must
     * match the casts in the constructor and the count of 6 passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Any nonzero value means a binding pass is pending. It is read or written only while holding
     * this instance's lock.
     */
    private long mDirtyFlags;
    private KnowledgeFragment mFragment;
    private final RelativeLayout mboundView0;
    public final LinearLayout profileKlgEmptyLayout;
    public final RecyclerView profileKlgListRecyclerView;
    public final ImageView profileKlgListTopImageView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final TitleBarLayout titleBarLayout;

    public FragmentProfileKnowledgeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // The size 6 must equal the number of slots listed in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);

        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's plain tag, the value that bind compared, before setRootTag registers
        // this binding on the same view.
        this.mboundView0.setTag(null);
        this.profileKlgEmptyLayout = (LinearLayout) bindings[1];
        this.profileKlgListRecyclerView = (RecyclerView) bindings[2];
        this.profileKlgListTopImageView = (ImageView) bindings[3];
        this.swipeRefreshLayout = (SwipeRefreshLayout) bindings[4];
        this.titleBarLayout = (TitleBarLayout) bindings[5];
        setRootTag(root);
        // Replaces the -1 set above with 2 and requests a rebind, so hasPendingBindings stays true
        // until executeBindings runs.
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_profile_knowledge_root, 0);
        sViewsWithIds.put(R.id.profileKlgEmptyLayout, 1);
        sViewsWithIds.put(R.id.profileKlgListRecyclerView, 2);
        sViewsWithIds.put(R.id.profileKlgListTop_imageView, 3);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 4);
        sViewsWithIds.put(R.id.titleBar_Layout, 5);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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

    public static FragmentProfileKnowledgeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<FragmentProfileKnowledgeBinding>inflate(inflater, R.layout.fragment_profile_knowledge, root, attachToRoot);
    }

    public static FragmentProfileKnowledgeBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached and no parent layout params apply,
        // then passes the view through the tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_profile_knowledge, null, false));
    }

    public static FragmentProfileKnowledgeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentProfileKnowledgeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view whose tag equals the string returned by ProfileAlbumContract.xorDecodeText
        // is accepted. Any other tag reaches the throw, whose message is the string from
        // ViewAnimations.reverseXorString followed by the actual tag.
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new FragmentProfileKnowledgeBinding(bindingComponent, view);
        }
        throw new RuntimeException(new StringBuilder().insert(0, ViewAnimations.reverseXorString("")).append(view.getTag()).toString());
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 observable fields, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 21 is the only id accepted. Its value is cast to KnowledgeFragment, so an object of
        // another type throws ClassCastException. Any other id returns false and changes nothing.
        switch (variableId) {
            case 21:
                setFragment((KnowledgeFragment) variable);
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
            // Clears the flags under the lock, so hasPendingBindings returns false afterwards. No
            // view is updated here.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public void setFragment(KnowledgeFragment Fragment) {
        // Only stores the reference; it sets no dirty flag and requests no rebind.
        this.mFragment = Fragment;
    }
}
