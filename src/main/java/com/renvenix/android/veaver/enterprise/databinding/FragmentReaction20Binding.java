/*
 * Wraps an inflated fragment_reaction_2_0 view tree in a data-binding object. It exposes the
 * layout's id-bearing views as typed public fields and keeps a ReactionFragment reference.
 * Instances come from inflate or bind. bind checks the root view's tag before calling the
 * constructor, which hands sViewsWithIds to mapBindings so the views land in an array by slot,
 * then casts each slot into its field. mDirtyFlags is the only mutable shared state: invalidateAll
 * sets it, hasPendingBindings reads it and executeBindings clears it, each inside
 * synchronized(this).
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.player.fragment.ReactionFragment;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album.ProfileAlbumContract;

import app.core.ViewAnimations;

public class FragmentReaction20Binding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array mapBindings returns; the slot number, not the
     * field order, decides which cast in the constructor receives which view.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero means a rebind is pending; the three methods that set, read or reset it lock on this
     * instance.
     */
    private long mDirtyFlags;
    public final RecyclerView emptyRecyclerView;
    private ReactionFragment mFragment;
    private final RelativeLayout mboundView0;
    public final ImageView reactionCommentTimelineImageView;
    public final LinearLayout reactionCommentTimelineLayout;
    public final TextView reactionCommentTimelineTextView;
    public final RecyclerView reactionListRecyclerView;

    public FragmentReaction20Binding(DataBindingComponent bindingComponent, View root) {
        // The third argument is the count of observable fields this binding listens to; it is
        // zero, which is why onFieldChange has nothing to react to.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // The size 6 must cover every slot registered in sViewsWithIds, here 0 through 5.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);

        // R.id.emptyRecyclerView is registered at slot 1, so bindings[1] is that view; if the
        // layout gives it another type, this cast throws ClassCastException.
        this.emptyRecyclerView = (RecyclerView) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the plain tag on the slot-0 view after mapping; calling bind again on a view
        // whose tag is now null fails the equality check and throws.
        this.mboundView0.setTag(null);
        this.reactionCommentTimelineImageView = (ImageView) bindings[2];
        this.reactionCommentTimelineLayout = (LinearLayout) bindings[3];
        this.reactionCommentTimelineTextView = (TextView) bindings[4];
        this.reactionListRecyclerView = (RecyclerView) bindings[5];
        // Stores this binding on the root view so the data-binding library can return it for that
        // view later.
        setRootTag(root);
        // Overwrites the -1 set above with 2 and schedules the first pending-bindings pass.
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_reaction_2_0_root, 0);
        sViewsWithIds.put(R.id.emptyRecyclerView, 1);
        sViewsWithIds.put(R.id.reactionCommentTimelineImageView, 2);
        sViewsWithIds.put(R.id.reactionCommentTimelineLayout, 3);
        sViewsWithIds.put(R.id.reactionCommentTimelineTextView, 4);
        sViewsWithIds.put(R.id.reactionListRecyclerView, 5);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings resets the
            // flags to 0.
            this.mDirtyFlags = 2;
        }
        // Runs after the lock is released; requestRebind only schedules executePendingBindings and
        // does not run it here.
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

    public static FragmentReaction20Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil picks the binding class from the layout id, and passes the parent
        // through so root layout params are resolved against it.
        return DataBindingUtil.<FragmentReaction20Binding>inflate(inflater, R.layout.fragment_reaction_2_0, root, attachToRoot);
    }

    public static FragmentReaction20Binding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root element's layout_ attributes get no LayoutParams,
        // then applies bind's tag check.
        return bind(inflater.inflate(R.layout.fragment_reaction_2_0, null, false));
    }

    public static FragmentReaction20Binding bind(View view) {
        // Uses whatever component was registered as the default with DataBindingUtil, which may be
        // null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentReaction20Binding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts the view only when its tag equals the string produced by
        // ProfileAlbumContract.xorDecodeText; a null or different tag falls through to the throw.
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new FragmentReaction20Binding(bindingComponent, view);
        }
        // The message is the result of ViewAnimations.reverseXorString followed by the tag, and
        // StringBuilder.append writes a null tag as "null".
        throw new RuntimeException(new StringBuilder().insert(0, ViewAnimations.reverseXorString("")).append(view.getTag()).toString());
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so no change can request a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 21 is the only variable accepted; the cast throws ClassCastException for anything
            // but a ReactionFragment, while null passes through.
            case 21:
                setFragment((ReactionFragment) variable);
                break;
            default:
                // false tells the caller that this binding has no variable with that id.
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Reads and clears the flags in one locked step; no view is written, so the only
            // effect is that hasPendingBindings then reports false.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public void setFragment(ReactionFragment Fragment) {
        // Only stores the reference; it neither marks mDirtyFlags nor requests a rebind.
        this.mFragment = Fragment;
    }
}
