/*
 * Wraps the knowledge request item layout and exposes its seven child views as typed fields. A
 * static table ties each view id to a slot. The constructor asks the library for an eight-slot
 * array and casts each slot into place. The inflate and bind factories end up in the constructor,
 * and bind does so only for a view whose tag equals a decoded marker. The dirty flags are set by
 * invalidateAll and zeroed by executeBindings; no view content is set here.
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

public class ItemListKnowledgeRequestBinding extends ViewDataBinding {
    /**
     * No included layouts are registered.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * View id to slot index; the root layout takes slot 0 and the seven children take slots 1 to 7
     * in the order they are cast.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending marker: -1 at construction, 1 after invalidateAll, 0 once executeBindings has run.
     */
    private long mDirtyFlags;
    /**
     * Each public view is filled once from its slot, so the slot order in the static block and in
     * the constructor has to stay aligned.
     */
    public final ImageView knowledgeRequestMoreImageView;
    public final TextView knowledgeRequestListMoreReplyTextView;
    public final ImageView knowledgeRequestThumbnailImageView;
    public final TextView knowledgeRequestNicknameTextView;
    public final TextView knowledgeRequestContentTextView;
    public final TextView knowledgeRequestDateTextView;
    public final ImageView knowledgeRequestSolveImageView;
    private final RelativeLayout mboundView0;

    public ItemListKnowledgeRequestBinding(DataBindingComponent bindingComponent, View root) {
        // The final argument says no observable fields are tracked, matching the constant false
        // from onFieldChange.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // An array length of 8 leaves room for slot 7, the highest one registered.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);

        this.mboundView0 = (RelativeLayout) bindings[0];
        this.knowledgeRequestMoreImageView = (ImageView) bindings[1];
        this.knowledgeRequestListMoreReplyTextView = (TextView) bindings[2];
        this.knowledgeRequestThumbnailImageView = (ImageView) bindings[3];
        this.knowledgeRequestNicknameTextView = (TextView) bindings[4];
        this.knowledgeRequestContentTextView = (TextView) bindings[5];
        this.knowledgeRequestDateTextView = (TextView) bindings[6];
        this.knowledgeRequestSolveImageView = (ImageView) bindings[7];
        // The root's plain tag is cleared only after every slot is cast; setRootTag then links
        // this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_list_knowledge_request_root, 0);
        sViewsWithIds.put(R.id.KnowledgeRequestMore_imageView, 1);
        sViewsWithIds.put(R.id.knowledgeRequestListMoreReply_textView, 2);
        sViewsWithIds.put(R.id.knowledgeRequestThumbnail_imageView, 3);
        sViewsWithIds.put(R.id.knowledgeRequestNickname_textView, 4);
        sViewsWithIds.put(R.id.knowledgeRequestContent_textView, 5);
        sViewsWithIds.put(R.id.knowledgeRequestDate_textView, 6);
        sViewsWithIds.put(R.id.knowledgeRequestSolve_imageView, 7);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 1 marks the whole layout dirty; requestRebind is called after the lock is
            // released.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flags stay nonzero until executeBindings has run.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public static ItemListKnowledgeRequestBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil inflates the layout, attaches it when attachToRoot is true, and returns
        // this binding type.
        return DataBindingUtil.<ItemListKnowledgeRequestBinding>inflate(inflater, R.layout.item_list_knowledge_request, root, attachToRoot);
    }

    public static ItemListKnowledgeRequestBinding inflate(LayoutInflater inflater) {
        // With a null parent, no layout params are built for the root; bind then checks the tag.
        return bind(inflater.inflate(R.layout.item_list_knowledge_request, null, false));
    }

    public static ItemListKnowledgeRequestBinding bind(View view) {
        // Falls back to DataBindingUtil's default component, null unless one was set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemListKnowledgeRequestBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the decoded marker tag is accepted; a null tag compares unequal and fails.
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new ItemListKnowledgeRequestBinding(bindingComponent, view);
        }
        // The decoded prefix comes first and the offending tag is appended after it.
        throw new RuntimeException(new StringBuilder().insert(0, ViewAnimations.reverseXorString("")).append(view.getTag()).toString());
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so nothing is reported as changed.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are known to this layout, so all are rejected.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resets the flags to 0 under the lock, so hasPendingBindings returns false
            // afterwards; no view is touched.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }
}
