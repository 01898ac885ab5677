/*
 * Binds the fragment_folder_detail layout: a FolderDetailListLayout, an invite-members row, a
 * SwipeRefreshLayout, a title bar, a UserListLayout and the root. It also keeps a
 * FolderDetailFragment. setVariable with id 21 routes to setFragment, which at once attaches to
 * the invite-members row a FolderDetailClickListener bound to that fragment. The dirty flags are
 * set by invalidateAll and cleared by executeBindings, and setFragment never changes them.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.layout.base.TitleBarLayout;
import com.renvenix.android.veaver.enterprise.scene.profile.folderdetail.FolderDetailFragment;
import com.renvenix.android.veaver.enterprise.scene.profile.folderdetail.layout.FolderDetailListLayout;
import com.renvenix.android.veaver.enterprise.scene.profile.folderdetail.layout.UserListLayout;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album.ProfileAlbumContract;

import app.core.FolderDetailClickListener;
import app.core.ViewAnimations;

public class FragmentFolderDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to the slots read by the constructor, with slot 0 as the root.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * It is 2 after invalidateAll and 0 after executeBindings; hasPendingBindings treats any
     * nonzero value as pending.
     */
    private long mDirtyFlags;
    public final FolderDetailListLayout folderDetailListLayout;
    /**
     * Written by setFragment and not read elsewhere in this class.
     */
    private FolderDetailFragment mFragment;
    public final LinearLayout inviteMembersLayout;
    private final RelativeLayout mboundView0;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final TitleBarLayout titleBarLayout;
    public final UserListLayout userListLayout;

    public FragmentFolderDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // The length 6 matches the slot numbers 0 through 5 in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);

        this.folderDetailListLayout = (FolderDetailListLayout) bindings[1];
        // A plain LinearLayout that receives the invite click listener in setFragment.
        this.inviteMembersLayout = (LinearLayout) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root tag checked by bind(), and setRootTag then ties this binding to the root
        // view.
        this.mboundView0.setTag(null);
        this.swipeRefreshLayout = (SwipeRefreshLayout) bindings[3];
        this.titleBarLayout = (TitleBarLayout) bindings[4];
        this.userListLayout = (UserListLayout) bindings[5];
        setRootTag(root);
        // The initial pass only resets the flags, and the row has no listener until setFragment is
        // called.
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_folder_detail_root, 0);
        sViewsWithIds.put(R.id.folderDetailListLayout, 1);
        sViewsWithIds.put(R.id.inviteMembers_layout, 2);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 3);
        sViewsWithIds.put(R.id.titleBar_Layout, 4);
        sViewsWithIds.put(R.id.userListLayout, 5);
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

    public static FragmentFolderDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil inflates the layout and constructs this binding, honoring attachToRoot.
        return DataBindingUtil.<FragmentFolderDetailBinding>inflate(inflater, R.layout.fragment_folder_detail, root, attachToRoot);
    }

    public static FragmentFolderDetailBinding inflate(LayoutInflater inflater) {
        // Inflates unattached and then applies bind's tag check.
        return bind(inflater.inflate(R.layout.fragment_folder_detail, null, false));
    }

    public static FragmentFolderDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFolderDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view whose tag equals the text decoded by ProfileAlbumContract.xorDecodeText is
        // bound; other tags, including null, throw.
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new FragmentFolderDetailBinding(bindingComponent, view);
        }
        // The message is a decoded prefix followed by the tag that was found.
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
            // Id 21 is the only accepted variable, and the cast requires a FolderDetailFragment.
            case 21:
                setFragment((FolderDetailFragment) variable);
                break;
            default:
                // Any other id returns false with no state changed.
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Only the flags are reset here; the invite listener is installed by setFragment
            // instead.
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Takes effect immediately, with no dirty bit or rebind request, so it is assumed to run where
     * touching views is allowed.
     */
    public void setFragment(FolderDetailFragment Fragment) {
        this.mFragment = Fragment;
        // Each call creates a new FolderDetailClickListener and replaces the row's previous
        // listener, so the row always follows the most recent fragment.
        this.inviteMembersLayout.setOnClickListener(new FolderDetailClickListener().bindFragment(Fragment));
    }
}
