/*
 * Wraps the knowledge request reply item layout and exposes six child views as typed public
 * fields. The static table assigns each view id a slot. The constructor has the library fill a
 * seven-slot array from the inflated tree and casts each slot. The factories route through bind,
 * which constructs only when the view's tag equals a decoded marker. Dirty flags are raised by
 * invalidateAll and cleared by executeBindings, and no view content is bound.
 */
package com.renvenix.android.veaver.enterprise.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album.ProfileAlbumContract;

import app.core.ViewAnimations;

public class ItemListKnowledgeRequestReplyBinding extends ViewDataBinding {
    /**
     * No included layouts, so null is passed for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Root layout at slot 0, the six children at slots 1 to 6.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Becomes 1 after invalidateAll and 0 after executeBindings; any nonzero value means pending.
     */
    private long mDirtyFlags;
    /**
     * The views are assigned in the constructor from fixed slots; these must match the static
     * table, or a cast can fail at construction.
     */
    public final ImageView knowledgeRequestReplyListImageView;
    public final TextView requestListMoreReplyButtonTextView;
    public final ImageView knowledgeRequestReplyThumbnailImageView;
    public final TextView knowledgeRequestReplyNicknameTextView;
    public final TextView knowledgeRequestReplyContentTextView;
    public final TextView knowledgeRequestReplyDateTextView;
    private final RelativeLayout mboundView0;

    public ItemListKnowledgeRequestReplyBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable fields, which is why onFieldChange never returns true.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // A length of 7 covers the highest slot, 6.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);

        this.mboundView0 = (RelativeLayout) bindings[0];
        this.knowledgeRequestReplyListImageView = (ImageView) bindings[1];
        this.requestListMoreReplyButtonTextView = (TextView) bindings[2];
        this.knowledgeRequestReplyThumbnailImageView = (ImageView) bindings[3];
        this.knowledgeRequestReplyNicknameTextView = (TextView) bindings[4];
        this.knowledgeRequestReplyContentTextView = (TextView) bindings[5];
        this.knowledgeRequestReplyDateTextView = (TextView) bindings[6];
        // Clears the root's plain tag after all casts are done; setRootTag then attaches this
        // binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_list_knowledge_request_reply_root, 0);
        sViewsWithIds.put(R.id.knowledgeRequestReplyList_imageView, 1);
        sViewsWithIds.put(R.id.requestListMoreReplyButton_textView, 2);
        sViewsWithIds.put(R.id.knowledgeRequestReplyThumbnail_imageView, 3);
        sViewsWithIds.put(R.id.knowledgeRequestReplyNickname_textView, 4);
        sViewsWithIds.put(R.id.knowledgeRequestReplyContent_textView, 5);
        sViewsWithIds.put(R.id.knowledgeRequestReplyDate_textView, 6);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 marks the single binding group dirty; the rebind request is made outside the lock.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The initial -1 also counts, so a fresh binding reports pending work.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public static ItemListKnowledgeRequestReplyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil does the inflating and, if asked, attaches the view to the parent.
        return DataBindingUtil.<ItemListKnowledgeRequestReplyBinding>inflate(inflater, R.layout.item_list_knowledge_request_reply, root, attachToRoot);
    }

    public static ItemListKnowledgeRequestReplyBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from one; the tag is then checked
        // in bind.
        return bind(inflater.inflate(R.layout.item_list_knowledge_request_reply, null, false));
    }

    public static ItemListKnowledgeRequestReplyBinding bind(View view) {
        // Passes the default component from DataBindingUtil, possibly null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemListKnowledgeRequestReplyBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any tag but the decoded marker, including null, goes on to the exception.
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new ItemListKnowledgeRequestReplyBinding(bindingComponent, view);
        }
        // Reports the decoded prefix with the actual tag appended.
        throw new RuntimeException(new StringBuilder().insert(0, ViewAnimations.reverseXorString("")).append(view.getTag()).toString());
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change is ever reported.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are defined, so every id gets false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resets the pending state to 0; since there are no bindings, no view changes.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }
}
