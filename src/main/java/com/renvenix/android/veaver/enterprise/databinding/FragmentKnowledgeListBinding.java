/*
 * Holds references to the views of the fragment_knowledge_list layout: a coach-mark image, a list,
 * an upload progress row with its text and cancel button, and an included new-content item. No
 * binding variables or expressions exist. The constructor maps the tree using sViewsWithIds, wraps
 * the include in its own binding, tags the root and marks it dirty. executeBindings only resets
 * that flag.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album.ProfileAlbumContract;

import app.core.ViewAnimations;

public class FragmentKnowledgeListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    public final ImageView makeCoachMarkImageView;
    private final RelativeLayout mboundView0;
    /**
     * Binding for the included new-content item; its inner views are reached through this object,
     * not through fields of this class.
     */
    public final ItemMakerNewContentBinding newKnowledgeInclude;
    public final RecyclerView knowledgeListRecyclerView;
    public final LinearLayout uploadProgressLayout;
    public final TextView uploadProgressTextView;
    public final TextView uploadCancelButton;

    public FragmentKnowledgeListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Seven slots, one per id in sViewsWithIds. Fields are filled by slot index, so the order
        // of the assignments below does not matter.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);

        this.makeCoachMarkImageView = (ImageView) bindings[1];
        this.knowledgeListRecyclerView = (RecyclerView) bindings[3];
        this.uploadProgressLayout = (LinearLayout) bindings[4];
        this.uploadProgressTextView = (TextView) bindings[5];
        this.uploadCancelButton = (TextView) bindings[6];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 2 holds the root view of the include, which ItemMakerNewContentBinding.bind wraps
        // using the same component.
        this.newKnowledgeInclude = ItemMakerNewContentBinding.bind((View) bindings[2], bindingComponent);
        setRootTag(root);
        // Sets the single dirty bit and schedules executeBindings.
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_knowledge_list_root, 0);
        sViewsWithIds.put(R.id.makeCoachMarkImageView, 1);
        sViewsWithIds.put(R.id.newKnowledgeInclude, 2);
        sViewsWithIds.put(R.id.knowledgeList_recyclerView, 3);
        sViewsWithIds.put(R.id.knowledgeListUploadProgress_layout, 4);
        sViewsWithIds.put(R.id.knowledgeListUploadProgress_textView, 5);
        sViewsWithIds.put(R.id.knowledgeListUploadCancel_button, 6);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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

    public static FragmentKnowledgeListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<FragmentKnowledgeListBinding>inflate(inflater, R.layout.fragment_knowledge_list, root, attachToRoot);
    }

    public static FragmentKnowledgeListBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.fragment_knowledge_list, null, false));
    }

    public static FragmentKnowledgeListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentKnowledgeListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Builds a binding only when the view's tag equals the string from
        // ProfileAlbumContract.xorDecodeText; any other tag throws, with the tag added to the
        // message.
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new FragmentKnowledgeListBinding(bindingComponent, view);
        }
        throw new RuntimeException(new StringBuilder().insert(0, ViewAnimations.reverseXorString("")).append(view.getTag()).toString());
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered in the super call, so this always reports no
        // change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // The only work is clearing the flag, since no view here takes a bound value.
            this.mDirtyFlags = 0;
        }
    }
}
