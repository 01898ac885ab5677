/*
 * Binds the activity_selected_users layout to a close image, three text views and a RecyclerView.
 * The constructor fills them by index from one mapBindings pass driven by the static ID table,
 * then clears the root's tag and records the binding on the root. Instances come only from the
 * inflate and bind factories, and bind refuses any root whose tag differs from a decoded string.
 * No variables are declared, so setVariable and onFieldChange always return false. The dirty
 * flags, guarded by this object's monitor, only mark a pending rebind, which executeBindings
 * clears.
 */
package com.renvenix.android.veaver.enterprise.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album.ProfileAlbumContract;

import app.core.ViewAnimations;

public class ActivitySelectedUsersBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * View ID to slot index. Slot 0 is the root, and slots 1 to 5 become the public fields in the
     * constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 and is then set to 1 by invalidateAll, always under the object's lock.
     */
    private long mDirtyFlags;
    private final RelativeLayout mboundView0;
    public final ImageView selectedUsersCloseImageView;
    public final TextView selectedUsersCountTextView;
    public final TextView selectedUsersDoneTextView;
    public final TextView selectedUsersFavoriteTextView;
    public final RecyclerView selectedUsersRecyclerView;

    public ActivitySelectedUsersBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // The 6 must exceed the largest slot index in sViewsWithIds, which is 5. Each slot is cast
        // to the declared field type, so a view of another type in the layout fails here with
        // ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);

        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag that bind verified, so setRootTag can store this binding on the root.
        this.mboundView0.setTag(null);
        this.selectedUsersCloseImageView = (ImageView) bindings[1];
        this.selectedUsersCountTextView = (TextView) bindings[2];
        this.selectedUsersDoneTextView = (TextView) bindings[3];
        this.selectedUsersFavoriteTextView = (TextView) bindings[4];
        this.selectedUsersRecyclerView = (RecyclerView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_selected_users_root, 0);
        sViewsWithIds.put(R.id.selectedUsersClose_imageView, 1);
        sViewsWithIds.put(R.id.selectedUsersCount_textView, 2);
        sViewsWithIds.put(R.id.selectedUsersDone_textView, 3);
        sViewsWithIds.put(R.id.selectedUsersFavorite_textView, 4);
        sViewsWithIds.put(R.id.selectedUsers_recyclerView, 5);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites whatever was there. Only zero versus nonzero matters to
            // hasPendingBindings.
            this.mDirtyFlags = 1;
        }
        // Asks the ViewDataBinding base class to schedule executeBindings.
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

    public static ActivitySelectedUsersBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<ActivitySelectedUsersBinding>inflate(inflater, R.layout.activity_selected_users, root, attachToRoot);
    }

    public static ActivitySelectedUsersBinding inflate(LayoutInflater inflater) {
        // Unlike the three-argument inflate, this path always goes through bind, so the tag check
        // runs on the fresh root.
        return bind(inflater.inflate(R.layout.activity_selected_users, null, false));
    }

    public static ActivitySelectedUsersBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySelectedUsersBinding bind(View view, DataBindingComponent bindingComponent) {
        // Building the object depends on this equality. A null tag also fails and reaches the
        // throw, whose message appends the found tag to a decoded prefix.
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new ActivitySelectedUsersBinding(bindingComponent, view);
        }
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
            // The local copy is never used; the effect is only to reset the flags to 0 under the
            // lock.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }
}
