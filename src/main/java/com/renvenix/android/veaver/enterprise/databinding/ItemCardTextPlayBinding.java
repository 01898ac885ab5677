/*
 * Exposes the card text view and the title layout of the item_card_text_play layout, keeps the
 * root privately, and stores one DataSetAdapter variable. The factories inflate or take a view,
 * and bind checks the view's tag before constructing. The constructor maps three id slots through
 * mapBindings and casts them to fields. A dirty-flag long guarded by the instance lock records
 * whether a rebind is pending: invalidateAll sets it, executeBindings clears it.
 */
package com.renvenix.android.veaver.enterprise.databinding;

import android.widget.TextView;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.player.adapter.DataSetAdapter;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album.ProfileAlbumContract;

import app.core.ViewAnimations;

public class ItemCardTextPlayBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Three entries, slots 0 to 2, matching the size 3 given to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-rebind marker, accessed only inside synchronized blocks.
     */
    private long mDirtyFlags;
    public final RelativeLayout cardBoardTitleRelativeLayout;
    public final TextView cardTextTextView;
    private DataSetAdapter mItem;
    /**
     * Slot 0, the root RelativeLayout of the layout.
     */
    private final RelativeLayout mboundView0;

    public ItemCardTextPlayBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Example: R.id.cardText_TextView is in slot 2, so bindings[2] becomes cardTextTextView
        // after a TextView cast. A view of another type there would throw ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);

        this.cardBoardTitleRelativeLayout = (RelativeLayout) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Drops the plain tag that bind() compared, marking the root as taken.
        this.mboundView0.setTag(null);
        this.cardTextTextView = (TextView) bindings[2];
        setRootTag(root);
        // Replaces -1 with the pending value and schedules a rebind.
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_card_text_play_root, 0);
        sViewsWithIds.put(R.id.cardBoardTitleRelativeLayout, 1);
        sViewsWithIds.put(R.id.cardText_TextView, 2);
    }

    @Override
    public void invalidateAll() {
        // The flag is written before requestRebind so the scheduled pass observes it.
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true until executeBindings resets the flags.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public static ItemCardTextPlayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<ItemCardTextPlayBinding>inflate(inflater, R.layout.item_card_text_play, root, attachToRoot);
    }

    public static ItemCardTextPlayBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.item_card_text_play, null, false));
    }

    public static ItemCardTextPlayBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCardTextPlayBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view without the expected decoded tag, including one whose tag is already null, causes
        // a RuntimeException whose message ends with the tag found.
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new ItemCardTextPlayBinding(bindingComponent, view);
        }
        throw new RuntimeException(new StringBuilder().insert(0, ViewAnimations.reverseXorString("")).append(view.getTag()).toString());
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field was registered.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 28 sets the DataSetAdapter and a mismatched type fails the cast. Other ids return
        // false.
        boolean variableSet = true;
        switch (variableId) {
            case 28:
                setItem((DataSetAdapter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // Clears pending state under the lock. No view changes.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Only records the reference. It does not mark flags or request a rebind.
     */
    public void setItem(DataSetAdapter Item) {
        this.mItem = Item;
    }
}
