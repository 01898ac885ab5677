/*
 * Holds direct references to the views of the fragment_home_2_0 layout and connects one shared
 * click listener, built from a Home2Fragment, to three of them. An instance comes from inflate or
 * bind. The constructor maps the inflated tree into fields using the slots in sViewsWithIds, tags
 * the root with the binding and marks it dirty. setVariable or setFragment records the fragment,
 * raises a dirty bit and requests a rebind, and executeBindings later clears the flags and
 * installs the listener. mDirtyFlags is the state these methods share, and it is read and written
 * only inside synchronized blocks on the instance.
 */
package com.renvenix.android.veaver.enterprise.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.layout.base.TitleBarLayout;
import com.renvenix.android.veaver.enterprise.scene.home.Home2Fragment;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album.ProfileAlbumContract;

import app.core.Home2ClickListener;
import app.core.ViewAnimations;

public class FragmentHome20Binding extends ViewDataBinding {
    /**
     * No include table is passed to mapBindings, so the header in slot 5 is wrapped by hand in the
     * constructor.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array from mapBindings; every slot must stay below 15,
     * the array size the constructor passes.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means the fragment changed and bit 2 means a full invalidation; 0 means the views are
     * up to date.
     */
    private long mDirtyFlags;
    public final LinearLayout coachMarkDisableLayout;
    private Home2Fragment mFragment;
    /**
     * Created on the first bind that has a non-null fragment and reused afterwards, so all three
     * views share one listener object.
     */
    private Home2ClickListener mFragmentOnClick;
    public final AppBarLayout homeAppBarLayout;
    public final RecyclerView homeCategoriesRecyclerView;
    public final ImageView homeCoachMarkImageView;
    public final ItemHomeUserInfoBinding homeHeaderLayout;
    public final RecyclerView homeSubCategoriesRecyclerView;
    public final SwipeRefreshLayout homeSwipeRefreshLayout;
    public final LinearLayout mainToastLayout;
    private final CoordinatorLayout mboundView0;
    public final View subCategoriesBottomView;
    public final TitleBarLayout titleBarLayout;
    public final RecyclerView userCurationRecyclerView;
    public final LinearLayout viewEmptyLayout;
    public final ImageView mainToastCloseImageView;
    public final ImageView homeCategoryImageView;

    public FragmentHome20Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Starts with every bit set; invalidateAll at the end replaces it with 2, so a new binding
        // always reports pending bindings.
        this.mDirtyFlags = -1;
        // Walks root and puts each view whose id is in sViewsWithIds into the slot mapped to that
        // id, in a 15-slot array.
        Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);

        this.coachMarkDisableLayout = (LinearLayout) bindings[1];
        this.homeAppBarLayout = (AppBarLayout) bindings[2];
        this.homeCategoriesRecyclerView = (RecyclerView) bindings[3];
        this.homeCoachMarkImageView = (ImageView) bindings[4];
        // The header is a binding of its own, so the view in slot 5 is wrapped with
        // ItemHomeUserInfoBinding.bind using the same component instead of being cast.
        this.homeHeaderLayout = ItemHomeUserInfoBinding.bind((View) bindings[5], bindingComponent);
        this.homeSubCategoriesRecyclerView = (RecyclerView) bindings[6];
        this.homeSwipeRefreshLayout = (SwipeRefreshLayout) bindings[7];
        this.mainToastLayout = (LinearLayout) bindings[8];
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Clears the tag that bind compared, then setRootTag links this binding to the root view.
        this.mboundView0.setTag(null);
        this.subCategoriesBottomView = (View) bindings[9];
        this.titleBarLayout = (TitleBarLayout) bindings[10];
        this.userCurationRecyclerView = (RecyclerView) bindings[11];
        this.viewEmptyLayout = (LinearLayout) bindings[12];
        this.mainToastCloseImageView = (ImageView) bindings[13];
        this.homeCategoryImageView = (ImageView) bindings[14];
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_home_2_0_root, 0);
        sViewsWithIds.put(R.id.coachMarkDisable_Layout, 1);
        sViewsWithIds.put(R.id.homeAppBarLayout, 2);
        sViewsWithIds.put(R.id.homeCategoriesRecyclerView, 3);
        sViewsWithIds.put(R.id.homeCoachMarkImageView, 4);
        sViewsWithIds.put(R.id.homeHeaderLayout, 5);
        sViewsWithIds.put(R.id.homeSubCategoriesRecyclerView, 6);
        sViewsWithIds.put(R.id.homeSwipeRefreshLayout, 7);
        sViewsWithIds.put(R.id.mainToast_Layout, 8);
        sViewsWithIds.put(R.id.subCategoriesBottomView, 9);
        sViewsWithIds.put(R.id.titleBar_Layout, 10);
        sViewsWithIds.put(R.id.userCurationRecyclerView, 11);
        sViewsWithIds.put(R.id.viewEmptyLayout, 12);
        sViewsWithIds.put(R.id.mainToastClose_ImageView, 13);
        sViewsWithIds.put(R.id.homeCategory_ImageView, 14);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; a later setFragment ORs in bit 1, so the flags become 3
            // until executeBindings runs.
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

    public static FragmentHome20Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<FragmentHome20Binding>inflate(inflater, R.layout.fragment_home_2_0, root, attachToRoot);
    }

    public static FragmentHome20Binding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.fragment_home_2_0, null, false));
    }

    public static FragmentHome20Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHome20Binding bind(View view, DataBindingComponent bindingComponent) {
        // Builds a binding only when the view's tag equals the string returned by
        // ProfileAlbumContract.xorDecodeText; any other tag leads to the exception.
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new FragmentHome20Binding(bindingComponent, view);
        }
        // The message is the text from ViewAnimations.reverseXorString followed by the actual tag,
        // so the unexpected tag appears in the crash.
        throw new RuntimeException(new StringBuilder().insert(0, ViewAnimations.reverseXorString("")).append(view.getTag()).toString());
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers 0 observable fields, so no field change can trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Variable id 21 is the only one accepted, and its value must be a Home2Fragment or
            // the cast throws ClassCastException. Any other id returns false.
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
        synchronized (this) {
            // The flags are reset under the lock, so a setFragment arriving while the views update
            // leaves a new bit and its own rebind request.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener fragmentOnClick = null;
        // With no fragment the listener stays null, and the calls below remove any listener set
        // earlier.
        if (this.mFragment != null) {
            // The listener is created only once; its setFragment receives the current fragment,
            // and its result is the OnClickListener installed below.
            fragmentOnClick = (this.mFragmentOnClick == null ? (this.mFragmentOnClick = new Home2ClickListener()) : this.mFragmentOnClick).setFragment(this.mFragment);
        }
        // The same listener goes on the toast layout, the toast close image and the category
        // image. No other view gets a click binding here.
        this.mainToastLayout.setOnClickListener(fragmentOnClick);
        this.mainToastCloseImageView.setOnClickListener(fragmentOnClick);
        this.homeCategoryImageView.setOnClickListener(fragmentOnClick);
    }

    public void setFragment(Home2Fragment Fragment) {
        this.mFragment = Fragment;
        synchronized (this) {
            // ORs rather than assigns, so a pending full invalidation is kept; for example, 2
            // becomes 3.
            this.mDirtyFlags |= 1;
        }
        // Schedules executeBindings, which reads mFragment to build the listener.
        super.requestRebind();
    }
}
