/*
 * Binds the views of the fragment_user_level_detail layout to typed fields: a static table assigns
 * view IDs to array slots, and the constructor takes the root, the title bar and six content
 * containers from that array. Each container is wrapped in its own
 * LayoutUserLevelDetailContentBinding. The inflate and bind entry points end in the constructor,
 * either through the tag check in bind or through DataBindingUtil.inflate. Three fragment
 * references can be set by numeric id through setVariable. The dirty-flag field, guarded by the
 * object lock, records whether a rebind is pending until executeBindings clears it.
 */
package com.renvenix.android.veaver.enterprise.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.layout.base.TitleBarLayout;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album.ProfileAlbumContract;
import com.renvenix.android.veaver.enterprise.scene.profile.userlevel.detail.UserLevelMakeFragment;
import com.renvenix.android.veaver.enterprise.scene.profile.userlevel.detail.UserLevelPlayFragment;
import com.renvenix.android.veaver.enterprise.scene.profile.userlevel.detail.UserLevelShareFragment;

import app.core.ViewAnimations;

public class FragmentUserLevelDetailBinding extends ViewDataBinding {
    /**
     * Because this is null, mapBindings resolves no include descriptions itself; the six content
     * containers are wrapped one by one in the constructor.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * A nonzero value means a rebind is pending; every read and write of it happens inside
     * synchronized(this).
     */
    private long mDirtyFlags;
    private UserLevelMakeFragment mMakeFragment;
    private final RelativeLayout mboundView0;
    private UserLevelPlayFragment mPlayFragment;
    private UserLevelShareFragment mShareFragment;
    public final TitleBarLayout titleBarLayout;
    public final LayoutUserLevelDetailContentBinding userLevelDetailContent1stLayout;
    public final LayoutUserLevelDetailContentBinding userLevelDetailContent2ndLayout;
    public final LayoutUserLevelDetailContentBinding userLevelDetailContent3rdLayout;
    public final LayoutUserLevelDetailContentBinding userLevelDetailContent4thLayout;
    public final LayoutUserLevelDetailContentBinding userLevelDetailContent5thLayout;
    public final LayoutUserLevelDetailContentBinding userLevelDetailContent6thLayout;

    /**
     * The 0 passed to the base class means no observable fields are tracked, which matches
     * onFieldChange always returning false.
     */
    public FragmentUserLevelDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The -1 start is overwritten with 8 by invalidateAll at the end of this constructor, so a
        // new binding begins with a rebind pending.
        this.mDirtyFlags = -1;
        // mapBindings walks the root's view tree and stores each view whose ID is in sViewsWithIds
        // at the slot given there; the array length of 8 covers slots 0 to 7, and a view absent
        // from the layout leaves its slot null.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);

        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag that bind checked on the root view before setRootTag attaches this
        // binding to it; slot 0 must be filled or this call throws NullPointerException.
        this.mboundView0.setTag(null);
        this.titleBarLayout = (TitleBarLayout) bindings[1];
        // Each content container gets a nested binding built with the same component, so all six
        // share one binding configuration.
        this.userLevelDetailContent1stLayout = LayoutUserLevelDetailContentBinding.bind((View) bindings[2], bindingComponent);
        this.userLevelDetailContent2ndLayout = LayoutUserLevelDetailContentBinding.bind((View) bindings[3], bindingComponent);
        this.userLevelDetailContent3rdLayout = LayoutUserLevelDetailContentBinding.bind((View) bindings[4], bindingComponent);
        this.userLevelDetailContent4thLayout = LayoutUserLevelDetailContentBinding.bind((View) bindings[5], bindingComponent);
        this.userLevelDetailContent5thLayout = LayoutUserLevelDetailContentBinding.bind((View) bindings[6], bindingComponent);
        this.userLevelDetailContent6thLayout = LayoutUserLevelDetailContentBinding.bind((View) bindings[7], bindingComponent);
        setRootTag(root);
        invalidateAll();
    }

    static {
        // Slot numbers here must match the indexes read in the constructor, e.g.
        // userLevelDetailContent4thLayout maps to 5, which the constructor reads as bindings[5].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_user_level_detail_root, 0);
        sViewsWithIds.put(R.id.titleBar_Layout, 1);
        sViewsWithIds.put(R.id.userLevelDetailContent1stLayout, 2);
        sViewsWithIds.put(R.id.userLevelDetailContent2ndLayout, 3);
        sViewsWithIds.put(R.id.userLevelDetailContent3rdLayout, 4);
        sViewsWithIds.put(R.id.userLevelDetailContent4thLayout, 5);
        sViewsWithIds.put(R.id.userLevelDetailContent5thLayout, 6);
        sViewsWithIds.put(R.id.userLevelDetailContent6thLayout, 7);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 8 rather than adding a bit, replacing any earlier value; only being nonzero
            // matters to hasPendingBindings, and executeBindings never inspects the number.
            this.mDirtyFlags = 8;
        }
        // Called after the lock is released; it schedules a later pass that reaches
        // executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings runs, e.g. 8 gives true and 0 gives
            // false.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public static FragmentUserLevelDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Hands the layout resource to DataBindingUtil so the parent can supply layout parameters;
        // attachToRoot decides whether the inflated view is added to root.
        return DataBindingUtil.<FragmentUserLevelDetailBinding>inflate(inflater, R.layout.fragment_user_level_detail, root, attachToRoot);
    }

    public static FragmentUserLevelDetailBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root element's layout attributes have
        // no parent to be applied against, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_user_level_detail, null, false));
    }

    public static FragmentUserLevelDetailBinding bind(View view) {
        // Uses the process-wide default component held by DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentUserLevelDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts the view only when its tag equals the string from
        // ProfileAlbumContract.xorDecodeText; a view whose tag is null fails, because equals(null)
        // returns false.
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new FragmentUserLevelDetailBinding(bindingComponent, view);
        }
        // On a mismatch it throws, with a message made of the ViewAnimations.reverseXorString
        // prefix followed by the view's actual tag.
        throw new RuntimeException(new StringBuilder().insert(0, ViewAnimations.reverseXorString("")).append(view.getTag()).toString());
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 30, 32 and 35 go to the make, play and share setters, and any other id returns
        // false. A value of the wrong type throws ClassCastException at the cast.
        switch (variableId) {
            case 30:
                setMakeFragment((UserLevelMakeFragment) variable);
                break;
            case 32:
                setPlayFragment((UserLevelPlayFragment) variable);
                break;
            case 35:
                setShareFragment((UserLevelShareFragment) variable);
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
            // Copies and then zeroes the flags under the lock; no view is updated, so the only
            // effect is that hasPendingBindings becomes false.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public void setMakeFragment(UserLevelMakeFragment MakeFragment) {
        // Each setter only stores the reference and neither marks the binding dirty nor requests a
        // rebind.
        this.mMakeFragment = MakeFragment;
    }

    public void setPlayFragment(UserLevelPlayFragment PlayFragment) {
        this.mPlayFragment = PlayFragment;
    }

    public void setShareFragment(UserLevelShareFragment ShareFragment) {
        this.mShareFragment = ShareFragment;
    }
}
