/*
 * Binds the search board item layout, exposing a name text view and a selection image view. The
 * factories inflate or accept a view and check its tag before constructing the binding. The
 * constructor maps views through the three-entry table in the static block. The dirty flags are
 * kept under the instance lock: invalidateAll sets them, hasPendingBindings reads them and
 * executeBindings clears them.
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

public class ItemSearchBoardContentBinding extends ViewDataBinding {
    /**
     * Null as no included layouts are present.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table used by mapBindings, with the root at 0.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Zero means nothing is pending; accessed only under synchronized (this).
     */
    private long mDirtyFlags;
    private final RelativeLayout mboundView0;
    public final TextView searchBoardNameTextView;
    public final ImageView searchBoardSelectImageView;

    public ItemSearchBoardContentBinding(DataBindingComponent bindingComponent, View root) {
        // Declares no observed fields to the base class.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Three slots cover indexes 0 to 2. The select image takes slot 1 and the name text takes
        // slot 2, the reverse of the field declaration order.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);

        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag that bind validated before construction.
        this.mboundView0.setTag(null);
        this.searchBoardNameTextView = (TextView) bindings[2];
        this.searchBoardSelectImageView = (ImageView) bindings[1];
        // Links the binding to its root view for lookup by the library.
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_search_board_content_root, 0);
        sViewsWithIds.put(R.id.searchBoardSelectImageView, 1);
        sViewsWithIds.put(R.id.searchBoardName_TextView, 2);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the binding dirty with 1 so hasPendingBindings reports true.
            this.mDirtyFlags = 1;
        }
        // Requests that the base class schedule executeBindings.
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

    public static ItemSearchBoardContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflation and binding construction are delegated to DataBindingUtil.
        return DataBindingUtil.<ItemSearchBoardContentBinding>inflate(inflater, R.layout.item_search_board_content, root, attachToRoot);
    }

    public static ItemSearchBoardContentBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, then goes through bind's tag check.
        return bind(inflater.inflate(R.layout.item_search_board_content, null, false));
    }

    public static ItemSearchBoardContentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSearchBoardContentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Succeeds only when the view's tag equals the string from
        // ProfileAlbumContract.xorDecodeText.
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new ItemSearchBoardContentBinding(bindingComponent, view);
        }
        // Otherwise throws with a ViewAnimations.reverseXorString prefix followed by the tag
        // actually found.
        throw new RuntimeException(new StringBuilder().insert(0, ViewAnimations.reverseXorString("")).append(view.getTag()).toString());
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so the answer is always false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variables; every id returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Zeroes the flags under the lock, so the binding no longer reports pending work.
            this.mDirtyFlags = 0;
        }
    }
}
