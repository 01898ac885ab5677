/*
 * Gives typed access to the seven identified views of the item_card_map_play layout and holds one
 * DataSetAdapter variable. The static factories inflate or accept a view, check its tag, and build
 * the binding. The static block assigns each view id an array slot. The constructor passes that
 * table to mapBindings, which walks the hierarchy and returns the views in those slots, and casts
 * each into a public field. A dirty-flag long guarded by the instance lock is made nonzero by
 * invalidateAll and cleared by executeBindings, and hasPendingBindings reports it.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.player.adapter.DataSetAdapter;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album.ProfileAlbumContract;

import app.core.ViewAnimations;

public class ItemCardMapPlayBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots run 0 to 6, so each must stay below the size 7 passed to mapBindings in the
     * constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero means a rebind is pending. It is read and written only inside synchronized blocks.
     */
    private long mDirtyFlags;
    public final LinearLayout cardBoardTitleLayout;
    public final RelativeLayout cardBoardTitleRelativeLayout;
    public final ImageView cardMapImageView;
    public final TextView cardMapSubTextTextView;
    public final TextView cardMapTitleTextView;
    public final LinearLayout cardMapTouchAreaLayout;
    public final LinearLayout cardMarginLayout;
    private DataSetAdapter mItem;

    public ItemCardMapPlayBinding(DataBindingComponent bindingComponent, View root) {
        // The final 0 registers no observable fields, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Example: R.id.cardMapImageView was given slot 2, so bindings[2] is that view and is cast
        // to ImageView below. If the layout's view under that id were another type, the cast would
        // throw ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);

        this.cardBoardTitleLayout = (LinearLayout) bindings[0];
        // Clears the plain tag that bind() compared, now that the root belongs to this binding.
        this.cardBoardTitleLayout.setTag(null);
        this.cardBoardTitleRelativeLayout = (RelativeLayout) bindings[1];
        this.cardMapImageView = (ImageView) bindings[2];
        this.cardMapSubTextTextView = (TextView) bindings[3];
        this.cardMapTitleTextView = (TextView) bindings[4];
        this.cardMapTouchAreaLayout = (LinearLayout) bindings[5];
        this.cardMarginLayout = (LinearLayout) bindings[6];
        setRootTag(root);
        // Replaces the -1 set above with the pending value and schedules a rebind.
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardBoardTitleLayout, 0);
        sViewsWithIds.put(R.id.cardBoardTitleRelativeLayout, 1);
        sViewsWithIds.put(R.id.cardMapImageView, 2);
        sViewsWithIds.put(R.id.cardMapSubTextTextView, 3);
        sViewsWithIds.put(R.id.cardMapTitleTextView, 4);
        sViewsWithIds.put(R.id.cardMapTouchAreaLayout, 5);
        sViewsWithIds.put(R.id.cardMarginLayout, 6);
    }

    @Override
    public void invalidateAll() {
        // The flag is set before requestRebind so the scheduled executeBindings sees it.
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction or invalidateAll until executeBindings resets the flags
        // to 0.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public static ItemCardMapPlayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<ItemCardMapPlayBinding>inflate(inflater, R.layout.item_card_map_play, root, attachToRoot);
    }

    public static ItemCardMapPlayBinding inflate(LayoutInflater inflater) {
        // Inflated with a null parent, so no parent layout params apply, then validated through
        // bind.
        return bind(inflater.inflate(R.layout.item_card_map_play, null, false));
    }

    public static ItemCardMapPlayBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCardMapPlayBinding bind(View view, DataBindingComponent bindingComponent) {
        // The view must carry the expected decoded tag string. A null tag, as left by an earlier
        // bind, fails the equals check. It throws a RuntimeException whose message is a decoded
        // prefix followed by the actual tag.
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new ItemCardMapPlayBinding(bindingComponent, view);
        }
        throw new RuntimeException(new StringBuilder().insert(0, ViewAnimations.reverseXorString("")).append(view.getTag()).toString());
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, so field changes never request a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 28 is accepted, and its value is cast to DataSetAdapter, throwing
        // ClassCastException on another type. Any other id returns false, telling the caller this
        // layout has no such variable.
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
        // Reading and zeroing happen under one lock, so hasPendingBindings turns false afterwards.
        // No view property is set here.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Stores the reference only. It does not touch the dirty flags or request a rebind.
     */
    public void setItem(DataSetAdapter Item) {
        this.mItem = Item;
    }
}
