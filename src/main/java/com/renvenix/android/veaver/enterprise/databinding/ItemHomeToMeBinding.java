/*
 * Binds the views of the item_home_to_me layout to typed public fields, so list code can reach
 * them without findViewById. The constructor asks mapBindings to walk the root view and fill a
 * 26-slot array using the id-to-slot table built in the static block. It then casts each slot into
 * its field and wraps slot 24 in a nested LayoutPreparingBinding. A ToMeListAdapter can be passed
 * in through setVariable or setItem, but executeBindings writes nothing to the views and only
 * clears the dirty flags that invalidateAll sets. Instances come from the static inflate and bind
 * methods, and bind checks the view's tag first.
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
import com.renvenix.android.veaver.enterprise.common.layout.widget.ArcProgressView;
import com.renvenix.android.veaver.enterprise.scene.home.tome.adapter.ToMeListAdapter;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album.ProfileAlbumContract;

import app.core.ViewAnimations;

public class ItemHomeToMeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit set of pending changes. Any nonzero value makes hasPendingBindings report true, and
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags;
    /**
     * Set through setItem or setVariable; assigning it leaves mDirtyFlags unchanged.
     */
    private ToMeListAdapter mItem;
    public final CardView itemCardView;
    public final LinearLayout itemDeletedLayout;
    public final TextView itemDeletedTextView;
    public final ScrollView itemMessageTextScrollView;
    public final ImageView itemToMeBackImageImageView;
    public final LinearLayout itemToMeLayout;
    public final ImageView itemToMeLevelImageView;
    public final ImageView itemToMeMessageButtonImageView;
    public final LinearLayout itemToMeMessageLayout;
    public final LinearLayout itemToMeMessageTextLayout;
    public final TextView itemToMeMessageTextView;
    public final ImageView itemToMeMoreImageView;
    public final TextView itemToMeNameTextView;
    public final ImageView itemToMePermissionImageView;
    public final TextView itemToMePositionTextView;
    public final ImageView itemToMeRepeatImageView;
    public final TextView itemToMeSeenDateTextView;
    public final LinearLayout itemToMeSeenLayout;
    public final ImageView itemToMeSelectImageView;
    public final TextView itemToMeSendDateTextView;
    public final ImageView itemToMeThumbnailImageView;
    public final TextView itemToMeTimeTextView;
    public final TextView itemToMeTitleTextView;
    /**
     * Slot 0 of the bindings array. Unlike the other view fields it is private, so callers reach
     * the top view through getRoot().
     */
    private final RelativeLayout mboundView0;
    /**
     * Nested binding for the included view in slot 24; that view's own children are reached
     * through this object rather than directly.
     */
    public final LayoutPreparingBinding preparingLayout;
    public final ArcProgressView toMeVideoProgressView;

    public ItemHomeToMeBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 is the count of observable local fields. This binding tracks none, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // Starts with every bit set; invalidateAll at the end of the constructor then replaces
        // this with 2.
        this.mDirtyFlags = -1;
        // mapBindings walks the tree under root and puts each view whose id is a key in
        // sViewsWithIds at that key's slot, giving 26 entries (indices 0 to 25). Each cast below
        // relies on its slot holding the widget type the layout declares, or it throws
        // ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);

        this.itemCardView = (CardView) bindings[1];
        this.itemDeletedLayout = (LinearLayout) bindings[2];
        this.itemDeletedTextView = (TextView) bindings[3];
        this.itemMessageTextScrollView = (ScrollView) bindings[4];
        this.itemToMeBackImageImageView = (ImageView) bindings[5];
        this.itemToMeLayout = (LinearLayout) bindings[6];
        this.itemToMeLevelImageView = (ImageView) bindings[7];
        this.itemToMeMessageButtonImageView = (ImageView) bindings[8];
        this.itemToMeMessageLayout = (LinearLayout) bindings[9];
        this.itemToMeMessageTextLayout = (LinearLayout) bindings[10];
        this.itemToMeMessageTextView = (TextView) bindings[11];
        this.itemToMeMoreImageView = (ImageView) bindings[12];
        this.itemToMeNameTextView = (TextView) bindings[13];
        this.itemToMePermissionImageView = (ImageView) bindings[14];
        this.itemToMePositionTextView = (TextView) bindings[15];
        this.itemToMeRepeatImageView = (ImageView) bindings[16];
        this.itemToMeSeenDateTextView = (TextView) bindings[17];
        this.itemToMeSeenLayout = (LinearLayout) bindings[18];
        this.itemToMeSelectImageView = (ImageView) bindings[19];
        this.itemToMeSendDateTextView = (TextView) bindings[20];
        this.itemToMeThumbnailImageView = (ImageView) bindings[21];
        this.itemToMeTimeTextView = (TextView) bindings[22];
        this.itemToMeTitleTextView = (TextView) bindings[23];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the container's tag once the views are mapped, so the value that bind compared no
        // longer sits on this view.
        this.mboundView0.setTag(null);
        // Builds the nested binding from the included view at slot 24 with the same component,
        // giving it its own view fields.
        this.preparingLayout = LayoutPreparingBinding.bind((View) bindings[24], bindingComponent);
        this.toMeVideoProgressView = (ArcProgressView) bindings[25];
        // Associates this binding with the root view through a tag, so library lookups on that
        // view can find it.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings is true right
        // after construction.
        invalidateAll();
    }

    static {
        // Maps each layout view id to its slot in the mapBindings array. Slots must stay within 0
        // to 25 to match the size 26 passed in the constructor and the indices it reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_home_to_me_root, 0);
        sViewsWithIds.put(R.id.itemCardView, 1);
        sViewsWithIds.put(R.id.itemDeletedLayout, 2);
        sViewsWithIds.put(R.id.itemDeletedTextView, 3);
        sViewsWithIds.put(R.id.itemMessageTextScrollView, 4);
        sViewsWithIds.put(R.id.itemToMeBackImageImageView, 5);
        sViewsWithIds.put(R.id.itemToMeLayout, 6);
        sViewsWithIds.put(R.id.itemToMeLevelImageView, 7);
        sViewsWithIds.put(R.id.itemToMeMessageButtonImageView, 8);
        sViewsWithIds.put(R.id.itemToMeMessageLayout, 9);
        sViewsWithIds.put(R.id.itemToMeMessageTextLayout, 10);
        sViewsWithIds.put(R.id.itemToMeMessageTextView, 11);
        sViewsWithIds.put(R.id.itemToMeMoreImageView, 12);
        sViewsWithIds.put(R.id.itemToMeNameTextView, 13);
        sViewsWithIds.put(R.id.itemToMePermissionImageView, 14);
        sViewsWithIds.put(R.id.itemToMePositionTextView, 15);
        sViewsWithIds.put(R.id.itemToMeRepeatImageView, 16);
        sViewsWithIds.put(R.id.itemToMeSeenDateTextView, 17);
        sViewsWithIds.put(R.id.itemToMeSeenLayout, 18);
        sViewsWithIds.put(R.id.itemToMeSelectImageView, 19);
        sViewsWithIds.put(R.id.itemToMeSendDateTextView, 20);
        sViewsWithIds.put(R.id.itemToMeThumbnailImageView, 21);
        sViewsWithIds.put(R.id.itemToMeTimeTextView, 22);
        sViewsWithIds.put(R.id.itemToMeTitleTextView, 23);
        sViewsWithIds.put(R.id.preparingLayout, 24);
        sViewsWithIds.put(R.id.toMeVideoProgressView, 25);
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
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public static ItemHomeToMeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Lets DataBindingUtil inflate item_home_to_me into root and create the matching binding.
        return DataBindingUtil.<ItemHomeToMeBinding>inflate(inflater, R.layout.item_home_to_me, root, attachToRoot);
    }

    public static ItemHomeToMeBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and goes through bind, so the tag check below applies.
        return bind(inflater.inflate(R.layout.item_home_to_me, null, false));
    }

    public static ItemHomeToMeBinding bind(View view) {
        // Uses the component set as the library default.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHomeToMeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Binds only when the view's tag equals the string returned by
        // ProfileAlbumContract.xorDecodeText. Any other tag, including none, falls through to the
        // exception.
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new ItemHomeToMeBinding(bindingComponent, view);
        }
        // The message is a decoded prefix from ViewAnimations.reverseXorString followed by the
        // actual tag, so the tag that failed the check shows up in the error.
        throw new RuntimeException(new StringBuilder().insert(0, ViewAnimations.reverseXorString("")).append(view.getTag()).toString());
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 28:
                setItem((ToMeListAdapter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public void setItem(ToMeListAdapter Item) {
        // Stores the reference without touching mDirtyFlags or calling requestRebind, so
        // hasPendingBindings is not affected.
        this.mItem = Item;
    }
}
