/*
 * Wraps the inflated fragment_maker_video_edit tree in a typed object. Its final fields hold the
 * player frame, the combine and split panels, the player layout, the timeline view, the title bar
 * and the player controller. The constructor walks the tree once through mapBindings, which puts
 * each view into the array slot that the static id table assigns it, and then casts the slots into
 * the fields. Every static factory ends in that constructor, and bind first rejects a root whose
 * tag does not match. A long dirty word, read and written under the instance lock, records whether
 * a binding pass is pending.
 */
package com.renvenix.android.veaver.enterprise.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.layout.base.TitleBarLayout;
import com.renvenix.android.veaver.enterprise.common.layout.widget.timeline.NPZoomTimeLineMakerView;
import com.renvenix.android.veaver.enterprise.exoplayer.widget.PlayerControllerLayout;
import com.renvenix.android.veaver.enterprise.scene.make.phase.edit.VideoEditFragment;
import com.renvenix.android.veaver.enterprise.scene.make.phase.edit.layout.VideoCombineLayout;
import com.renvenix.android.veaver.enterprise.scene.make.phase.edit.layout.VideoSplitLayout;
import com.renvenix.android.veaver.enterprise.scene.player.layout.V2NpPlayerLayout;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album.ProfileAlbumContract;

import app.core.ViewAnimations;

public class FragmentMakerVideoEditBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. These numbers must
     * match the indices the constructor reads, or a field receives the wrong view and its cast
     * fails.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Dirty word: it is -1 early in construction, 2 once invalidateAll runs and 0 after
     * executeBindings, and it is only touched inside synchronized blocks.
     */
    private long mDirtyFlags;
    private VideoEditFragment mFragment;
    public final FrameLayout layoutPlayerFrame;
    public final VideoCombineLayout layoutVideoCombine;
    public final VideoSplitLayout layoutVideoSplit;
    private final RelativeLayout mboundView0;
    public final V2NpPlayerLayout npPlayerLayout;
    public final NPZoomTimeLineMakerView testTimeLineMakerView;
    public final TitleBarLayout titleBarLayout;
    public final PlayerControllerLayout viewPlayerController;

    public FragmentMakerVideoEditBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Eight slots, one per id in sViewsWithIds; sIncludes is null, so no included layouts are
        // resolved.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);

        this.layoutPlayerFrame = (FrameLayout) bindings[1];
        this.layoutVideoCombine = (VideoCombineLayout) bindings[2];
        this.layoutVideoSplit = (VideoSplitLayout) bindings[3];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's tag was only needed for the check in bind, so it is cleared once the root
        // sits in slot 0.
        this.mboundView0.setTag(null);
        this.npPlayerLayout = (V2NpPlayerLayout) bindings[4];
        this.testTimeLineMakerView = (NPZoomTimeLineMakerView) bindings[5];
        this.titleBarLayout = (TitleBarLayout) bindings[6];
        this.viewPlayerController = (PlayerControllerLayout) bindings[7];
        // Records this binding on the root so the library can find it from the view, then flags
        // the first binding pass.
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_maker_video_edit_root, 0);
        sViewsWithIds.put(R.id.layoutPlayerFrame, 1);
        sViewsWithIds.put(R.id.layoutVideoCombine, 2);
        sViewsWithIds.put(R.id.layoutVideoSplit, 3);
        sViewsWithIds.put(R.id.npPlayerLayout, 4);
        sViewsWithIds.put(R.id.testTimeLineMakerView, 5);
        sViewsWithIds.put(R.id.titleBar_Layout, 6);
        sViewsWithIds.put(R.id.viewPlayerController, 7);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending, so hasPendingBindings returns true from here
            // until executeBindings stores 0.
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

    public static FragmentMakerVideoEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<FragmentMakerVideoEditBinding>inflate(inflater, R.layout.fragment_maker_video_edit, root, attachToRoot);
    }

    public static FragmentMakerVideoEditBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attachment, then passes the root through bind with the
        // default component, so the tag check still applies.
        return bind(inflater.inflate(R.layout.fragment_maker_video_edit, null, false));
    }

    public static FragmentMakerVideoEditBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMakerVideoEditBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root whose tag equals the string from ProfileAlbumContract.xorDecodeText is
        // accepted; a null tag fails the equals call and reaches the throw.
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new FragmentMakerVideoEditBinding(bindingComponent, view);
        }
        // The message is the text from ViewAnimations.reverseXorString followed by the rejected
        // tag, which StringBuilder writes as null when there is none.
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
            // Id 21 is the only variable taken; a value that is not a VideoEditFragment makes the
            // cast throw ClassCastException.
            case 21:
                setFragment((VideoEditFragment) variable);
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
            this.mDirtyFlags = 0;
        }
    }

    public void setFragment(VideoEditFragment Fragment) {
        // Stores the reference without marking the binding dirty or requesting a rebind.
        this.mFragment = Fragment;
    }
}
