/*
 * Binds the play-by-me item layout and exposes its thumbnail ImageView and its title, tag and
 * count TextViews as public fields. Callers use these fields to fill in content, because the
 * binding holds no variables of its own. bind checks the root tag and then calls the constructor.
 * The constructor maps five views by slot, clears the root tag and marks the binding dirty.
 * executeBindings clears that flag under the same lock that invalidateAll and hasPendingBindings
 * use.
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
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album.ProfileAlbumContract;

import app.core.ViewAnimations;

public class ItemPlayByMeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero flags mean a rebind is pending; each read and write is guarded by
     * synchronized(this).
     */
    private long mDirtyFlags;
    public final ImageView playByMeThumbnailImageView;
    public final TextView playByMeTitleTextView;
    public final TextView playByMeTagTextView;
    public final TextView playByMeCountTextView;
    private final RelativeLayout mboundView0;

    public ItemPlayByMeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Five slots, one per entry in sViewsWithIds: the root at 0 and the four child views at 1
        // to 4.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);

        this.mboundView0 = (RelativeLayout) bindings[0];
        // Only the root's tag is cleared; the child views keep whatever tags they had.
        this.mboundView0.setTag(null);
        // Each cast depends on the slot order fixed in sViewsWithIds. Changing a view's type in
        // the layout without changing this cast would fail with a ClassCastException.
        this.playByMeThumbnailImageView = (ImageView) bindings[1];
        this.playByMeTitleTextView = (TextView) bindings[2];
        this.playByMeTagTextView = (TextView) bindings[3];
        this.playByMeCountTextView = (TextView) bindings[4];
        // Links this binding to the root view once all public fields have been assigned.
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot indices must stay below the count of 5 passed to mapBindings; adding a view means
        // raising that count too.
        sViewsWithIds.put(R.id.item_play_by_me_root, 0);
        sViewsWithIds.put(R.id.playByMeThumbnail_imageView, 1);
        sViewsWithIds.put(R.id.playByMeTitle_textView, 2);
        sViewsWithIds.put(R.id.playByMeTag_textView, 3);
        sViewsWithIds.put(R.id.playByMeCount_textView, 4);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets 1 under the lock, so hasPendingBindings returns true until executeBindings
            // runs.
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

    public static ItemPlayByMeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<ItemPlayByMeBinding>inflate(inflater, R.layout.item_play_by_me, root, attachToRoot);
    }

    public static ItemPlayByMeBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, then validates the root through bind.
        return bind(inflater.inflate(R.layout.item_play_by_me, null, false));
    }

    public static ItemPlayByMeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPlayByMeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tag equal to the decoded string lets construction go ahead; a null tag
        // fails.
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new ItemPlayByMeBinding(bindingComponent, view);
        }
        // Builds the message from the decoded prefix followed by the actual tag, then throws it
        // unchecked.
        throw new RuntimeException(new StringBuilder().insert(0, ViewAnimations.reverseXorString("")).append(view.getTag()).toString());
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resetting to 0 inside the lock keeps it consistent with a concurrent invalidateAll.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }
}
