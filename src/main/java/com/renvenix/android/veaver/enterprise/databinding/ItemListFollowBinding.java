/*
 * Wraps the follow list item layout. It exposes its six child views as typed fields and accepts
 * two adapter variables through setVariable. The constructor fills the fields from a seven-slot
 * array built by the library using the static id table. The factories reach the constructor only
 * when the view's tag matches a decoded marker. invalidateAll sets the flags to 4 and
 * executeBindings clears them; the two stored adapters are never read in this class.
 */
package com.renvenix.android.veaver.enterprise.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.profile.user.follow.adapter.FollowerAdapter;
import com.renvenix.android.veaver.enterprise.scene.profile.user.follow.adapter.FollowingAdapter;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album.ProfileAlbumContract;

import app.core.ViewAnimations;

public class ItemListFollowBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot; the root is slot 0 and the six children are slots 1 to 6.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, becomes 4 after invalidateAll and 0 after executeBindings; the setters never
     * change it.
     */
    private long mDirtyFlags;
    /**
     * Set only through setFollowerItem, directly or via setVariable id 8; null is stored as given.
     */
    private FollowerAdapter mFollowerItem;
    /**
     * Set only through setFollowingItem, directly or via setVariable id 9.
     */
    private FollowingAdapter mFollowingItem;
    private final RelativeLayout mboundView0;
    /**
     * The public view fields are assigned once in the constructor, from the slots listed in
     * sViewsWithIds.
     */
    public final LinearLayout userFollowButtonLayout;
    public final ImageView userFollowImageImageView;
    public final LinearLayout userFollowListWrapLayout;
    public final TextView userFollowNameTextView;
    public final TextView userFollowVideoCountTextView;
    public final LinearLayout userUnFollowButtonLayout;

    public ItemListFollowBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable fields are declared, so onFieldChange reports nothing.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // The length 7 covers slots 0 through 6.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);

        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's plain tag, the kind of tag bind checks; setRootTag below then stores
        // this binding on the root.
        this.mboundView0.setTag(null);
        this.userFollowButtonLayout = (LinearLayout) bindings[1];
        this.userFollowImageImageView = (ImageView) bindings[2];
        this.userFollowListWrapLayout = (LinearLayout) bindings[3];
        this.userFollowNameTextView = (TextView) bindings[4];
        this.userFollowVideoCountTextView = (TextView) bindings[5];
        this.userUnFollowButtonLayout = (LinearLayout) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_list_follow_root, 0);
        sViewsWithIds.put(R.id.userFollowButtonLayout, 1);
        sViewsWithIds.put(R.id.userFollowImageImageView, 2);
        sViewsWithIds.put(R.id.userFollowListWrapLayout, 3);
        sViewsWithIds.put(R.id.userFollowNameTextView, 4);
        sViewsWithIds.put(R.id.userFollowVideoCountTextView, 5);
        sViewsWithIds.put(R.id.userUnFollowButtonLayout, 6);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses the value 4 where the other item bindings use 1; any nonzero value makes
            // hasPendingBindings true.
            this.mDirtyFlags = 4;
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

    public static ItemListFollowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<ItemListFollowBinding>inflate(inflater, R.layout.item_list_follow, root, attachToRoot);
    }

    public static ItemListFollowBinding inflate(LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes do not become layout params; the view
        // must still pass the tag check.
        return bind(inflater.inflate(R.layout.item_list_follow, null, false));
    }

    public static ItemListFollowBinding bind(View view) {
        // Uses DataBindingUtil's default component, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemListFollowBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null or different tag skips construction and reaches the exception.
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new ItemListFollowBinding(bindingComponent, view);
        }
        // The message joins a decoded prefix and the tag that was found.
        throw new RuntimeException(new StringBuilder().insert(0, ViewAnimations.reverseXorString("")).append(view.getTag()).toString());
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Starts true and becomes false only for an unknown id. For example, id 8 with a
        // FollowerAdapter returns true, while id 3 returns false and stores nothing.
        boolean variableSet = true;
        switch (variableId) {
            case 8:
                // The cast throws ClassCastException if id 8 carries some other type; null passes
                // the cast.
                setFollowerItem((FollowerAdapter) variable);
                break;
            case 9:
                setFollowingItem((FollowingAdapter) variable);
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
            // Clearing the flags is all this does; neither adapter field is read.
            this.mDirtyFlags = 0;
        }
    }

    public void setFollowerItem(FollowerAdapter FollowerItem) {
        // Only stores the reference; no flag is set and no rebind is requested.
        this.mFollowerItem = FollowerItem;
    }

    public void setFollowingItem(FollowingAdapter FollowingItem) {
        // Same as setFollowerItem: it stores the reference without touching the flags.
        this.mFollowingItem = FollowingItem;
    }
}
