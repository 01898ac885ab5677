/*
 * Binds the play-to-me list item layout and exposes its five child views as public fields. The
 * static inflate and bind factories produce a view, check its tag, and then construct the binding.
 * The constructor fills the view fields from the slot table built in the static block. The dirty
 * flags, guarded by the instance lock, are set by invalidateAll, read by hasPendingBindings and
 * cleared by executeBindings.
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

public class ItemPlayToMeBinding extends ViewDataBinding {
    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view id to its slot in the array that mapBindings returns, and is filled
     * once in the static block.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * A nonzero value means a rebind is pending, and every read and write of it happens inside
     * synchronized (this).
     */
    private long mDirtyFlags;
    public final ImageView playToMeThumbnailImageView;
    public final ImageView playToMeUserThumbnailImageView;
    public final TextView playToMeUserNameTextView;
    public final TextView playToMeTitleTextView;
    public final TextView playToMeTagTextView;
    private final RelativeLayout mboundView0;

    public ItemPlayToMeBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 tells the base class that this binding observes no fields, which is why
        // onFieldChange never has work to do.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // The slot count of 6 must exceed the highest index in sViewsWithIds, which is 5. For
        // example, the view with id playToMeTitle_textView lands in bindings[4] and becomes
        // playToMeTitleTextView.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);

        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's tag after mapping, since bind only needed it for the layout check.
        this.mboundView0.setTag(null);
        this.playToMeThumbnailImageView = (ImageView) bindings[1];
        this.playToMeUserThumbnailImageView = (ImageView) bindings[2];
        this.playToMeUserNameTextView = (TextView) bindings[3];
        this.playToMeTitleTextView = (TextView) bindings[4];
        this.playToMeTagTextView = (TextView) bindings[5];
        // Registers this binding on the root view so the library can find it from the view later.
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_play_to_me_root, 0);
        sViewsWithIds.put(R.id.playToMeThumbnail_imageView, 1);
        sViewsWithIds.put(R.id.playToMeUserThumbnail_imageView, 2);
        sViewsWithIds.put(R.id.playToMeUserName_textView, 3);
        sViewsWithIds.put(R.id.playToMeTitle_textView, 4);
        sViewsWithIds.put(R.id.playToMeTag_textView, 5);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks the binding dirty, so hasPendingBindings sees 1 until
            // executeBindings runs.
            this.mDirtyFlags = 1;
        }
        // Asks the base class to schedule executeBindings; this is called outside the lock.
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

    public static ItemPlayToMeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil inflates the layout and builds the matching binding class for it.
        return DataBindingUtil.<ItemPlayToMeBinding>inflate(inflater, R.layout.item_play_to_me, root, attachToRoot);
    }

    public static ItemPlayToMeBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and nothing attached, then routes the view through the tag check
        // in bind.
        return bind(inflater.inflate(R.layout.item_play_to_me, null, false));
    }

    public static ItemPlayToMeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPlayToMeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a view whose tag equals the string returned by
        // ProfileAlbumContract.xorDecodeText; any other tag, including none, falls through to the
        // throw.
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new ItemPlayToMeBinding(bindingComponent, view);
        }
        // The message is a prefix from ViewAnimations.reverseXorString followed by the tag that
        // failed the check.
        throw new RuntimeException(new StringBuilder().insert(0, ViewAnimations.reverseXorString("")).append(view.getTag()).toString());
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered and so no change can call for
        // a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables, so every id is reported as not handled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the flags under the lock, so hasPendingBindings reports false until
            // invalidateAll sets them again.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }
}
