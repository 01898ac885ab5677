/*
 * Binds the item_card_link_play layout. It exposes seven mapped views as public fields: an
 * ImageView, title, sub-text and URL TextViews, and surrounding layouts. The constructor maps them
 * by id and clears the tag of the root cardBoardTitleLayout. It then calls invalidateAll to
 * schedule a rebind. inflate and bind both verify the root tag before building an instance. One
 * DataSetAdapter variable, id 28, is accepted and kept in mItem. mDirtyFlags carries pending state
 * between invalidateAll, hasPendingBindings and executeBindings under the instance monitor.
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

public class ItemCardLinkPlayBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    public final LinearLayout cardBoardTitleLayout;
    public final RelativeLayout cardBoardTitleRelativeLayout;
    public final ImageView cardLinkImageView;
    public final TextView cardLinkSubTextTextView;
    public final TextView cardLinkTitleTextView;
    public final TextView cardLinkUrlTextView;
    private DataSetAdapter mItem;
    public final LinearLayout marginLayout;

    public ItemCardLinkPlayBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // The count 7 matches the ids in sViewsWithIds. R.id.cardLinkUrlTextView at index 5 ends
        // up in bindings[5] and becomes cardLinkUrlTextView.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);

        this.cardBoardTitleLayout = (LinearLayout) bindings[0];
        // Slot 0 is the root; clearing its tag removes the value bind checked.
        this.cardBoardTitleLayout.setTag(null);
        this.cardBoardTitleRelativeLayout = (RelativeLayout) bindings[1];
        this.cardLinkImageView = (ImageView) bindings[2];
        this.cardLinkSubTextTextView = (TextView) bindings[3];
        this.cardLinkTitleTextView = (TextView) bindings[4];
        this.cardLinkUrlTextView = (TextView) bindings[5];
        // Index 6, the last slot, holds marginLayout.
        this.marginLayout = (LinearLayout) bindings[6];
        setRootTag(root);
        // Runs after every final field is set; it moves mDirtyFlags from -1 to 2 and requests a
        // rebind.
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardBoardTitleLayout, 0);
        sViewsWithIds.put(R.id.cardBoardTitleRelativeLayout, 1);
        sViewsWithIds.put(R.id.cardLinkImageView, 2);
        sViewsWithIds.put(R.id.cardLinkSubTextTextView, 3);
        sViewsWithIds.put(R.id.cardLinkTitleTextView, 4);
        sViewsWithIds.put(R.id.cardLinkUrlTextView, 5);
        sViewsWithIds.put(R.id.marginLayout, 6);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Shares the monitor with the writers of mDirtyFlags, so the answer reflects their
            // latest update.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public static ItemCardLinkPlayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<ItemCardLinkPlayBinding>inflate(inflater, R.layout.item_card_link_play, root, attachToRoot);
    }

    public static ItemCardLinkPlayBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.item_card_link_play, null, false));
    }

    public static ItemCardLinkPlayBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Builds a binding only on a tag equal to the ProfileAlbumContract.xorDecodeText result.
     * Otherwise it throws RuntimeException carrying the ViewAnimations.reverseXorString result
     * followed by the tag.
     */
    public static ItemCardLinkPlayBinding bind(View view, DataBindingComponent bindingComponent) {
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new ItemCardLinkPlayBinding(bindingComponent, view);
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
        // Zeroes the flags inside the lock; no mapped view is updated here.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Holds the adapter only, leaving mDirtyFlags and rebind scheduling as they are.
     */
    public void setItem(DataSetAdapter Item) {
        this.mItem = Item;
    }
}
