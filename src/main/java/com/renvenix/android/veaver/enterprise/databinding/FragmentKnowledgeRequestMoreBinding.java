/*
 * Holds references to the views of the fragment_knowledge_request_more layout: a list, a title
 * bar, a top image, and a thumbnail, nickname, content, date and image view for a single entry. It
 * declares no binding variables. The constructor maps the tree into nine slots using
 * sViewsWithIds, tags the root and marks it dirty. executeBindings only clears that flag, so the
 * views are filled in by other code through the public fields.
 */
package com.renvenix.android.veaver.enterprise.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ImageView;
import com.renvenix.android.veaver.enterprise.common.layout.base.TitleBarLayout;
import android.widget.RelativeLayout;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album.ProfileAlbumContract;

import app.core.ViewAnimations;

public class FragmentKnowledgeRequestMoreBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    /**
     * Slot 1 of the mapped array.
     */
    public final RecyclerView knowledgeRequestRecyclerView;
    public final TitleBarLayout titleBarLayout;
    public final ImageView knowledgeRequestTopImageView;
    public final ImageView knowledgeRequestMoreThumbnailImageView;
    /**
     * The nickname, content and date text views occupy slots 5 to 7; their text is not set by this
     * binding.
     */
    public final TextView knowledgeRequestMoreNicknameTextView;
    public final TextView knowledgeRequestMoreContentTextView;
    public final TextView knowledgeRequestMoreDateTextView;
    public final ImageView knowledgeRequestMoreImageView;
    private final RelativeLayout mboundView0;

    public FragmentKnowledgeRequestMoreBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Nine slots, one for each id in sViewsWithIds. mapBindings searches only this root's
        // tree, so an id such as titleBar_Layout that other layouts also use still resolves to
        // this layout's view.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);

        this.knowledgeRequestRecyclerView = (RecyclerView) bindings[1];
        // The root is read from slot 0 here, but its tag is cleared only after the other slots are
        // assigned; each line reads a fixed slot, so the order is free.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.titleBarLayout = (TitleBarLayout) bindings[2];
        this.knowledgeRequestTopImageView = (ImageView) bindings[3];
        this.knowledgeRequestMoreThumbnailImageView = (ImageView) bindings[4];
        this.knowledgeRequestMoreNicknameTextView = (TextView) bindings[5];
        this.knowledgeRequestMoreContentTextView = (TextView) bindings[6];
        this.knowledgeRequestMoreDateTextView = (TextView) bindings[7];
        this.knowledgeRequestMoreImageView = (ImageView) bindings[8];
        this.mboundView0.setTag(null);
        // Links this binding to the root view, then invalidateAll schedules the first
        // executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_knowledge_request_more_root, 0);
        sViewsWithIds.put(R.id.knowledgeRequestRecyclerView, 1);
        sViewsWithIds.put(R.id.titleBar_Layout, 2);
        sViewsWithIds.put(R.id.knowledgeRequestTopImageView, 3);
        sViewsWithIds.put(R.id.knowledgeRequestMoreThumbnail_imageView, 4);
        sViewsWithIds.put(R.id.knowledgeRequestMoreNickname_textView, 5);
        sViewsWithIds.put(R.id.knowledgeRequestMoreContent_textView, 6);
        sViewsWithIds.put(R.id.knowledgeRequestMoreDate_textView, 7);
        sViewsWithIds.put(R.id.knowledgeRequestMore_imageView, 8);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single dirty bit, cleared by executeBindings.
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

    public static FragmentKnowledgeRequestMoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<FragmentKnowledgeRequestMoreBinding>inflate(inflater, R.layout.fragment_knowledge_request_more, root, attachToRoot);
    }

    public static FragmentKnowledgeRequestMoreBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.fragment_knowledge_request_more, null, false));
    }

    public static FragmentKnowledgeRequestMoreBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentKnowledgeRequestMoreBinding bind(View view, DataBindingComponent bindingComponent) {
        // Builds a binding only when the view's tag equals the string from
        // ProfileAlbumContract.xorDecodeText; any other tag throws, and the tag is added to the
        // message.
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new FragmentKnowledgeRequestMoreBinding(bindingComponent, view);
        }
        throw new RuntimeException(new StringBuilder().insert(0, ViewAnimations.reverseXorString("")).append(view.getTag()).toString());
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passes 0 observable fields, so this always returns false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The binding declares no variables, so every id is rejected.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Clearing the flag is all a rebind does here.
            this.mDirtyFlags = 0;
        }
    }
}
