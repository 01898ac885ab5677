/*
 * Wraps the inflated fragment_me_notice tree, exposing an empty-result panel, a swipe-refresh
 * container, a recycler view and a title bar as final fields. The constructor fills a five-slot
 * array from the static id table and casts each slot into its field, so the slot numbers in the
 * static block and the constructor have to agree. A SettingNoticeFragment can be stored through
 * setFragment or through setVariable with id 21. One long, guarded by the instance lock, holds the
 * pending state that invalidateAll sets and executeBindings clears.
 */
package com.renvenix.android.veaver.enterprise.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.layout.base.TitleBarLayout;
import com.renvenix.android.veaver.enterprise.scene.profile.setting.notice.SettingNoticeFragment;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album.ProfileAlbumContract;

import app.core.ViewAnimations;

public class FragmentMeNoticeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    public final LinearLayout emptyResultLayout;
    private SettingNoticeFragment mFragment;
    private final RelativeLayout mboundView0;
    public final SwipeRefreshLayout noticeRefreshLayout;
    public final RecyclerView settingNoticeRecyclerView;
    public final TitleBarLayout titleBarLayout;

    public FragmentMeNoticeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Five slots: the root at 0, then the four named views at 1 through 4 as sViewsWithIds
        // assigns them.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);

        this.emptyResultLayout = (LinearLayout) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Cleared after capture, since the tag served only the check in bind.
        this.mboundView0.setTag(null);
        this.noticeRefreshLayout = (SwipeRefreshLayout) bindings[2];
        this.settingNoticeRecyclerView = (RecyclerView) bindings[3];
        this.titleBarLayout = (TitleBarLayout) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_me_notice_root, 0);
        sViewsWithIds.put(R.id.emptyResultLayout, 1);
        sViewsWithIds.put(R.id.noticeRefreshLayout, 2);
        sViewsWithIds.put(R.id.settingNoticeRecyclerView, 3);
        // titleBar_Layout lands in slot 4, the index titleBarLayout is cast from.
        sViewsWithIds.put(R.id.titleBar_Layout, 4);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means pending; 2 stays until executeBindings stores 0.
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

    public static FragmentMeNoticeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<FragmentMeNoticeBinding>inflate(inflater, R.layout.fragment_me_notice, root, attachToRoot);
    }

    public static FragmentMeNoticeBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.fragment_me_notice, null, false));
    }

    public static FragmentMeNoticeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMeNoticeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root whose tag equals the string from ProfileAlbumContract.xorDecodeText is
        // bound; anything else, including a null tag, throws with the tag appended to the message.
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new FragmentMeNoticeBinding(bindingComponent, view);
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
            // Id 21 is the only accepted variable; a value of another type throws
            // ClassCastException at the cast.
            case 21:
                setFragment((SettingNoticeFragment) variable);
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

    public void setFragment(SettingNoticeFragment Fragment) {
        // Stores the reference only; no dirty bit is set and no rebind is requested.
        this.mFragment = Fragment;
    }
}
