/*
 * Binds the item_home_user_info layout's views to public fields and routes taps on five of its
 * LinearLayouts to a Home2Fragment. The constructor fills a 16-slot array through mapBindings and
 * the static id table, casting each slot into a field. setFragment, also reached through
 * setVariable id 21, stores the fragment, sets dirty bit 1 and requests a rebind. executeBindings
 * then builds one HomeClickListener2 for that fragment and sets it as the click listener of all
 * five layouts. Instances come from inflate or from bind, which checks the view's tag first.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.home.Home2Fragment;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album.ProfileAlbumContract;

import app.core.HomeClickListener2;
import app.core.ViewAnimations;

public class ItemHomeUserInfoBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks a fragment change and 2 comes from invalidateAll. Any nonzero value means a
     * rebind is pending.
     */
    private long mDirtyFlags;
    private Home2Fragment mFragment;
    /**
     * Created the first time a fragment is bound and reused on later rebinds, so a new fragment
     * only repoints this same object.
     */
    private HomeClickListener2 mFragmentOnClick;
    public final ImageView itemHomeLevelImageView;
    public final TextView itemHomePointTextTextView;
    public final TextView itemHomePointTextView;
    public final View itemHomeUserAssignedNewBadgeView;
    public final TextView itemHomeUserAssignedTextView;
    public final View itemHomeUserByMeNewBadgeView;
    public final TextView itemHomeUserByMeTextView;
    public final View itemHomeUserToMeNewBadgeView;
    public final TextView itemHomeUserToMeTextView;
    public final ImageView itemHomeVeaverThumbnailImageView;
    public final LinearLayout itemHomeUserAssignedLayout;
    public final LinearLayout itemHomeUserToMeLayout;
    public final LinearLayout itemHomeUserByMeLayout;
    public final LinearLayout userPointLayout;
    public final LinearLayout itemHomeUserRequestLayout;
    private final RelativeLayout mboundView0;

    public ItemHomeUserInfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Fills indices 0 to 15 from sViewsWithIds. Each cast below assumes the view at that slot
        // has the declared type.
        Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);

        this.itemHomeLevelImageView = (ImageView) bindings[1];
        this.itemHomePointTextTextView = (TextView) bindings[2];
        this.itemHomePointTextView = (TextView) bindings[3];
        this.itemHomeUserAssignedNewBadgeView = (View) bindings[4];
        this.itemHomeUserAssignedTextView = (TextView) bindings[5];
        this.itemHomeUserByMeNewBadgeView = (View) bindings[6];
        this.itemHomeUserByMeTextView = (TextView) bindings[7];
        this.itemHomeUserToMeNewBadgeView = (View) bindings[8];
        this.itemHomeUserToMeTextView = (TextView) bindings[9];
        this.itemHomeVeaverThumbnailImageView = (ImageView) bindings[10];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.itemHomeUserAssignedLayout = (LinearLayout) bindings[11];
        this.itemHomeUserToMeLayout = (LinearLayout) bindings[12];
        this.itemHomeUserByMeLayout = (LinearLayout) bindings[13];
        this.userPointLayout = (LinearLayout) bindings[14];
        this.itemHomeUserRequestLayout = (LinearLayout) bindings[15];
        // Clears the container's tag after mapping, so the value that bind compared no longer sits
        // on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 2 and schedules the first executeBindings. That run sets the five
        // click listeners, which stay null until a fragment is given.
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // Both this id and homeHeaderLayout map to slot 0, the slot the constructor casts to
        // RelativeLayout. The other ids take slots 1 to 15, matching the size 16 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.item_home_user_info_root, 0);
        sViewsWithIds.put(R.id.homeHeaderLayout, 0);
        sViewsWithIds.put(R.id.itemHomeLevelImageView, 1);
        sViewsWithIds.put(R.id.itemHomePointTextTextView, 2);
        sViewsWithIds.put(R.id.itemHomePointTextView, 3);
        sViewsWithIds.put(R.id.itemHomeUserAssignedNewBadgeView, 4);
        sViewsWithIds.put(R.id.itemHomeUserAssignedTextView, 5);
        sViewsWithIds.put(R.id.itemHomeUserByMeNewBadgeView, 6);
        sViewsWithIds.put(R.id.itemHomeUserByMeTextView, 7);
        sViewsWithIds.put(R.id.itemHomeUserToMeNewBadgeView, 8);
        sViewsWithIds.put(R.id.itemHomeUserToMeTextView, 9);
        sViewsWithIds.put(R.id.itemHomeVeaverThumbnailImageView, 10);
        sViewsWithIds.put(R.id.itemHomeUserAssigned_Layout, 11);
        sViewsWithIds.put(R.id.itemHomeUserToMe_Layout, 12);
        sViewsWithIds.put(R.id.itemHomeUserByMe_Layout, 13);
        sViewsWithIds.put(R.id.userPoint_Layout, 14);
        sViewsWithIds.put(R.id.itemHomeUserRequest_Layout, 15);
    }

    @Override
    public void invalidateAll() {
        // Replaces any pending bits with 2 under the lock; for example, 1 after setFragment
        // becomes 2. executeBindings does not look at which bits are set, so the result is the
        // same.
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True for any nonzero flags. It is false only after executeBindings has run and before
        // the next setFragment or invalidateAll.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public static ItemHomeUserInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<ItemHomeUserInfoBinding>inflate(inflater, R.layout.item_home_user_info, root, attachToRoot);
    }

    public static ItemHomeUserInfoBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and passes through bind's tag check.
        return bind(inflater.inflate(R.layout.item_home_user_info, null, false));
    }

    public static ItemHomeUserInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHomeUserInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // Binds only a view whose tag equals the string from ProfileAlbumContract.xorDecodeText.
        // Otherwise the exception below reports the actual tag.
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new ItemHomeUserInfoBinding(bindingComponent, view);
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
            // Id 21 is the only variable accepted. The cast throws ClassCastException for a value
            // that is not a Home2Fragment, and other ids return false.
            case 21:
                setFragment((Home2Fragment) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // Reads and clears the flags under the lock. The work below runs the same way whichever
        // bits were set.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Stays null when no fragment is set, so the five layouts below have their click listeners
        // cleared.
        View.OnClickListener fragmentOnClick = null;
        if (this.mFragment != null) {
            // Reuses the cached listener or creates one, points it at the current fragment, and
            // uses the View.OnClickListener that setFragment returns.
            fragmentOnClick = (this.mFragmentOnClick == null ? (this.mFragmentOnClick = new HomeClickListener2()) : this.mFragmentOnClick).setFragment(this.mFragment);
        }
        // The same listener object is set on all five layouts.
        this.itemHomeUserAssignedLayout.setOnClickListener(fragmentOnClick);
        this.itemHomeUserToMeLayout.setOnClickListener(fragmentOnClick);
        this.itemHomeUserByMeLayout.setOnClickListener(fragmentOnClick);
        this.userPointLayout.setOnClickListener(fragmentOnClick);
        this.itemHomeUserRequestLayout.setOnClickListener(fragmentOnClick);
    }

    public void setFragment(Home2Fragment Fragment) {
        // Stored before the flag update, so the rebind scheduled below sees the new fragment.
        this.mFragment = Fragment;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Schedules executeBindings, which rewires the five click listeners to this fragment.
        super.requestRebind();
    }
}
