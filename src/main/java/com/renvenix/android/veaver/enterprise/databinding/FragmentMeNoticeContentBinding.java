/*
 * Wraps the inflated fragment_me_notice_content tree, exposing a WebView, a title-bar image and a
 * marquee text view as final fields alongside the captured root. The constructor maps the tree
 * into a four-slot array from the static id table, casts each slot to its field, clears the root's
 * tag and flags a first pass. A NoticeDetailFragment may be stored via setFragment or setVariable
 * with id 21. A lock-guarded long tracks whether a binding pass is pending.
 */
package com.renvenix.android.veaver.enterprise.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.profile.setting.notice.detail.NoticeDetailFragment;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album.ProfileAlbumContract;

import app.core.ViewAnimations;

public class FragmentMeNoticeContentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private NoticeDetailFragment mFragment;
    private final RelativeLayout mboundView0;
    public final WebView settingNoticeWebView;
    public final ImageView titleLeftImageView;
    public final TextView titleMarqueeTextView;

    public FragmentMeNoticeContentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Four slots: the root at 0, the web view at 1, the image at 2 and the text view at 3.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);

        this.mboundView0 = (RelativeLayout) bindings[0];
        // The tag served only the check in bind, so it is cleared once the root is captured.
        this.mboundView0.setTag(null);
        this.settingNoticeWebView = (WebView) bindings[1];
        this.titleLeftImageView = (ImageView) bindings[2];
        this.titleMarqueeTextView = (TextView) bindings[3];
        // Attaches this binding to the root view for later lookup, then marks everything dirty.
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_me_notice_content_root, 0);
        sViewsWithIds.put(R.id.settingNoticeWebView, 1);
        sViewsWithIds.put(R.id.titleLeftImageView, 2);
        sViewsWithIds.put(R.id.titleMarqueeTextView, 3);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Nonzero means pending; 2 stays until executeBindings resets the word to 0.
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

    public static FragmentMeNoticeContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<FragmentMeNoticeContentBinding>inflate(inflater, R.layout.fragment_me_notice_content, root, attachToRoot);
    }

    public static FragmentMeNoticeContentBinding inflate(LayoutInflater inflater) {
        // Inflates detached, then applies the same tag check as bind with the default component.
        return bind(inflater.inflate(R.layout.fragment_me_notice_content, null, false));
    }

    public static FragmentMeNoticeContentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMeNoticeContentBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root whose tag is not equal to the string from ProfileAlbumContract.xorDecodeText,
        // null included, is rejected with a RuntimeException naming that tag.
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new FragmentMeNoticeContentBinding(bindingComponent, view);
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
            // Only id 21 is taken; anything but a NoticeDetailFragment fails the cast.
            case 21:
                setFragment((NoticeDetailFragment) variable);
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
            // Clears the pending state under the lock, so hasPendingBindings then returns false.
            this.mDirtyFlags = 0;
        }
    }

    public void setFragment(NoticeDetailFragment Fragment) {
        this.mFragment = Fragment;
    }
}
