/*
 * Binds the views of the v2_fragment_simple_next_player layout to public fields, with no data
 * variables or expressions. The static table gives each view id a slot. mapBindings fills a
 * 17-slot array from the inflated tree in one pass, and the constructor casts each slot into its
 * field. Both inflate overloads end in the constructor, but bind first checks the root's tag and
 * throws if it does not match. Dirty flags only record that a rebind was asked for;
 * executeBindings has nothing to set, so it just clears them.
 */
package com.renvenix.android.veaver.enterprise.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.layout.widget.ContentsBottomPopup;
import com.renvenix.android.veaver.enterprise.common.layout.widget.timeline.NPZoomReactionGraphView;
import com.renvenix.android.veaver.enterprise.common.layout.widget.timeline.NPZoomTimeLineView;
import com.renvenix.android.veaver.enterprise.exoplayer.widget.PlayerControllerLayout;
import com.renvenix.android.veaver.enterprise.scene.player.layout.V2EventLayout;
import com.renvenix.android.veaver.enterprise.scene.player.layout.V2NpPlayerLayout;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album.ProfileAlbumContract;

import app.core.ViewAnimations;

public class V2FragmentSimpleNextPlayerBinding extends ViewDataBinding {
    /**
     * Null: mapBindings is given no included layouts to bind.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled in the static block below, mapping a view id to its slot index in the array that
     * mapBindings returns.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero means a rebind is pending. hasPendingBindings reads it and executeBindings resets it
     * to 0, both under the binding's own lock.
     */
    private long mDirtyFlags;
    public final EditText chatDetailInputEditText;
    public final TextView chatDetailSendTextView;
    public final LinearLayout dataSetInfoLayout;
    public final LinearLayout dataSetLayout;
    public final RecyclerView dataSetSummaryRecyclerView;
    private final FrameLayout mboundView0;
    public final V2NpPlayerLayout npPlayerLayout;
    public final AppBarLayout playerAppBarLayout;
    public final PlayerControllerLayout playerControllerLayout;
    public final ContentsBottomPopup shareContentsBottomPopup;
    public final View spaceTimeLine;
    public final NPZoomTimeLineView zoomTimelineView;
    public final NPZoomReactionGraphView reactionGraphView;
    public final FrameLayout reactionFragmentLayout;
    public final FrameLayout dataSetCardFragmentLayout;
    public final V2EventLayout v2EventLayout;
    public final ImageView likeImageView;

    public V2FragmentSimpleNextPlayerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // The count 17 must equal the number of slots, 0 to 16, in sViewsWithIds. A slot whose id
        // is not found in the inflated tree comes back null, and its field is then null.
        Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);

        this.chatDetailInputEditText = (EditText) bindings[1];
        this.chatDetailSendTextView = (TextView) bindings[2];
        this.dataSetInfoLayout = (LinearLayout) bindings[3];
        this.dataSetLayout = (LinearLayout) bindings[4];
        this.dataSetSummaryRecyclerView = (RecyclerView) bindings[5];
        // The root sits in slot 0. Its tag, the one bind() checked, is cleared, and setRootTag
        // then records this binding on the root.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.npPlayerLayout = (V2NpPlayerLayout) bindings[6];
        this.playerAppBarLayout = (AppBarLayout) bindings[7];
        this.playerControllerLayout = (PlayerControllerLayout) bindings[8];
        this.shareContentsBottomPopup = (ContentsBottomPopup) bindings[9];
        this.spaceTimeLine = (View) bindings[10];
        this.zoomTimelineView = (NPZoomTimeLineView) bindings[11];
        this.reactionGraphView = (NPZoomReactionGraphView) bindings[12];
        this.reactionFragmentLayout = (FrameLayout) bindings[13];
        this.v2EventLayout = (V2EventLayout) bindings[14];
        this.dataSetCardFragmentLayout = (FrameLayout) bindings[15];
        this.likeImageView = (ImageView) bindings[16];
        setRootTag(root);
        // Sets the flags to 1 and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // The index given here decides which cast in the constructor each view meets. Changing an
        // index without changing the matching bindings[n] line puts the wrong view in a field or
        // throws a ClassCastException.
        sViewsWithIds.put(R.id.v2_fragment_simple_next_player_root, 0);
        sViewsWithIds.put(R.id.chatDetailInput_EditText, 1);
        sViewsWithIds.put(R.id.chatDetailSend_TextView, 2);
        sViewsWithIds.put(R.id.dataSetInfoLayout, 3);
        sViewsWithIds.put(R.id.dataSetLayout, 4);
        sViewsWithIds.put(R.id.dataSetSummaryRecyclerView, 5);
        sViewsWithIds.put(R.id.npPlayerLayout, 6);
        sViewsWithIds.put(R.id.playerAppBarLayout, 7);
        sViewsWithIds.put(R.id.playerControllerLayout, 8);
        sViewsWithIds.put(R.id.shareContentsBottomPopup, 9);
        sViewsWithIds.put(R.id.spaceTimeLine, 10);
        sViewsWithIds.put(R.id.zoomTimelineView, 11);
        sViewsWithIds.put(R.id.reactionGraphView, 12);
        sViewsWithIds.put(R.id.reactionFragmentLayout, 13);
        sViewsWithIds.put(R.id.v2EventLayout, 14);
        sViewsWithIds.put(R.id.dataSetCardFragmentLayout, 15);
        sViewsWithIds.put(R.id.like_ImageView, 16);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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

    public static V2FragmentSimpleNextPlayerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil looks up this layout id and ends up in the constructor; with
        // attachToRoot true the inflated view is added to root.
        return DataBindingUtil.<V2FragmentSimpleNextPlayerBinding>inflate(inflater, R.layout.v2_fragment_simple_next_player, root, attachToRoot);
    }

    public static V2FragmentSimpleNextPlayerBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the layout params on the XML root are not applied; the
        // result then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.v2_fragment_simple_next_player, null, false));
    }

    public static V2FragmentSimpleNextPlayerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static V2FragmentSimpleNextPlayerBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root's tag must equal the string ProfileAlbumContract.xorDecodeText returns. A
        // different tag, or a null one, leads to a RuntimeException whose message ends with the
        // tag as found.
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new V2FragmentSimpleNextPlayerBinding(bindingComponent, view);
        }
        throw new RuntimeException(new StringBuilder().insert(0, ViewAnimations.reverseXorString("")).append(view.getTag()).toString());
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing can mark the binding dirty from here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused, so callers always get false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, clearing the flags is all a rebind does;
            // hasPendingBindings then returns false until invalidateAll runs again.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }
}
