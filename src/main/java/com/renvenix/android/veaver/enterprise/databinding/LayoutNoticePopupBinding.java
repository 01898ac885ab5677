/*
 * Binds the notice popup layout to typed view fields and holds a NoticeActivity variable that no
 * view expression reads. A static table maps each view id to a slot, and the constructor casts
 * each slot of the array that mapBindings builds. The static inflate and bind factories all end in
 * a tag check before construction. The dirty flags are written under the instance lock by
 * invalidateAll and cleared by executeBindings, which updates no views, so a rebind only resets
 * the pending state that hasPendingBindings reports.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.common.sharedialog.NoticeActivity;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album.ProfileAlbumContract;

import app.core.ViewAnimations;

public class LayoutNoticePopupBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled once in the static block: keys are view ids and values are slots in the array the
     * constructor reads.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit mask of pending changes; any non-zero value makes hasPendingBindings return true.
     */
    private long mDirtyFlags;
    private NoticeActivity mActivity;
    public final LinearLayout itemDeletedLayout;
    public final TextView itemDeletedTextView;
    private final RelativeLayout mboundView0;
    public final ImageView noticeBackImageView;
    public final TextView noticeKnowledgeTimeTextView;
    public final TextView noticeKnowledgeTitleTextView;
    public final LinearLayout noticePopupCheckLayout;
    public final TextView noticePopupConfirmTextView;
    public final LinearLayout noticePopupTimelineLayout;
    public final TextView noticePopupTitleTextView;
    public final LinearLayout noticePopupURLLayout;
    public final WebView noticePopupWebView;

    public LayoutNoticePopupBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // mapBindings returns 12 slots, one per index in sViewsWithIds, so each cast below relies
        // on the view type at that slot. For example, noticePopupWebView's id maps to 11, so
        // bindings[11] must be a WebView or the cast throws ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);

        this.itemDeletedLayout = (LinearLayout) bindings[1];
        this.itemDeletedTextView = (TextView) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's tag is cleared after bind has already checked it, and before setRootTag ties
        // this binding to the root view.
        this.mboundView0.setTag(null);
        this.noticeBackImageView = (ImageView) bindings[3];
        this.noticeKnowledgeTimeTextView = (TextView) bindings[4];
        this.noticeKnowledgeTitleTextView = (TextView) bindings[5];
        this.noticePopupCheckLayout = (LinearLayout) bindings[6];
        this.noticePopupConfirmTextView = (TextView) bindings[7];
        this.noticePopupTimelineLayout = (LinearLayout) bindings[8];
        this.noticePopupTitleTextView = (TextView) bindings[9];
        this.noticePopupURLLayout = (LinearLayout) bindings[10];
        this.noticePopupWebView = (WebView) bindings[11];
        setRootTag(root);
        // Replaces the initial -1 with 2 and requests a rebind, so the first executeBindings
        // clears the flags.
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_notice_popup_root, 0);
        sViewsWithIds.put(R.id.itemDeletedLayout, 1);
        sViewsWithIds.put(R.id.itemDeletedTextView, 2);
        sViewsWithIds.put(R.id.noticeBackImageView, 3);
        sViewsWithIds.put(R.id.noticeKnowledgeTimeTextView, 4);
        sViewsWithIds.put(R.id.noticeKnowledgeTitleTextView, 5);
        sViewsWithIds.put(R.id.noticePopupCheckLayout, 6);
        sViewsWithIds.put(R.id.noticePopupConfirmTextView, 7);
        sViewsWithIds.put(R.id.noticePopupTimelineLayout, 8);
        sViewsWithIds.put(R.id.noticePopupTitleTextView, 9);
        sViewsWithIds.put(R.id.noticePopupURLLayout, 10);
        sViewsWithIds.put(R.id.noticePopupWebView, 11);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any earlier bits are dropped; 2 is the only value this
            // class ever stores apart from -1 and 0.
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

    public static LayoutNoticePopupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<LayoutNoticePopupBinding>inflate(inflater, R.layout.layout_notice_popup, root, attachToRoot);
    }

    public static LayoutNoticePopupBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent and without attaching, then goes through bind so the root's
        // tag is checked before construction.
        return bind(inflater.inflate(R.layout.layout_notice_popup, null, false));
    }

    public static LayoutNoticePopupBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutNoticePopupBinding bind(View view, DataBindingComponent bindingComponent) {
        // Construction needs the view's tag to equal the decoded string; a null or different tag
        // falls through to the exception.
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new LayoutNoticePopupBinding(bindingComponent, view);
        }
        // The message is a decoded prefix followed by the tag actually found on the view.
        throw new RuntimeException(new StringBuilder().insert(0, ViewAnimations.reverseXorString("")).append(view.getTag()).toString());
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 1 is accepted, and a value that is not a NoticeActivity fails the cast with
        // ClassCastException; any other id returns false.
        switch (variableId) {
            case 1:
                setActivity((NoticeActivity) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // Takes and zeroes the flags under the lock; no view depends on mActivity, so nothing else
        // is updated.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Stores the reference only: it leaves the dirty flags alone and requests no rebind.
     */
    public void setActivity(NoticeActivity Activity) {
        this.mActivity = Activity;
    }
}
