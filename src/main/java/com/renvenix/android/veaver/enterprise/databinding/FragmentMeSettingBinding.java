/*
 * Wraps the inflated fragment_me_setting tree, exposing the title bar and six menu text views as
 * final fields around a root LinearLayout. The constructor maps the tree into an eight-slot array.
 * The slots follow the static id table rather than field declaration order, so each cast takes its
 * index from that table. No variables are accepted, and the dirty word is only set by
 * invalidateAll and cleared by executeBindings.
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
import android.widget.TextView;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.layout.base.TitleBarLayout;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album.ProfileAlbumContract;

import app.core.ViewAnimations;

public class FragmentMeSettingBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    public final TextView settingAppInfoTextView;
    public final TextView settingBookmarkTextView;
    public final TextView settingContactUsTextView;
    public final TextView settingLogoutTextView;
    public final TextView settingNoticeTextView;
    public final TextView settingUserGuideTextView;
    public final TitleBarLayout titleBarLayout;

    public FragmentMeSettingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Eight slots: the root at 0, the title bar at 1 and the six text views at 2 through 7.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);

        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot order comes from sViewsWithIds: appInfo is slot 6 and bookmark is slot 5, even
        // though their fields are declared first.
        this.settingAppInfoTextView = (TextView) bindings[6];
        this.settingBookmarkTextView = (TextView) bindings[5];
        this.settingContactUsTextView = (TextView) bindings[3];
        this.settingLogoutTextView = (TextView) bindings[7];
        this.settingNoticeTextView = (TextView) bindings[2];
        this.settingUserGuideTextView = (TextView) bindings[4];
        // The title bar takes slot 1 even though its field is declared last.
        this.titleBarLayout = (TitleBarLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_me_setting_root, 0);
        sViewsWithIds.put(R.id.titleBar_Layout, 1);
        sViewsWithIds.put(R.id.settingNotice_TextView, 2);
        sViewsWithIds.put(R.id.settingContactUs_TextView, 3);
        sViewsWithIds.put(R.id.settingUserGuide_TextView, 4);
        sViewsWithIds.put(R.id.settingBookmark_TextView, 5);
        sViewsWithIds.put(R.id.settingAppInfo_TextView, 6);
        sViewsWithIds.put(R.id.settingLogout_TextView, 7);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set to 1; nonzero keeps hasPendingBindings true until executeBindings stores 0.
            this.mDirtyFlags = 1;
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

    public static FragmentMeSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<FragmentMeSettingBinding>inflate(inflater, R.layout.fragment_me_setting, root, attachToRoot);
    }

    public static FragmentMeSettingBinding inflate(LayoutInflater inflater) {
        // Detached inflation followed by the tag-checked bind path.
        return bind(inflater.inflate(R.layout.fragment_me_setting, null, false));
    }

    public static FragmentMeSettingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMeSettingBinding bind(View view, DataBindingComponent bindingComponent) {
        // Binds only a root tagged with the string from ProfileAlbumContract.xorDecodeText; any
        // other tag, including null, throws with that tag in the message.
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new FragmentMeSettingBinding(bindingComponent, view);
        }
        throw new RuntimeException(new StringBuilder().insert(0, ViewAnimations.reverseXorString("")).append(view.getTag()).toString());
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables belong to this layout, so every id is refused.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }
}
