/*
 * Binds the layout_common_thumbnail_add view tree, exposes its capture and upload buttons, and
 * wires their click listeners from an AddThumbnailLayout variable. A caller sets the variable
 * through setLayout or through setVariable with id 29. Either way the bit value 1 is ORed into
 * mDirtyFlags and a rebind is requested, while invalidateAll sets the flags to 2. executeBindings
 * then clears the flags. If a layout is set, it points two lazily created listener objects at that
 * layout and attaches them to the buttons; with no layout, both buttons get null listeners.
 */
package com.renvenix.android.veaver.enterprise.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.make.phase.thumbnail.layout.AddThumbnailLayout;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album.ProfileAlbumContract;

import app.core.ThumbnailCaptureClickListener;
import app.core.ThumbnailClickListener;
import app.core.ViewAnimations;

public class LayoutCommonThumbnailAddBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private AddThumbnailLayout mLayout;
    private final RelativeLayout mboundView0;
    public final TextView thumbnailCaptureButton;
    public final TextView thumbnailUploadButton;
    /**
     * Cached listener instances, created on the first bind that has a non-null layout and reused
     * afterward; later binds change only the layout they target.
     */
    private ThumbnailCaptureClickListener mLayoutSetCapture;
    private ThumbnailClickListener mLayoutOnUploadClick;

    public LayoutCommonThumbnailAddBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // -1 sets every bit until the invalidateAll call at the end of the constructor narrows the
        // flags.
        this.mDirtyFlags = -1;
        // Three slots: the root and the two buttons, matching the indices in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);

        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.thumbnailCaptureButton = (TextView) bindings[1];
        this.thumbnailUploadButton = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_common_thumbnail_add_root, 0);
        sViewsWithIds.put(R.id.thumbnailCaptureButton, 1);
        sViewsWithIds.put(R.id.thumbnailUploadButton, 2);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // setLayout uses the bit value 1, so with both pending the flags read 3;
            // executeBindings resets either case to 0.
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

    public static LayoutCommonThumbnailAddBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<LayoutCommonThumbnailAddBinding>inflate(inflater, R.layout.layout_common_thumbnail_add, root, attachToRoot);
    }

    public static LayoutCommonThumbnailAddBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.layout_common_thumbnail_add, null, false));
    }

    public static LayoutCommonThumbnailAddBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutCommonThumbnailAddBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null view fails on getTag before any comparison; a tag other than the decoded value
        // from ProfileAlbumContract ends in the exception below.
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new LayoutCommonThumbnailAddBinding(bindingComponent, view);
        }
        // The message is the reverseXorString result followed by the tag that was found.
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
            // Any id other than 29 leaves the binding untouched and returns false, so the caller
            // can tell the variable is not handled here.
            case 29:
                setLayout((AddThumbnailLayout) variable);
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
        View.OnClickListener layoutSetCapture = null;
        View.OnClickListener layoutOnUploadClick = null;
        // Example: after setLayout(layoutA), both listeners are created and aimed at layoutA; a
        // later setLayout(layoutB) reuses the same two objects, now aimed at layoutB.
        if (this.mLayout != null) {
            layoutSetCapture = (this.mLayoutSetCapture == null ? (this.mLayoutSetCapture = new ThumbnailCaptureClickListener()) : this.mLayoutSetCapture).setLayout(this.mLayout);
            layoutOnUploadClick = (this.mLayoutOnUploadClick == null ? (this.mLayoutOnUploadClick = new ThumbnailClickListener()) : this.mLayoutOnUploadClick).setLayout(this.mLayout);
        }
        // Runs even when mLayout is null, so clearing the layout removes the click handlers from
        // both buttons.
        this.thumbnailCaptureButton.setOnClickListener(layoutSetCapture);
        this.thumbnailUploadButton.setOnClickListener(layoutOnUploadClick);
    }

    public void setLayout(AddThumbnailLayout Layout) {
        // The reference is stored before the flags are marked and the rebind is requested, so the
        // pass that follows reads this value.
        this.mLayout = Layout;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Schedules the pass that ends in executeBindings rather than updating the buttons
        // immediately.
        super.requestRebind();
    }
}
