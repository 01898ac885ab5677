/*
 * Binds the item_me_video layout and exposes six views as public final fields: a thumbnail and a
 * more ImageView, plus title, tag, time and sender TextViews. Every inflate and bind route ends in
 * the constructor, which lets mapBindings place the seven id-mapped views into slots 0 to 6, casts
 * each slot into its field and requests a first rebind. No variables or observables are declared,
 * so all view content is set by callers, and mDirtyFlags, guarded by a lock on this instance, only
 * tracks whether executeBindings is pending.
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

public class ItemMeVideoBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero while a rebind is pending; read and written only under synchronized(this).
     */
    private long mDirtyFlags;
    public final ImageView meVideoThumbnailImageView;
    public final TextView meVideoTitleTextView;
    public final TextView meVideoTagTextView;
    public final TextView meVideoTimeTextView;
    public final TextView meVideoSendUserTextView;
    public final ImageView meVideoMoreImageView;
    private final RelativeLayout mboundView0;

    public ItemMeVideoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // -1 marks everything dirty during mapping; invalidateAll then sets 1.
        this.mDirtyFlags = -1;
        // Length 7 covers slots 0 through 6 assigned below.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);

        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag bind checked on the view in slot 0.
        this.mboundView0.setTag(null);
        // Slots 1 to 6 follow the order of the static table, thumbnail first and the more button
        // last.
        this.meVideoThumbnailImageView = (ImageView) bindings[1];
        this.meVideoTitleTextView = (TextView) bindings[2];
        this.meVideoTagTextView = (TextView) bindings[3];
        this.meVideoTimeTextView = (TextView) bindings[4];
        this.meVideoSendUserTextView = (TextView) bindings[5];
        this.meVideoMoreImageView = (ImageView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    static {
        // Maps each view id to its array slot; adding a view needs a new slot here, a larger array
        // length in the constructor and a matching cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_me_video_root, 0);
        sViewsWithIds.put(R.id.meVideoThumbnail_imageView, 1);
        sViewsWithIds.put(R.id.meVideoTitle_textView, 2);
        sViewsWithIds.put(R.id.meVideoTag_textView, 3);
        sViewsWithIds.put(R.id.meVideoTime_textView, 4);
        sViewsWithIds.put(R.id.meVideoSendUser_textView, 5);
        sViewsWithIds.put(R.id.meVideoMore_imageView, 6);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag bit this binding uses.
            this.mDirtyFlags = 1;
        }
        // Called after setting the flag so the scheduled pass sees work.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and after any later
            // invalidateAll.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public static ItemMeVideoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil returns this type for this layout id; attachToRoot true adds the view to
        // root.
        return DataBindingUtil.<ItemMeVideoBinding>inflate(inflater, R.layout.item_me_video, root, attachToRoot);
    }

    public static ItemMeVideoBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the view starts detached and its layout params are not
        // resolved against one.
        return bind(inflater.inflate(R.layout.item_me_video, null, false));
    }

    public static ItemMeVideoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMeVideoBinding bind(View view, DataBindingComponent bindingComponent) {
        // The binding is built only when the view's tag equals the string from
        // ProfileAlbumContract.xorDecodeText; a null tag fails equals.
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new ItemMeVideoBinding(bindingComponent, view);
        }
        // The message is the string from ViewAnimations.reverseXorString with the rejected tag
        // appended.
        throw new RuntimeException(new StringBuilder().insert(0, ViewAnimations.reverseXorString("")).append(view.getTag()).toString());
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is refused since there are no variables.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Only resets the flag; no values are pushed to the views here.
            this.mDirtyFlags = 0;
        }
    }
}
