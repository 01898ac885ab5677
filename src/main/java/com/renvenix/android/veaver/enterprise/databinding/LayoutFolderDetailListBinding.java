/*
 * Binds the layout_folder_detail_list view tree and exposes a TextView and a RecyclerView from it
 * as public fields. It has no variables, so apart from mapping the three views and tagging the
 * root there is nothing to bind. executeBindings only clears the dirty flag that invalidateAll set
 * to 1. Callers reach it through the inflate and bind factories, and bind rejects a view whose tag
 * does not match.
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
import android.widget.TextView;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album.ProfileAlbumContract;

import app.core.ViewAnimations;

public class LayoutFolderDetailListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    public final TextView folderDetailListMemberTextView;
    public final RecyclerView folderDetailListRecyclerView;
    /**
     * Root of the tree, kept private; its tag is cleared right after mapping.
     */
    private final RelativeLayout mboundView0;

    public LayoutFolderDetailListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Three slots: 0 for the root, 1 for the TextView and 2 for the RecyclerView.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);

        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.folderDetailListMemberTextView = (TextView) bindings[1];
        // The RecyclerView is only handed out; this class sets neither its adapter nor its layout
        // manager.
        this.folderDetailListRecyclerView = (RecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_folder_detail_list_root, 0);
        sViewsWithIds.put(R.id.folderDetailListMember_textView, 1);
        sViewsWithIds.put(R.id.folderDetailList_recyclerView, 2);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag value this binding ever sets, and executeBindings returns it to
            // 0.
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

    public static LayoutFolderDetailListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<LayoutFolderDetailListBinding>inflate(inflater, R.layout.layout_folder_detail_list, root, attachToRoot);
    }

    public static LayoutFolderDetailListBinding inflate(LayoutInflater inflater) {
        // Inflates with a null parent, so the root gets no layout params from a container, then
        // applies the tag check in bind.
        return bind(inflater.inflate(R.layout.layout_folder_detail_list, null, false));
    }

    public static LayoutFolderDetailListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutFolderDetailListBinding bind(View view, DataBindingComponent bindingComponent) {
        // The decoded value from ProfileAlbumContract is the only tag accepted; a mismatch throws
        // with the tag appended.
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new LayoutFolderDetailListBinding(bindingComponent, view);
        }
        throw new RuntimeException(new StringBuilder().insert(0, ViewAnimations.reverseXorString("")).append(view.getTag()).toString());
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is handled here, so every call reports false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }
}
