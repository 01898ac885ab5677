/*
 * Binds the comment timeline header layout, whose root is a LinearLayout, and exposes the
 * comment-count, like-count, like-image and time views plus an inner layout as public fields. One
 * ReactionAdapter variable is accepted, through setVariable id 28 or through setItem. Entry is
 * through inflate or bind. bind checks the root tag, and the constructor then maps six slots,
 * re-tags the root and calls invalidateAll. executeBindings clears the resulting flag under the
 * same lock.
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
import android.widget.TextView;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.player.adapter.ReactionAdapter;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album.ProfileAlbumContract;

import app.core.ViewAnimations;

public class ItemPlayCommentTimelineHeaderBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-rebind flags guarded by synchronized(this); 0 means nothing is outstanding.
     */
    private long mDirtyFlags;
    /**
     * Holds the last ReactionAdapter given to setItem or to setVariable with id 28.
     */
    private ReactionAdapter mItem;
    private final LinearLayout mboundView0;
    public final TextView playCommentHeaderCommentCountTextView;
    public final LinearLayout playCommentHeaderLayout;
    public final TextView playCommentHeaderLikeCountTextView;
    public final ImageView playCommentHeaderLikeImageView;
    public final TextView playCommentHeaderTimeTextView;

    public ItemPlayCommentTimelineHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Six slots: the root at 0 and the five child views at 1 to 5, as laid out in
        // sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);

        // Cast to LinearLayout because this layout's root is a LinearLayout, not a RelativeLayout.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 holds the comment-count text view. Reordering entries in sViewsWithIds without
        // matching these casts would throw ClassCastException.
        this.playCommentHeaderCommentCountTextView = (TextView) bindings[1];
        this.playCommentHeaderLayout = (LinearLayout) bindings[2];
        this.playCommentHeaderLikeCountTextView = (TextView) bindings[3];
        this.playCommentHeaderLikeImageView = (ImageView) bindings[4];
        this.playCommentHeaderTimeTextView = (TextView) bindings[5];
        // Ties this binding to the root view after all fields are set.
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // The root id takes slot 0, and every child index must stay below the count of 6.
        sViewsWithIds.put(R.id.item_play_comment_timeline_header_root, 0);
        sViewsWithIds.put(R.id.playCommentHeaderCommentCountTextView, 1);
        sViewsWithIds.put(R.id.playCommentHeaderLayout, 2);
        sViewsWithIds.put(R.id.playCommentHeaderLikeCountTextView, 3);
        sViewsWithIds.put(R.id.playCommentHeaderLikeImageView, 4);
        sViewsWithIds.put(R.id.playCommentHeaderTimeTextView, 5);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the flags to 2; because that is nonzero, hasPendingBindings now returns true.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                // Reports pending for any nonzero value, whether it is the constructor's -1 or the
                // 2 from invalidateAll.
                return true;
            }
            return false;
        }
    }

    public static ItemPlayCommentTimelineHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<ItemPlayCommentTimelineHeaderBinding>inflate(inflater, R.layout.item_play_comment_timeline_header, root, attachToRoot);
    }

    public static ItemPlayCommentTimelineHeaderBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent and validates through bind.
        return bind(inflater.inflate(R.layout.item_play_comment_timeline_header, null, false));
    }

    public static ItemPlayCommentTimelineHeaderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPlayCommentTimelineHeaderBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tag equal to the decoded string is accepted; null or a foreign tag fails.
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new ItemPlayCommentTimelineHeaderBinding(bindingComponent, view);
        }
        // Builds the message as the decoded prefix followed by the tag that was found.
        throw new RuntimeException(new StringBuilder().insert(0, ViewAnimations.reverseXorString("")).append(view.getTag()).toString());
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Becomes false only when the id is not 28, so any other id returns false and leaves mItem
        // unchanged.
        boolean variableSet = true;
        switch (variableId) {
            case 28:
                // A null variable is stored as null; a value of the wrong type throws
                // ClassCastException.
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
            // Clears the flags atomically with respect to invalidateAll and hasPendingBindings.
            this.mDirtyFlags = 0;
        }
    }

    public void setItem(ReactionAdapter Item) {
        // Only assigns the field; the dirty flags and the rebind request are left as they were.
        this.mItem = Item;
    }
}
