/*
 * Binds the fragment_vote_result layout, exposing the deadline and detail text views, an item
 * container, the title bar and a recycler view as final fields filled from a six-slot array by
 * mapBindings. Instances are created by the tag-checking bind or by DataBindingUtil.inflate. A
 * VoteResultFragment reference can be set through setVariable with id 21. The lock-guarded dirty
 * flag marks a pending rebind from construction until executeBindings clears it.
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
import android.widget.TextView;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.layout.base.TitleBarLayout;
import com.renvenix.android.veaver.enterprise.scene.player.fragment.quizVoteResult.VoteResultFragment;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album.ProfileAlbumContract;

import app.core.ViewAnimations;

public class FragmentVoteResultBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private VoteResultFragment mFragment;
    private final RelativeLayout mboundView0;
    public final TextView playVoteDeadlineTextView;
    public final TextView playVoteDetailTextView;
    public final LinearLayout playVoteItemLayout;
    public final TitleBarLayout titleBarLayout;
    public final RecyclerView voteResultRecyclerView;

    public FragmentVoteResultBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means no observable fields are registered, consistent with onFieldChange returning
        // false.
        super(bindingComponent, root, 0);
        // The -1 start value never lasts, because invalidateAll at the end of the constructor
        // replaces it with 2.
        this.mDirtyFlags = -1;
        // Six slots: the root at 0 and five views at 1 to 5, placed by the IDs in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);

        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag compared in bind, before setRootTag attaches this binding; a missing root
        // slot would throw here.
        this.mboundView0.setTag(null);
        // Each cast must match the view's real type; for instance, a non-LinearLayout at
        // playVoteItemLayout would throw ClassCastException.
        this.playVoteDeadlineTextView = (TextView) bindings[1];
        this.playVoteDetailTextView = (TextView) bindings[2];
        this.playVoteItemLayout = (LinearLayout) bindings[3];
        this.titleBarLayout = (TitleBarLayout) bindings[4];
        this.voteResultRecyclerView = (RecyclerView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // The slot numbers here and the indexes in the constructor must change together.
        sViewsWithIds.put(R.id.fragment_vote_result_root, 0);
        sViewsWithIds.put(R.id.playVoteDeadlineTextView, 1);
        sViewsWithIds.put(R.id.playVoteDetailTextView, 2);
        sViewsWithIds.put(R.id.playVoteItemLayout, 3);
        sViewsWithIds.put(R.id.titleBar_Layout, 4);
        sViewsWithIds.put(R.id.voteResultRecyclerView, 5);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets 2; hasPendingBindings only tests for nonzero, and executeBindings discards the
            // number.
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

    public static FragmentVoteResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<FragmentVoteResultBinding>inflate(inflater, R.layout.fragment_vote_result, root, attachToRoot);
    }

    public static FragmentVoteResultBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, then validates the tag through bind.
        return bind(inflater.inflate(R.layout.fragment_vote_result, null, false));
    }

    public static FragmentVoteResultBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentVoteResultBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a view whose tag equals the string from ProfileAlbumContract.xorDecodeText;
        // null or any other tag leads to the throw below.
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new FragmentVoteResultBinding(bindingComponent, view);
        }
        // The message appends the actual tag after the ViewAnimations.reverseXorString prefix.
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
            // Id 21 routes to setFragment; other ids return false, and a value of another type
            // under 21 throws ClassCastException.
            case 21:
                setFragment((VoteResultFragment) variable);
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
            // Takes and zeroes the flags under the lock; no view property is written, so the only
            // visible result is hasPendingBindings returning false.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public void setFragment(VoteResultFragment Fragment) {
        // Stores the reference without marking the binding dirty or requesting a rebind.
        this.mFragment = Fragment;
    }
}
