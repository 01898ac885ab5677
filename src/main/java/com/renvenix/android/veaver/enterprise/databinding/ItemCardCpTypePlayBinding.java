/*
 * Binds the item_card_cp_type_play layout and exposes five mapped views as public fields, among
 * them a card view holding an image and a title text. The root is the LinearLayout
 * cardBoardTitleLayout. The constructor takes it from slot 0, clears its tag and then calls
 * invalidateAll. Callers reach the constructor through inflate or bind, and can set a single
 * DataSetAdapter variable through setVariable or setItem. Pending-rebind state lives in
 * mDirtyFlags under the instance monitor, and executeBindings only resets it to 0.
 */
package com.renvenix.android.veaver.enterprise.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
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

public class ItemCardCpTypePlayBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    public final LinearLayout cardBoardTitleLayout;
    public final RelativeLayout cardBoardTitleRelativeLayout;
    public final CardView cardCPCardView;
    public final ImageView cardCPImageView;
    public final TextView cardCPTitleTextView;
    private DataSetAdapter mItem;

    public ItemCardCpTypePlayBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Five slots, one per entry in sViewsWithIds. R.id.cardCPImageView is at index 3, so
        // bindings[3] is cast to ImageView; a different view type under that id would make the
        // cast throw.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);

        this.cardBoardTitleLayout = (LinearLayout) bindings[0];
        // The root's layout tag, which bind just verified, is cleared after mapping.
        this.cardBoardTitleLayout.setTag(null);
        this.cardBoardTitleRelativeLayout = (RelativeLayout) bindings[1];
        this.cardCPCardView = (CardView) bindings[2];
        this.cardCPImageView = (ImageView) bindings[3];
        this.cardCPTitleTextView = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardBoardTitleLayout, 0);
        sViewsWithIds.put(R.id.cardBoardTitleRelativeLayout, 1);
        sViewsWithIds.put(R.id.cardCPCardView, 2);
        sViewsWithIds.put(R.id.cardCPImageView, 3);
        sViewsWithIds.put(R.id.cardCPTitleTextView, 4);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the constructor's -1 with 2; hasPendingBindings sees any nonzero value as
            // pending until executeBindings zeroes it.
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

    /**
     * Inflates through DataBindingUtil, which attaches the new view to root when attachToRoot is
     * true and returns its binding.
     */
    public static ItemCardCpTypePlayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<ItemCardCpTypePlayBinding>inflate(inflater, R.layout.item_card_cp_type_play, root, attachToRoot);
    }

    /**
     * Inflates with no parent and without attaching, then goes through the same tag check as bind.
     */
    public static ItemCardCpTypePlayBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.item_card_cp_type_play, null, false));
    }

    public static ItemCardCpTypePlayBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts the view only if its tag equals the ProfileAlbumContract.xorDecodeText result.
     * Otherwise it throws, with the ViewAnimations.reverseXorString result followed by the tag as
     * the message.
     */
    public static ItemCardCpTypePlayBinding bind(View view, DataBindingComponent bindingComponent) {
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new ItemCardCpTypePlayBinding(bindingComponent, view);
        }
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
        // Snapshots and zeroes the flags inside the lock. A concurrent invalidateAll either lands
        // first and is cleared here, or lands after and stays pending.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Stores the adapter only; no flag change and no rebind request follow.
     */
    public void setItem(DataSetAdapter Item) {
        this.mItem = Item;
    }
}
