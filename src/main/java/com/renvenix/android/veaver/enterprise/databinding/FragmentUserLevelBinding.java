/*
 * Binds the user-level screen's 21 views (a title bar, nine level images, rank and point texts,
 * reward layouts and an info image) to fields, and accepts one variable, the UserLevelFragment.
 * mapBindings fills 22 slots from the id table, and the constructor casts each slot. setVariable
 * with id 21, or a direct setFragment call, builds one UserLevelClickListener and puts it on three
 * views. bind validates the root's tag, and the dirty flag tracks only whether a pass is pending.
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
import com.renvenix.android.veaver.enterprise.common.layout.base.TitleBarLayout;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album.ProfileAlbumContract;
import com.renvenix.android.veaver.enterprise.scene.profile.userlevel.UserLevelFragment;

import app.core.UserLevelClickListener;
import app.core.ViewAnimations;

public class FragmentUserLevelBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    /**
     * The fragment last passed to setFragment. It stays null until setFragment runs.
     */
    private UserLevelFragment mFragment;
    private final RelativeLayout mboundView0;
    public final TitleBarLayout titleBarLayout;
    public final ImageView userLevel1ImageView;
    public final ImageView userLevel2ImageView;
    public final ImageView userLevel3ImageView;
    public final ImageView userLevel4ImageView;
    public final ImageView userLevel5ImageView;
    public final ImageView userLevel6ImageView;
    public final ImageView userLevel7ImageView;
    public final ImageView userLevel8ImageView;
    public final ImageView userLevel9ImageView;
    public final TextView userLevelCountTextView;
    public final ImageView userLevelInfoImageView;
    public final TextView userLevelMyRecordDateTextView;
    public final LinearLayout userLevelMyRecordLayout;
    public final TextView userLevelPeriodRankListTextView;
    public final TextView userLevelRankListTextView;
    public final TextView userLevelRankTextView;
    public final LinearLayout userLevelRewardEmptyLayout;
    public final LinearLayout userLevelRewardLayout;
    public final TextView userLevelTextView;
    public final TextView userLevelTotalPointTextView;

    public FragmentUserLevelBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // 22 slots cover indices 0 to 21. For example, R.id.userLevelInfo_ImageView maps to slot
        // 21, so bindings[21] becomes userLevelInfoImageView.
        Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);

        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleBarLayout = (TitleBarLayout) bindings[1];
        this.userLevel1ImageView = (ImageView) bindings[2];
        this.userLevel2ImageView = (ImageView) bindings[3];
        this.userLevel3ImageView = (ImageView) bindings[4];
        this.userLevel4ImageView = (ImageView) bindings[5];
        this.userLevel5ImageView = (ImageView) bindings[6];
        this.userLevel6ImageView = (ImageView) bindings[7];
        this.userLevel7ImageView = (ImageView) bindings[8];
        this.userLevel8ImageView = (ImageView) bindings[9];
        this.userLevel9ImageView = (ImageView) bindings[10];
        this.userLevelCountTextView = (TextView) bindings[11];
        this.userLevelMyRecordDateTextView = (TextView) bindings[12];
        this.userLevelMyRecordLayout = (LinearLayout) bindings[13];
        this.userLevelPeriodRankListTextView = (TextView) bindings[14];
        this.userLevelRankListTextView = (TextView) bindings[15];
        this.userLevelRankTextView = (TextView) bindings[16];
        this.userLevelRewardEmptyLayout = (LinearLayout) bindings[17];
        this.userLevelRewardLayout = (LinearLayout) bindings[18];
        this.userLevelTextView = (TextView) bindings[19];
        this.userLevelTotalPointTextView = (TextView) bindings[20];
        // The info image is cast last because it holds the highest slot, not because of where the
        // field is declared. setFragment relies on this field already being set.
        this.userLevelInfoImageView = (ImageView) bindings[21];
        setRootTag(root);
        invalidateAll();
    }

    static {
        // Each id maps to a distinct slot from 0 to 21, matching the casts above.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_user_level_root, 0);
        sViewsWithIds.put(R.id.titleBar_Layout, 1);
        sViewsWithIds.put(R.id.userLevel1ImageView, 2);
        sViewsWithIds.put(R.id.userLevel2ImageView, 3);
        sViewsWithIds.put(R.id.userLevel3ImageView, 4);
        sViewsWithIds.put(R.id.userLevel4ImageView, 5);
        sViewsWithIds.put(R.id.userLevel5ImageView, 6);
        sViewsWithIds.put(R.id.userLevel6ImageView, 7);
        sViewsWithIds.put(R.id.userLevel7ImageView, 8);
        sViewsWithIds.put(R.id.userLevel8ImageView, 9);
        sViewsWithIds.put(R.id.userLevel9ImageView, 10);
        sViewsWithIds.put(R.id.userLevelCountTextView, 11);
        sViewsWithIds.put(R.id.userLevelMyRecordDateTextView, 12);
        sViewsWithIds.put(R.id.userLevelMyRecordLayout, 13);
        sViewsWithIds.put(R.id.userLevelPeriodRankList_TextView, 14);
        sViewsWithIds.put(R.id.userLevelRankList_TextView, 15);
        sViewsWithIds.put(R.id.userLevelRankTextView, 16);
        sViewsWithIds.put(R.id.userLevelRewardEmptyLayout, 17);
        sViewsWithIds.put(R.id.userLevelRewardLayout, 18);
        sViewsWithIds.put(R.id.userLevelTextView, 19);
        sViewsWithIds.put(R.id.userLevelTotalPointTextView, 20);
        sViewsWithIds.put(R.id.userLevelInfo_ImageView, 21);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses 2 where the other bindings use 1. hasPendingBindings only tests for nonzero, so
            // the effect is the same.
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

    public static FragmentUserLevelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<FragmentUserLevelBinding>inflate(inflater, R.layout.fragment_user_level, root, attachToRoot);
    }

    public static FragmentUserLevelBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, then validates the result through bind.
        return bind(inflater.inflate(R.layout.fragment_user_level, null, false));
    }

    public static FragmentUserLevelBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentUserLevelBinding bind(View view, DataBindingComponent bindingComponent) {
        // Constructs only when the tag equals the string from ProfileAlbumContract.xorDecodeText.
        // A null or other tag leads to the throw.
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new FragmentUserLevelBinding(bindingComponent, view);
        }
        // The message appends the actual tag to a fixed prefix.
        throw new RuntimeException(new StringBuilder().insert(0, ViewAnimations.reverseXorString("")).append(view.getTag()).toString());
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Starts true and is switched to false only for unrecognized ids.
        boolean variableSet = true;
        switch (variableId) {
            case 21:
                // Id 21 is the only recognized variable. A value that is not a UserLevelFragment
                // fails this cast with ClassCastException.
                setFragment((UserLevelFragment) variable);
                break;
            default:
                // Unknown ids are ignored and reported with false.
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Zeroing the flag ends the pass. Click listeners are wired by setFragment rather than
            // here.
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Stores the fragment and wires click handling right away, without touching the dirty flag or
     * requesting a rebind.
     */
    public void setFragment(UserLevelFragment Fragment) {
        this.mFragment = Fragment;
        // A single listener instance is built from the fragment and shared by the info image and
        // both rank-list texts. Calling setFragment again replaces it on all three views.
        UserLevelClickListener clickListener = new UserLevelClickListener().setFragment(Fragment);
        this.userLevelInfoImageView.setOnClickListener(clickListener);
        this.userLevelRankListTextView.setOnClickListener(clickListener);
        this.userLevelPeriodRankListTextView.setOnClickListener(clickListener);
    }
}
