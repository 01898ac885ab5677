/*
 * Wraps the common card item layout so its seven child views can be reached as typed fields. A
 * static table gives each view id a slot number. The constructor has the library walk the inflated
 * tree into an eight-slot array and casts each slot into its field. The no-parent inflate and both
 * bind factories reach the constructor only after the view's tag matches a decoded marker.
 * invalidateAll sets the dirty flags, hasPendingBindings reads them and executeBindings clears
 * them; no view text is set, because the layout has no variables.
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

public class ItemListCommonCardBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings is given null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array; slot 0 is the root layout and slots 1 to 7
     * are the children.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero means a rebind is pending: -1 at construction, 1 after invalidateAll, 0 after
     * executeBindings.
     */
    private long mDirtyFlags;
    /**
     * Each public view is assigned once, from its slot in the constructor; if a slot number here
     * stops matching sViewsWithIds, the cast gets the wrong view or throws.
     */
    public final TextView listCardDateTextView;
    public final TextView listCardImageTagTextView;
    public final TextView listCardImageTitleTextView;
    public final ImageView listCardImageView;
    public final TextView listCardUserNameTextView;
    public final ImageView listCardUserThumbnailImageView;
    public final ImageView mainIcMoreImageView;
    private final RelativeLayout mboundView0;

    public ItemListCommonCardBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument is the count of observable local fields; it is zero, so onFieldChange
        // never has anything to report.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // The length 8 is one more than the highest slot, 7, that sViewsWithIds assigns.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);

        this.listCardDateTextView = (TextView) bindings[1];
        this.listCardImageTagTextView = (TextView) bindings[2];
        this.listCardImageTitleTextView = (TextView) bindings[3];
        this.listCardImageView = (ImageView) bindings[4];
        this.listCardUserNameTextView = (TextView) bindings[5];
        this.listCardUserThumbnailImageView = (ImageView) bindings[6];
        this.mainIcMoreImageView = (ImageView) bindings[7];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the plain tag on the root layout slot, the same kind of tag bind checks;
        // setRootTag then stores this binding on the root so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_list_common_card_root, 0);
        sViewsWithIds.put(R.id.listCardDateTextView, 1);
        sViewsWithIds.put(R.id.listCardImageTagTextView, 2);
        sViewsWithIds.put(R.id.listCardImageTitleTextView, 3);
        sViewsWithIds.put(R.id.listCardImageView, 4);
        sViewsWithIds.put(R.id.listCardUserNameTextView, 5);
        sViewsWithIds.put(R.id.listCardUserThumbnail_imageView, 6);
        sViewsWithIds.put(R.id.mainIcMoreImageView, 7);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single flag value of 1 covers all of this layout; requestRebind is called after
            // the lock is released.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings sets the flags back to 0.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public static ItemListCommonCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<ItemListCommonCardBinding>inflate(inflater, R.layout.item_list_common_card, root, attachToRoot);
    }

    public static ItemListCommonCardBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into layout params, and the
        // result still has to pass the tag check in bind.
        return bind(inflater.inflate(R.layout.item_list_common_card, null, false));
    }

    public static ItemListCommonCardBinding bind(View view) {
        // Passes DataBindingUtil's default component, which is null unless one was set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemListCommonCardBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a tag equal to the decoded marker is accepted; any other tag, including null, falls
        // through to the exception.
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new ItemListCommonCardBinding(bindingComponent, view);
        }
        // The message is a decoded prefix followed by the actual tag, so a missing tag shows as
        // null.
        throw new RuntimeException(new StringBuilder().insert(0, ViewAnimations.reverseXorString("")).append(view.getTag()).toString());
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no layout variables, so every variable id is rejected.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Zeroing the flags under the lock is the whole job here; afterwards
            // hasPendingBindings returns false until invalidateAll runs again.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }
}
