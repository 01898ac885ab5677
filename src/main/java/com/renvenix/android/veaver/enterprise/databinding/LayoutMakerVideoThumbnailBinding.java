/*
 * Binds R.layout.layout_maker_video_thumbnail and wires its delete button to a
 * ThumbnailContentLayout. setLayout, or setVariable with id 29, stores the layout, sets dirty bit
 * 1 and requests a rebind; executeBindings then clears the mask and installs on
 * thumbnailDeleteButton a listener built from one lazily created ThumbnailClickListener2 given the
 * current layout, or null when none is set. The constructor maps four views through sViewsWithIds
 * and calls invalidateAll, which stores 2 so a first rebind runs.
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
import com.renvenix.android.veaver.enterprise.scene.make.phase.thumbnail.layout.ThumbnailContentLayout;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album.ProfileAlbumContract;

import app.core.ThumbnailClickListener2;
import app.core.ViewAnimations;

public class LayoutMakerVideoThumbnailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private ThumbnailContentLayout mLayout;
    public final TextView makerEventTimeTextView;
    private final RelativeLayout mboundView0;
    public final ImageView thumbnailContentImageView;
    public final TextView thumbnailDeleteButton;
    /**
     * Created on the first rebind that sees a non-null layout and reused afterwards; each pass
     * hands it the current mLayout instead of allocating a new listener.
     */
    private ThumbnailClickListener2 mLayoutShowDeleteDialog;

    public LayoutMakerVideoThumbnailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Four slots: root 0, event time text 1, content image 2, delete button 3, matching the
        // static block.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);

        this.makerEventTimeTextView = (TextView) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.thumbnailContentImageView = (ImageView) bindings[2];
        this.thumbnailDeleteButton = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_maker_video_thumbnail_root, 0);
        sViewsWithIds.put(R.id.makerEventTimeTextView, 1);
        sViewsWithIds.put(R.id.thumbnailContentImageView, 2);
        sViewsWithIds.put(R.id.thumbnailDeleteButton, 3);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 differs from the bit 1 that setLayout sets; either makes hasPendingBindings
            // true.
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

    public static LayoutMakerVideoThumbnailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<LayoutMakerVideoThumbnailBinding>inflate(inflater, R.layout.layout_maker_video_thumbnail, root, attachToRoot);
    }

    public static LayoutMakerVideoThumbnailBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.layout_maker_video_thumbnail, null, false));
    }

    public static LayoutMakerVideoThumbnailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutMakerVideoThumbnailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged with the decoded value is wrapped; null or other tags fall through to
        // the exception.
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new LayoutMakerVideoThumbnailBinding(bindingComponent, view);
        }
        // The message joins the decoded prefix with the tag that was found.
        throw new RuntimeException(new StringBuilder().insert(0, ViewAnimations.reverseXorString("")).append(view.getTag()).toString());
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 29 goes to setLayout, which also schedules a rebind; other ids return false, and a
        // wrong type fails the cast.
        boolean variableSet = true;
        switch (variableId) {
            case 29:
                setLayout((ThumbnailContentLayout) variable);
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
        // The mask is not consulted: every pass recomputes the listener from mLayout. Example:
        // setLayout(x) turns 0 into 1, hasPendingBindings becomes true, and the next pass resets
        // to 0 and attaches the listener built for x; after setLayout(null) the pass passes null,
        // which removes the button's click listener.
        View.OnClickListener layoutShowDeleteDialog = null;
        if (this.mLayout != null) {
            // The value returned by setLayout on the shared instance is what becomes the button's
            // OnClickListener.
            layoutShowDeleteDialog = (this.mLayoutShowDeleteDialog == null ? (this.mLayoutShowDeleteDialog = new ThumbnailClickListener2()) : this.mLayoutShowDeleteDialog).setLayout(this.mLayout);
        }
        this.thumbnailDeleteButton.setOnClickListener(layoutShowDeleteDialog);
    }

    public void setLayout(ThumbnailContentLayout Layout) {
        this.mLayout = Layout;
        synchronized (this) {
            // Bit 1 marks the layout variable; OR keeps any bits already pending, such as the 2
            // from invalidateAll.
            this.mDirtyFlags |= 1;
        }
        // Schedules executeBindings so the delete button picks up the new layout.
        super.requestRebind();
    }
}
