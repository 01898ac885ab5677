/*
 * Binds the item_home_by_me row. It exposes 26 child views (five thumbnail image views,
 * confirm-count and total-count text views, title, time and send-date text, a message area inside
 * a scroll view, a deleted-state layout, a card view and several icons) plus a nested
 * LayoutPreparingBinding. inflate and bind reach the constructor only after the view's tag
 * matches. The constructor fills 28 slots from sViewsWithIds, wraps slot 27 as a child binding and
 * requests a rebind. A ByMeListAdapter can be attached through setItem or setVariable id 28.
 * mDirtyFlags, guarded by the instance lock, is set by invalidateAll, tested by hasPendingBindings
 * and cleared by executeBindings.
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
import android.widget.ScrollView;
import android.widget.TextView;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.home.byme.adapter.ByMeListAdapter;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album.ProfileAlbumContract;

import app.core.ViewAnimations;

public class ItemHomeByMeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Indices run from 0 to 27, and the five thumbnails occupy 15 through 19 in order. Each index
     * must agree with the constructor cast that reads it.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    /**
     * Written only by setItem, either directly or through setVariable id 28.
     */
    private ByMeListAdapter mItem;
    public final ImageView itemByMeBackImageImageView;
    public final LinearLayout itemByMeConfirmLayout;
    public final TextView itemByMeConfirmUserCountTextView;
    public final TextView itemByMeConfirmUserTotalCountTextView;
    public final LinearLayout itemByMeLayout;
    public final ImageView itemByMeMessageButtonImageView;
    public final LinearLayout itemByMeMessageLayout;
    public final LinearLayout itemByMeMessageTextLayout;
    public final TextView itemByMeMessageTextView;
    public final ImageView itemByMeMoreImageView;
    public final ImageView itemByMePermissionImageView;
    public final ImageView itemByMeRepeatImageView;
    public final ImageView itemByMeSelectImageView;
    public final TextView itemByMeSendDateTextView;
    public final ImageView itemByMeThumbnail1ImageView;
    public final ImageView itemByMeThumbnail2ImageView;
    public final ImageView itemByMeThumbnail3ImageView;
    public final ImageView itemByMeThumbnail4ImageView;
    public final ImageView itemByMeThumbnail5ImageView;
    public final TextView itemByMeTimeTextView;
    public final TextView itemByMeTitleTextView;
    public final LinearLayout itemByMeUserMessageLayout;
    public final CardView itemCardView;
    public final LinearLayout itemDeletedLayout;
    public final TextView itemDeletedTextView;
    public final ScrollView itemMessageTextScrollView;
    private final RelativeLayout mboundView0;
    public final LayoutPreparingBinding preparingLayout;

    public ItemHomeByMeBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 passed as the local field count means nothing is observed, which is why
        // onFieldChange returns false unconditionally.
        super(bindingComponent, root, 0);
        // -1 sets every bit, so the binding counts as dirty until invalidateAll replaces the
        // value.
        this.mDirtyFlags = -1;
        // 28 slots: one past 27, the largest index in the table.
        Object[] bindings = mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds);

        this.itemByMeBackImageImageView = (ImageView) bindings[1];
        this.itemByMeConfirmLayout = (LinearLayout) bindings[2];
        this.itemByMeConfirmUserCountTextView = (TextView) bindings[3];
        this.itemByMeConfirmUserTotalCountTextView = (TextView) bindings[4];
        this.itemByMeLayout = (LinearLayout) bindings[5];
        this.itemByMeMessageButtonImageView = (ImageView) bindings[6];
        this.itemByMeMessageLayout = (LinearLayout) bindings[7];
        this.itemByMeMessageTextLayout = (LinearLayout) bindings[8];
        this.itemByMeMessageTextView = (TextView) bindings[9];
        this.itemByMeMoreImageView = (ImageView) bindings[10];
        this.itemByMePermissionImageView = (ImageView) bindings[11];
        this.itemByMeRepeatImageView = (ImageView) bindings[12];
        this.itemByMeSelectImageView = (ImageView) bindings[13];
        this.itemByMeSendDateTextView = (TextView) bindings[14];
        // Thumbnail views come from consecutive slots: Thumbnail1 from 15 up to Thumbnail5 from
        // 19, matching the table below.
        this.itemByMeThumbnail1ImageView = (ImageView) bindings[15];
        this.itemByMeThumbnail2ImageView = (ImageView) bindings[16];
        this.itemByMeThumbnail3ImageView = (ImageView) bindings[17];
        this.itemByMeThumbnail4ImageView = (ImageView) bindings[18];
        this.itemByMeThumbnail5ImageView = (ImageView) bindings[19];
        this.itemByMeTimeTextView = (TextView) bindings[20];
        this.itemByMeTitleTextView = (TextView) bindings[21];
        this.itemByMeUserMessageLayout = (LinearLayout) bindings[22];
        // Slot 23 is cast to the support-library CardView, so the view at R.id.itemCardView must
        // be of that class.
        this.itemCardView = (CardView) bindings[23];
        this.itemDeletedLayout = (LinearLayout) bindings[24];
        this.itemDeletedTextView = (TextView) bindings[25];
        this.itemMessageTextScrollView = (ScrollView) bindings[26];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Removes the tag that bind compared; setRootTag below then attaches this binding to root.
        this.mboundView0.setTag(null);
        // The view in slot 27 becomes its own LayoutPreparingBinding, built with this binding's
        // component.
        this.preparingLayout = LayoutPreparingBinding.bind((View) bindings[27], bindingComponent);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_home_by_me_root, 0);
        sViewsWithIds.put(R.id.itemByMeBackImageImageView, 1);
        sViewsWithIds.put(R.id.itemByMeConfirmLayout, 2);
        sViewsWithIds.put(R.id.itemByMeConfirmUserCountTextView, 3);
        sViewsWithIds.put(R.id.itemByMeConfirmUserTotalCountTextView, 4);
        sViewsWithIds.put(R.id.itemByMeLayout, 5);
        sViewsWithIds.put(R.id.itemByMeMessageButtonImageView, 6);
        sViewsWithIds.put(R.id.itemByMeMessageLayout, 7);
        sViewsWithIds.put(R.id.itemByMeMessageTextLayout, 8);
        sViewsWithIds.put(R.id.itemByMeMessageTextView, 9);
        sViewsWithIds.put(R.id.itemByMeMoreImageView, 10);
        sViewsWithIds.put(R.id.itemByMePermissionImageView, 11);
        sViewsWithIds.put(R.id.itemByMeRepeatImageView, 12);
        sViewsWithIds.put(R.id.itemByMeSelectImageView, 13);
        sViewsWithIds.put(R.id.itemByMeSendDateTextView, 14);
        sViewsWithIds.put(R.id.itemByMeThumbnail1ImageView, 15);
        sViewsWithIds.put(R.id.itemByMeThumbnail2ImageView, 16);
        sViewsWithIds.put(R.id.itemByMeThumbnail3ImageView, 17);
        sViewsWithIds.put(R.id.itemByMeThumbnail4ImageView, 18);
        sViewsWithIds.put(R.id.itemByMeThumbnail5ImageView, 19);
        sViewsWithIds.put(R.id.itemByMeTimeTextView, 20);
        sViewsWithIds.put(R.id.itemByMeTitleTextView, 21);
        sViewsWithIds.put(R.id.itemByMeUserMessageLayout, 22);
        sViewsWithIds.put(R.id.itemCardView, 23);
        sViewsWithIds.put(R.id.itemDeletedLayout, 24);
        sViewsWithIds.put(R.id.itemDeletedTextView, 25);
        sViewsWithIds.put(R.id.itemMessageTextScrollView, 26);
        sViewsWithIds.put(R.id.preparingLayout, 27);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the constructor's -1 with 2; any nonzero value counts as pending in
            // hasPendingBindings.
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

    public static ItemHomeByMeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<ItemHomeByMeBinding>inflate(inflater, R.layout.item_home_by_me, root, attachToRoot);
    }

    public static ItemHomeByMeBinding inflate(LayoutInflater inflater) {
        // With no parent and no attach, the inflated view goes straight through bind's tag check.
        return bind(inflater.inflate(R.layout.item_home_by_me, null, false));
    }

    public static ItemHomeByMeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHomeByMeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Binds only when the tag equals the xorDecodeText result; otherwise the RuntimeException
        // below reports the actual tag.
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new ItemHomeByMeBinding(bindingComponent, view);
        }
        throw new RuntimeException(new StringBuilder().insert(0, ViewAnimations.reverseXorString("")).append(view.getTag()).toString());
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stays true unless the default branch runs, so the result tells the caller whether the id
        // was recognised.
        boolean variableSet = true;
        switch (variableId) {
            // Id 28 here expects a ByMeListAdapter, while ItemFolderListBinding uses the same id
            // for a FolderDetailListAdapter. The object passed must match the binding class, or
            // the cast throws ClassCastException.
            case 28:
                setItem((ByMeListAdapter) variable);
                break;
            default:
                // Any other id stores nothing and returns false.
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Resetting inside the lock means a concurrent invalidateAll either lands before the
            // reset or leaves a nonzero value after it.
            this.mDirtyFlags = 0;
        }
    }

    public void setItem(ByMeListAdapter Item) {
        // Replaces any earlier adapter; a null argument is stored as is.
        this.mItem = Item;
    }
}
