/*
 * Binds the item_notice layout, exposing a clickable LinearLayout and date and title TextViews,
 * and accepts one variable, a NoticeAdapter, through setVariable or setItem. Construction maps
 * four views into slots 0 to 3, tags the root and calls invalidateAll, which here writes 2 instead
 * of 1. setItem only stores the reference, and executeBindings only clears mDirtyFlags, so within
 * this class the item never reaches the views; callers fill the views directly.
 */
package com.renvenix.android.veaver.enterprise.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.profile.setting.notice.adapter.NoticeAdapter;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album.ProfileAlbumContract;

import app.core.ViewAnimations;

public class ItemNoticeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-rebind bits under synchronized(this); invalidateAll writes the value 2, bit 1.
     */
    private long mDirtyFlags;
    /**
     * Set by setItem, either directly or through setVariable with id 28.
     */
    private NoticeAdapter mItem;
    public final LinearLayout listClickLayout;
    private final RelativeLayout mboundView0;
    public final TextView noticeDateTextView;
    public final TextView noticeTitleTextView;

    public ItemNoticeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Length 4 covers slots 0 to 3 from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);

        // Slot 1 is the click layout, 2 the date text and 3 the title text, as the static table
        // assigns.
        this.listClickLayout = (LinearLayout) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag bind compared against.
        this.mboundView0.setTag(null);
        this.noticeDateTextView = (TextView) bindings[2];
        this.noticeTitleTextView = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    static {
        // Each id's slot must match the index the constructor casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_notice_root, 0);
        sViewsWithIds.put(R.id.listClickLayout, 1);
        sViewsWithIds.put(R.id.noticeDateTextView, 2);
        sViewsWithIds.put(R.id.noticeTitleTextView, 3);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Writes 2, so only bit 1 is set; after construction no method here sets bit 0.
            this.mDirtyFlags = 2;
        }
        // Requested after the flag is written so the scheduled pass finds it nonzero.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts, whichever bits are set.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public static ItemNoticeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil picks this binding class for the layout id; attachToRoot true adds the
        // view to root.
        return DataBindingUtil.<ItemNoticeBinding>inflate(inflater, R.layout.item_notice, root, attachToRoot);
    }

    public static ItemNoticeBinding inflate(LayoutInflater inflater) {
        // With a null parent the view is detached and its layout params are not resolved against
        // one.
        return bind(inflater.inflate(R.layout.item_notice, null, false));
    }

    public static ItemNoticeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemNoticeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Requires the view's tag to equal the string from ProfileAlbumContract.xorDecodeText; a
        // null tag fails equals.
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new ItemNoticeBinding(bindingComponent, view);
        }
        // The message is the ViewAnimations.reverseXorString string followed by the rejected tag.
        throw new RuntimeException(new StringBuilder().insert(0, ViewAnimations.reverseXorString("")).append(view.getTag()).toString());
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this never requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Starts true and is cleared only by the default branch, so only id 28 reports success.
        boolean variableSet = true;
        switch (variableId) {
            case 28:
                // Casts to NoticeAdapter, so any other type passed with id 28 throws
                // ClassCastException.
                setItem((NoticeAdapter) variable);
                break;
            default:
                // Any other id returns false so the caller knows the variable was not taken.
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Resets every bit; nothing from mItem is applied to the views.
            this.mDirtyFlags = 0;
        }
    }

    public void setItem(NoticeAdapter Item) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mItem = Item;
    }
}
