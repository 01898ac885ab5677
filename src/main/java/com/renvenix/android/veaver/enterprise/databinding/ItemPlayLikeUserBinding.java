/*
 * Binds the like-user item layout and exposes the date, delete, name and time TextViews and the
 * thumbnail ImageView as public fields. It accepts a single ReactionAdapter variable, stored in
 * mItem. Construction goes through bind, which checks the root tag. The constructor then maps six
 * slots, clears the tag, attaches the binding and calls invalidateAll. The pending flag stays set
 * until executeBindings resets it under the shared lock.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.player.adapter.ReactionAdapter;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album.ProfileAlbumContract;

import app.core.ViewAnimations;

public class ItemPlayLikeUserBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero means a rebind is pending; all access happens inside synchronized(this).
     */
    private long mDirtyFlags;
    /**
     * Filled by setItem, which setVariable calls for id 28; it can hold null.
     */
    private ReactionAdapter mItem;
    private final RelativeLayout mboundView0;
    public final TextView playLikeDateTextView;
    public final TextView playLikeDeleteTextView;
    public final TextView playLikeNameTextView;
    public final ImageView playLikeThumbnailImageView;
    public final TextView playLikeTimeTextView;

    public ItemPlayLikeUserBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Six slots: the RelativeLayout root at 0 and five child views at 1 to 5.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);

        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root tag that bind compared against; the child tags are untouched.
        this.mboundView0.setTag(null);
        // Slots follow sViewsWithIds, for instance R.id.playLikeThumbnailImageView maps to 4 and
        // is cast to ImageView.
        this.playLikeDateTextView = (TextView) bindings[1];
        this.playLikeDeleteTextView = (TextView) bindings[2];
        this.playLikeNameTextView = (TextView) bindings[3];
        this.playLikeThumbnailImageView = (ImageView) bindings[4];
        this.playLikeTimeTextView = (TextView) bindings[5];
        // Stores this binding on the root view once every field is assigned.
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // The indices put here must match the constructor casts and stay below the count of 6.
        sViewsWithIds.put(R.id.item_play_like_user_root, 0);
        sViewsWithIds.put(R.id.playLikeDateTextView, 1);
        sViewsWithIds.put(R.id.playLikeDeleteTextView, 2);
        sViewsWithIds.put(R.id.playLikeNameTextView, 3);
        sViewsWithIds.put(R.id.playLikeThumbnailImageView, 4);
        sViewsWithIds.put(R.id.playLikeTimeTextView, 5);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Writes 2 under the lock and then requests the rebind outside it.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                // Any flag value other than zero is reported as pending.
                return true;
            }
            return false;
        }
    }

    public static ItemPlayLikeUserBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<ItemPlayLikeUserBinding>inflate(inflater, R.layout.item_play_like_user, root, attachToRoot);
    }

    public static ItemPlayLikeUserBinding inflate(LayoutInflater inflater) {
        // Inflates detached from any parent and then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.item_play_like_user, null, false));
    }

    public static ItemPlayLikeUserBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPlayLikeUserBinding bind(View view, DataBindingComponent bindingComponent) {
        // The binding is built only when the root tag equals the decoded string exactly.
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new ItemPlayLikeUserBinding(bindingComponent, view);
        }
        // Throws with the decoded prefix followed by the tag that was actually present.
        throw new RuntimeException(new StringBuilder().insert(0, ViewAnimations.reverseXorString("")).append(view.getTag()).toString());
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stays true only for id 28. For example, setVariable(28, null) sets mItem to null and
        // returns true, while setVariable(0, x) returns false.
        boolean variableSet = true;
        switch (variableId) {
            case 28:
                // Casting a value of another type throws ClassCastException before mItem changes.
                setItem((ReactionAdapter) variable);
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
            // Reading and resetting under one lock keeps a concurrent invalidateAll from being
            // half-applied.
            this.mDirtyFlags = 0;
        }
    }

    public void setItem(ReactionAdapter Item) {
        // Assigns the field only, without touching mDirtyFlags or calling requestRebind.
        this.mItem = Item;
    }
}
