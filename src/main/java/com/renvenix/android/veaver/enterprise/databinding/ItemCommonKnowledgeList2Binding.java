/*
 * Binds the item_common_knowledge_list_2 row: a card with thumbnail, title, name, date and
 * video-time views, several icon image views and a nested LayoutPreparingBinding. inflate and bind
 * lead to the constructor, which fills twelve slots from sViewsWithIds, wraps slot 11 in its own
 * binding and marks the binding dirty. Four adapter references can be supplied, either through
 * their setters or through setVariable, which dispatches on a numeric variable id. Dirty state is
 * kept in mDirtyFlags under the instance lock and is cleared by executeBindings.
 */
package com.renvenix.android.veaver.enterprise.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.home.adapter.UserCurationListAdapter;
import com.renvenix.android.veaver.enterprise.scene.profile.adpter.ProfileListAdapter;
import com.renvenix.android.veaver.enterprise.scene.profile.edu.detail.adapter.VeaverEduDetailAdapter;
import com.renvenix.android.veaver.enterprise.scene.profile.setting.userguide.adapter.UserGuideAdapter;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album.ProfileAlbumContract;

import app.core.ViewAnimations;

public class ItemCommonKnowledgeList2Binding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Twelve entries with indices 0 to 11. The constructor's casts depend on exactly this
     * numbering; for example, R.id.itemCommonListThumbnailImageView sits at 8.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    public final CardView cardView;
    public final LinearLayout itemCommonListContainerLayout;
    public final TextView itemCommonListDateTextView;
    public final ImageView itemCommonListMoreImageView;
    public final TextView itemCommonListNameTextView;
    public final ImageView itemCommonListPublicUserImageView;
    public final ImageView itemCommonListSelectImageView;
    public final ImageView itemCommonListThumbnailImageView;
    public final TextView itemCommonListTitleTextView;
    public final TextView itemCommonListVideoTimeTextView;
    /**
     * This is a child binding rather than a plain view; the constructor builds it from slot 11.
     */
    public final LayoutPreparingBinding layoutPreParingLayout;
    private final RelativeLayout mboundView0;
    /**
     * Each of the four adapter fields is written only by its setter below, and each setter is also
     * reachable from its own id in setVariable.
     */
    private ProfileListAdapter mProfileListItem;
    private UserCurationListAdapter mUserCurationItem;
    private UserGuideAdapter mUserGuideItem;
    private VeaverEduDetailAdapter mVeaverEduItem;

    public ItemCommonKnowledgeList2Binding(DataBindingComponent bindingComponent, View root) {
        // The final 0 tells the base class that this binding observes no local fields, which
        // matches onFieldChange returning false for every call.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // mapBindings walks the tree under root and fills a 12-slot array by looking up each
        // view's id in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);

        this.cardView = (CardView) bindings[1];
        this.itemCommonListContainerLayout = (LinearLayout) bindings[2];
        this.itemCommonListDateTextView = (TextView) bindings[3];
        this.itemCommonListMoreImageView = (ImageView) bindings[4];
        this.itemCommonListNameTextView = (TextView) bindings[5];
        this.itemCommonListPublicUserImageView = (ImageView) bindings[6];
        this.itemCommonListSelectImageView = (ImageView) bindings[7];
        this.itemCommonListThumbnailImageView = (ImageView) bindings[8];
        this.itemCommonListTitleTextView = (TextView) bindings[9];
        this.itemCommonListVideoTimeTextView = (TextView) bindings[10];
        // Slot 11 is wrapped in a LayoutPreparingBinding that uses the same binding component, so
        // the nested layout gets its own typed fields.
        this.layoutPreParingLayout = LayoutPreparingBinding.bind((View) bindings[11], bindingComponent);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the slot-0 tag removes the value that bind matched against; setRootTag then
        // attaches this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_common_knowledge_list_2_root, 0);
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.itemCommonListContainerLayout, 2);
        sViewsWithIds.put(R.id.itemCommonListDateTextView, 3);
        sViewsWithIds.put(R.id.itemCommonListMoreImageView, 4);
        sViewsWithIds.put(R.id.itemCommonListNameTextView, 5);
        sViewsWithIds.put(R.id.itemCommonListPublicUserImageView, 6);
        sViewsWithIds.put(R.id.itemCommonListSelectImageView, 7);
        sViewsWithIds.put(R.id.itemCommonListThumbnailImageView, 8);
        sViewsWithIds.put(R.id.itemCommonListTitleTextView, 9);
        sViewsWithIds.put(R.id.itemCommonListVideoTimeTextView, 10);
        sViewsWithIds.put(R.id.layoutPreParingLayout, 11);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 here, not 1: any nonzero value marks a pending rebind, and this value replaces
            // the constructor's -1 before requestRebind.
            this.mDirtyFlags = 16;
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

    public static ItemCommonKnowledgeList2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<ItemCommonKnowledgeList2Binding>inflate(inflater, R.layout.item_common_knowledge_list_2, root, attachToRoot);
    }

    public static ItemCommonKnowledgeList2Binding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, then runs bind's tag check on the result.
        return bind(inflater.inflate(R.layout.item_common_knowledge_list_2, null, false));
    }

    public static ItemCommonKnowledgeList2Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCommonKnowledgeList2Binding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view whose tag equals the xorDecodeText result is bound. Otherwise the
        // RuntimeException below carries the actual tag in its message.
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new ItemCommonKnowledgeList2Binding(bindingComponent, view);
        }
        throw new RuntimeException(new StringBuilder().insert(0, ViewAnimations.reverseXorString("")).append(view.getTag()).toString());
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Starts true and is cleared only by the default branch, so the return value tells the
        // caller whether the id was recognised.
        boolean variableSet = true;
        switch (variableId) {
            // Each id casts variable to one adapter type. For example, setVariable(39,
            // curationAdapter) calls setUserCurationItem and returns true, while an object of the
            // wrong type throws ClassCastException at the cast.
            case 33:
                setProfileListItem((ProfileListAdapter) variable);
                break;
            case 39:
                setUserCurationItem((UserCurationListAdapter) variable);
                break;
            case 40:
                setUserGuideItem((UserGuideAdapter) variable);
                break;
            case 41:
                setVeaverEduItem((VeaverEduDetailAdapter) variable);
                break;
            // Unknown ids, such as 7, store nothing and return false.
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are set to 0 inside the lock, so a concurrent invalidateAll either lands
            // before the reset or leaves a fresh nonzero value after it.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public void setProfileListItem(ProfileListAdapter ProfileListItem) {
        // Stores the reference; callers may set it here directly instead of through setVariable id
        // 33.
        this.mProfileListItem = ProfileListItem;
    }

    public void setUserCurationItem(UserCurationListAdapter UserCurationItem) {
        // Also reached from setVariable with id 39.
        this.mUserCurationItem = UserCurationItem;
    }

    public void setUserGuideItem(UserGuideAdapter UserGuideItem) {
        // Also reached from setVariable with id 40.
        this.mUserGuideItem = UserGuideItem;
    }

    public void setVeaverEduItem(VeaverEduDetailAdapter VeaverEduItem) {
        // Also reached from setVariable with id 41.
        this.mVeaverEduItem = VeaverEduItem;
    }
}
