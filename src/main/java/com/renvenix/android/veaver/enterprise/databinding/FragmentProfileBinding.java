/*
 * Wraps the inflated fragment_profile tree and exposes its views as final fields. These are a
 * scroll view, a content layout, thumbnail and more icons, name, follow-count and level labels,
 * three titled recycler sections and a settings label. The constructor maps the tree into a
 * fifteen-slot array from the static id table and casts each slot into its field, so the indices
 * there and in the static block must move together. No variables are accepted. The only state is a
 * lock-guarded dirty word that invalidateAll sets and executeBindings clears.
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
import android.widget.ScrollView;
import android.widget.TextView;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album.ProfileAlbumContract;

import app.core.ViewAnimations;

public class FragmentProfileBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    public final ScrollView profileScrollView;
    public final LinearLayout profileContentLayout;
    public final ImageView profileThumbnailImageView;
    public final TextView profileNameTextView;
    public final TextView profileFollowCountTextView;
    public final TextView profileLevelTextView;
    public final ImageView profileMoreImageView;
    public final TextView profileKnowledgeTitleTextView;
    public final RecyclerView profileKnowledgeRecyclerView;
    public final TextView profileFolderTitleTextView;
    public final RecyclerView profileFolderRecyclerView;
    public final TextView profileEduTitleTextView;
    public final RecyclerView profileEduRecyclerView;
    public final TextView profileSettingTextView;
    private final RelativeLayout mboundView0;

    public FragmentProfileBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Fifteen slots: the root at 0 and fourteen named views at 1 through 14.
        Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);

        this.mboundView0 = (RelativeLayout) bindings[0];
        // The tag is cleared once the root is captured, since it served only the check in bind.
        this.mboundView0.setTag(null);
        this.profileScrollView = (ScrollView) bindings[1];
        this.profileContentLayout = (LinearLayout) bindings[2];
        this.profileThumbnailImageView = (ImageView) bindings[3];
        this.profileNameTextView = (TextView) bindings[4];
        this.profileFollowCountTextView = (TextView) bindings[5];
        this.profileLevelTextView = (TextView) bindings[6];
        this.profileMoreImageView = (ImageView) bindings[7];
        this.profileKnowledgeTitleTextView = (TextView) bindings[8];
        // Each recycler view sits one slot after its title label; for example,
        // profileKnowledge_recyclerView is at 9, right after its title at 8.
        this.profileKnowledgeRecyclerView = (RecyclerView) bindings[9];
        this.profileFolderTitleTextView = (TextView) bindings[10];
        this.profileFolderRecyclerView = (RecyclerView) bindings[11];
        this.profileEduTitleTextView = (TextView) bindings[12];
        this.profileEduRecyclerView = (RecyclerView) bindings[13];
        this.profileSettingTextView = (TextView) bindings[14];
        // Registers this binding on the root, then flags the first pass.
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_profile_root, 0);
        sViewsWithIds.put(R.id.profile_scrollView, 1);
        sViewsWithIds.put(R.id.profileContent_layout, 2);
        sViewsWithIds.put(R.id.profileThumbnail_imageView, 3);
        sViewsWithIds.put(R.id.profileName_textView, 4);
        sViewsWithIds.put(R.id.profileFollowCount_textView, 5);
        sViewsWithIds.put(R.id.profileLevel_textView, 6);
        sViewsWithIds.put(R.id.profileMore_imageView, 7);
        sViewsWithIds.put(R.id.profileKnowledgeTitle_textView, 8);
        sViewsWithIds.put(R.id.profileKnowledge_recyclerView, 9);
        sViewsWithIds.put(R.id.profileFolderTitle_textView, 10);
        sViewsWithIds.put(R.id.profileFolder_recyclerView, 11);
        sViewsWithIds.put(R.id.profileEduTitle_textView, 12);
        sViewsWithIds.put(R.id.profileEdu_recyclerView, 13);
        // The highest index is 14, one below the slot count passed to mapBindings, so adding an id
        // here requires raising that count as well.
        sViewsWithIds.put(R.id.profileSetting_textView, 14);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Nonzero marks pending; 1 holds until executeBindings resets the word to 0.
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

    public static FragmentProfileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<FragmentProfileBinding>inflate(inflater, R.layout.fragment_profile, root, attachToRoot);
    }

    public static FragmentProfileBinding inflate(LayoutInflater inflater) {
        // Detached inflation, then the tag check in bind with the default component.
        return bind(inflater.inflate(R.layout.fragment_profile, null, false));
    }

    public static FragmentProfileBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentProfileBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged with the string from ProfileAlbumContract.xorDecodeText is bound; any
        // other tag, null included, throws with the tag appended.
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new FragmentProfileBinding(bindingComponent, view);
        }
        throw new RuntimeException(new StringBuilder().insert(0, ViewAnimations.reverseXorString("")).append(view.getTag()).toString());
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Resets the word to 0 under the lock, after which hasPendingBindings returns false.
            this.mDirtyFlags = 0;
        }
    }
}
