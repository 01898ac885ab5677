/*
 * Binds the fragmnet_notice layout, exposing a confirm-all row and its text, custom general and
 * important notification layouts, and a tab layout as final fields filled from a six-slot array by
 * mapBindings. Instances come from the tag-checking bind or from DataBindingUtil.inflate. A
 * NoticeFragment reference can be set through setVariable with id 21. The lock-guarded dirty flag
 * marks a pending rebind until executeBindings resets it.
 */
package com.renvenix.android.veaver.enterprise.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.notice.NoticeFragment;
import com.renvenix.android.veaver.enterprise.scene.notice.layout.NotificationGeneralLayout;
import com.renvenix.android.veaver.enterprise.scene.notice.layout.NotificationImportantLayout;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album.ProfileAlbumContract;

import app.core.ViewAnimations;

public class FragmnetNoticeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    public final LinearLayout allConfirmLayout;
    public final TextView allConfirmTextView;
    private NoticeFragment mFragment;
    public final NotificationGeneralLayout generalLayoutView;
    public final NotificationImportantLayout importantLayoutView;
    private final RelativeLayout mboundView0;
    public final TabLayout notificationTabLayout;

    public FragmnetNoticeBinding(DataBindingComponent bindingComponent, View root) {
        // No observed fields are registered, so onFieldChange never causes a rebind.
        super(bindingComponent, root, 0);
        // Replaced with 2 by the invalidateAll call at the end of this constructor.
        this.mDirtyFlags = -1;
        // Six slots: the root at 0, then slots 1 to 5 for the IDs registered in the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);

        this.allConfirmLayout = (LinearLayout) bindings[1];
        this.allConfirmTextView = (TextView) bindings[2];
        // The layout must place a NotificationGeneralLayout at generalLayoutView and a
        // NotificationImportantLayout at importantLayoutView, or these casts throw
        // ClassCastException.
        this.generalLayoutView = (NotificationGeneralLayout) bindings[3];
        this.importantLayoutView = (NotificationImportantLayout) bindings[4];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag that bind compared, before setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        this.notificationTabLayout = (TabLayout) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // Pairs each ID with the index the constructor reads, e.g. notificationTabLayout with 5,
        // which the constructor reads as bindings[5].
        sViewsWithIds.put(R.id.fragmnet_notice_root, 0);
        sViewsWithIds.put(R.id.allConfirmLayout, 1);
        sViewsWithIds.put(R.id.allConfirmTextView, 2);
        sViewsWithIds.put(R.id.generalLayoutView, 3);
        sViewsWithIds.put(R.id.importantLayoutView, 4);
        sViewsWithIds.put(R.id.notificationTabLayout, 5);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets 2 without combining it with earlier bits; any nonzero value counts as pending.
            this.mDirtyFlags = 2;
        }
        // Outside the lock; it schedules the pass that leads to executeBindings.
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

    public static FragmnetNoticeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<FragmnetNoticeBinding>inflate(inflater, R.layout.fragmnet_notice, root, attachToRoot);
    }

    public static FragmnetNoticeBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent or attaching and then applies the tag check in bind.
        return bind(inflater.inflate(R.layout.fragmnet_notice, null, false));
    }

    public static FragmnetNoticeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmnetNoticeBinding bind(View view, DataBindingComponent bindingComponent) {
        // The view must carry a tag equal to the string from ProfileAlbumContract.xorDecodeText; a
        // null tag does not match.
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new FragmnetNoticeBinding(bindingComponent, view);
        }
        // On a mismatch it throws a RuntimeException whose message ends with the tag actually
        // found.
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
            // Only id 21 is recognised; the method returns false for every other id, and a value
            // that is not a NoticeFragment throws ClassCastException.
            case 21:
                setFragment((NoticeFragment) variable);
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
            // Clears the pending state under the lock; no bound expressions exist, so no views are
            // changed.
            this.mDirtyFlags = 0;
        }
    }

    public void setFragment(NoticeFragment Fragment) {
        // Keeps the reference only; neither the dirty flags nor a rebind request are affected.
        this.mFragment = Fragment;
    }
}
