/*
 * Binds the preparing layout and accepts seven adapter variables, each stored by its own setter.
 * setVariable dispatches by id to those setters. None of the setters touches the dirty flags, and
 * executeBindings only clears them, so storing a variable changes no view. The root is exposed as
 * the public layoutPreparing field, and the content LinearLayout is the only other mapped view.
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
import android.widget.RelativeLayout;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.home.adapter.UserCurationListAdapter;
import com.renvenix.android.veaver.enterprise.scene.home.byme.adapter.ByMeListAdapter;
import com.renvenix.android.veaver.enterprise.scene.home.tome.adapter.ToMeListAdapter;
import com.renvenix.android.veaver.enterprise.scene.profile.adpter.ProfileListAdapter;
import com.renvenix.android.veaver.enterprise.scene.profile.edu.detail.adapter.VeaverEduDetailAdapter;
import com.renvenix.android.veaver.enterprise.scene.profile.folderdetail.adapter.FolderDetailListAdapter;
import com.renvenix.android.veaver.enterprise.scene.profile.setting.userguide.adapter.UserGuideAdapter;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album.ProfileAlbumContract;

import app.core.ViewAnimations;

public class LayoutPreparingBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * invalidateAll stores 128 here, and no setter adds bits, so 128 and 0 are the only values
     * after construction.
     */
    private long mDirtyFlags;
    private ByMeListAdapter mByMeItem;
    private FolderDetailListAdapter mFolderDetailItem;
    /**
     * Public handle to the root view, unlike the other bindings here, which keep their root
     * private.
     */
    public final RelativeLayout layoutPreparing;
    public final LinearLayout layoutPreparingContentLayout;
    private ProfileListAdapter mProfileListItem;
    private ToMeListAdapter mToMeItem;
    private UserCurationListAdapter mUserCurationItem;
    private UserGuideAdapter mUserGuideItem;
    private VeaverEduDetailAdapter mVeaverEduItem;

    public LayoutPreparingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Two slots: the root at 0 and the content layout at 1.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);

        this.layoutPreparing = (RelativeLayout) bindings[0];
        // The root is reached through the public field, and its tag is cleared before setRootTag
        // runs.
        this.layoutPreparing.setTag(null);
        this.layoutPreparingContentLayout = (LinearLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_preparing, 0);
        sViewsWithIds.put(R.id.layoutPreParingLayout, 0);
        sViewsWithIds.put(R.id.preparingLayout, 0);
        sViewsWithIds.put(R.id.preparingLayout, 0);
        sViewsWithIds.put(R.id.preparingLayout, 0);
        // The content layout is the only id mapped to slot 1, which matches the cast in the
        // constructor.
        sViewsWithIds.put(R.id.layout_preparing_content_layout, 1);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Keeps hasPendingBindings true from here until the next executeBindings.
            this.mDirtyFlags = 128;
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

    public static LayoutPreparingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<LayoutPreparingBinding>inflate(inflater, R.layout.layout_preparing, root, attachToRoot);
    }

    public static LayoutPreparingBinding inflate(LayoutInflater inflater) {
        // Inflates detached and then checks the root's tag through bind.
        return bind(inflater.inflate(R.layout.layout_preparing, null, false));
    }

    public static LayoutPreparingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutPreparingBinding bind(View view, DataBindingComponent bindingComponent) {
        // Construction needs the tag to equal the decoded string; otherwise the exception message
        // ends with the tag that was found.
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new LayoutPreparingBinding(bindingComponent, view);
        }
        throw new RuntimeException(new StringBuilder().insert(0, ViewAnimations.reverseXorString("")).append(view.getTag()).toString());
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Seven ids are recognised. For example, id 33 goes to setProfileListItem and returns
        // true, while an id such as 5 falls to default and returns false; a value of the wrong
        // type for a known id throws ClassCastException.
        boolean variableSet = true;
        switch (variableId) {
            case 4:
                setByMeItem((ByMeListAdapter) variable);
                break;
            case 7:
                setFolderDetailItem((FolderDetailListAdapter) variable);
                break;
            case 33:
                setProfileListItem((ProfileListAdapter) variable);
                break;
            case 38:
                setToMeItem((ToMeListAdapter) variable);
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
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // Clears the flags under the lock and binds nothing, since no view depends on the seven
        // adapters.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Each setter here only assigns its field: no flag bit is set and no rebind is requested.
     */
    public void setByMeItem(ByMeListAdapter ByMeItem) {
        this.mByMeItem = ByMeItem;
    }

    public void setFolderDetailItem(FolderDetailListAdapter FolderDetailItem) {
        this.mFolderDetailItem = FolderDetailItem;
    }

    public void setProfileListItem(ProfileListAdapter ProfileListItem) {
        this.mProfileListItem = ProfileListItem;
    }

    public void setToMeItem(ToMeListAdapter ToMeItem) {
        this.mToMeItem = ToMeItem;
    }

    public void setUserCurationItem(UserCurationListAdapter UserCurationItem) {
        this.mUserCurationItem = UserCurationItem;
    }

    public void setUserGuideItem(UserGuideAdapter UserGuideItem) {
        this.mUserGuideItem = UserGuideItem;
    }

    public void setVeaverEduItem(VeaverEduDetailAdapter VeaverEduItem) {
        this.mVeaverEduItem = VeaverEduItem;
    }
}
