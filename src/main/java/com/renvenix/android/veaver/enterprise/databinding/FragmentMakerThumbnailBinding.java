/*
 * Holds direct references to the eight id-tagged views of the maker thumbnail layout: title bar,
 * player frame and player, controller, timeline, and the two thumbnail layouts. A static table
 * gives each id a slot. The constructor lets mapBindings fill an array of eight and casts each
 * slot into a field. The static bind methods check the root tag before building an instance. No
 * variables are accepted, so executeBindings only resets the dirty flag set by invalidateAll.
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
import com.renvenix.android.veaver.enterprise.scene.make.phase.thumbnail.layout.AddThumbnailLayout;
import com.renvenix.android.veaver.enterprise.scene.make.phase.thumbnail.layout.ThumbnailContentLayout;
import com.renvenix.android.veaver.enterprise.scene.player.layout.V2NpPlayerLayout;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album.ProfileAlbumContract;

import app.core.ViewAnimations;

public class FragmentMakerThumbnailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table. Slots 0 to 7 must stay dense and match the count of 8 given to
     * mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-rebind flag, touched only while holding the lock on this binding.
     */
    private long mDirtyFlags;
    /**
     * The view at slot 0 is kept privately. Callers reach the children through the public fields.
     */
    private final RelativeLayout mboundView0;
    public final NPZoomTimeLineMakerView testTimeLineMakerView;
    public final PlayerControllerLayout viewPlayerController;
    public final TitleBarLayout titleBarLayout;
    public final V2NpPlayerLayout npPlayerLayout;
    public final FrameLayout layoutPlayerFrame;
    public final AddThumbnailLayout layoutAddThumbnail;
    public final ThumbnailContentLayout layoutThumbnailContent;

    public FragmentMakerThumbnailBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 is the number of observable fields tracked, so onFieldChange has nothing to react
        // to.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Each cast below assumes the layout declares that exact view type at the slot, or a
        // ClassCastException is thrown.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);

        this.titleBarLayout = (TitleBarLayout) bindings[3];
        this.npPlayerLayout = (V2NpPlayerLayout) bindings[4];
        this.layoutPlayerFrame = (FrameLayout) bindings[5];
        this.layoutAddThumbnail = (AddThumbnailLayout) bindings[6];
        this.layoutThumbnailContent = (ThumbnailContentLayout) bindings[7];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the slot-0 view's tag once mapping has used it.
        this.mboundView0.setTag(null);
        this.testTimeLineMakerView = (NPZoomTimeLineMakerView) bindings[1];
        this.viewPlayerController = (PlayerControllerLayout) bindings[2];
        // Stores this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        // Replaces the initial -1 with 1 and requests a rebind, so the binding starts out pending.
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_maker_thumbnail_root, 0);
        sViewsWithIds.put(R.id.testTimeLineMakerView, 1);
        sViewsWithIds.put(R.id.viewPlayerController, 2);
        sViewsWithIds.put(R.id.titleBar_Layout, 3);
        sViewsWithIds.put(R.id.npPlayerLayout, 4);
        sViewsWithIds.put(R.id.layoutPlayerFrame, 5);
        sViewsWithIds.put(R.id.layoutAddThumbnail, 6);
        sViewsWithIds.put(R.id.layoutThumbnailContent, 7);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Locked so it cannot race the read in hasPendingBindings or the reset in
            // executeBindings.
            this.mDirtyFlags = 1;
        }
        // Schedules executeBindings rather than calling it right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings zeroes the flag.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public static FragmentMakerThumbnailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil resolves the binding class from the layout id, and attachToRoot decides
        // whether the view joins root.
        return DataBindingUtil.<FragmentMakerThumbnailBinding>inflate(inflater, R.layout.fragment_maker_thumbnail, root, attachToRoot);
    }

    public static FragmentMakerThumbnailBinding inflate(LayoutInflater inflater) {
        // Inflates detached with no parent, so only the tag check in bind guards the result.
        return bind(inflater.inflate(R.layout.fragment_maker_thumbnail, null, false));
    }

    public static FragmentMakerThumbnailBinding bind(View view) {
        // Delegates with DataBindingUtil's default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMakerThumbnailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Succeeds only when the view's tag equals the text from
        // ProfileAlbumContract.xorDecodeText. Otherwise it throws below.
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new FragmentMakerThumbnailBinding(bindingComponent, view);
        }
        // Builds the message by inserting a prefix at position 0, then appending the actual tag.
        throw new RuntimeException(new StringBuilder().insert(0, ViewAnimations.reverseXorString("")).append(view.getTag()).toString());
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change is never reported.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Nothing depends on bound data, so executing only clears the pending flag.
            this.mDirtyFlags = 0;
        }
    }
}
