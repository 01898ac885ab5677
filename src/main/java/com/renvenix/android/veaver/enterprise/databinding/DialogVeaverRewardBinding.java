/*
 * Holds typed references to the dialog_veaver_reward layout: a root RelativeLayout plus date,
 * more, reward and cancel TextViews and two ImageViews. All are resolved once in the constructor
 * through a seven-entry id table. Instances come from inflate or bind, and bind constructs only
 * when the root view's tag equals a decoded string. A VeaverRewardDialog can be stored under
 * variable id 5, but executeBindings updates no view and only clears the pending flags that
 * invalidateAll sets.
 */
package com.renvenix.android.veaver.enterprise.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.common.sharedialog.VeaverRewardDialog;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album.ProfileAlbumContract;

import app.core.ViewAnimations;

public class DialogVeaverRewardBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    /**
     * Written by setDialog; nothing in this class reads it.
     */
    private VeaverRewardDialog mDialog;
    private final RelativeLayout mboundView0;
    public final TextView userLevelRewardDateTextView;
    public final ImageView userLevelRewardImageView;
    public final TextView userLevelRewardMoreTextView;
    public final TextView userLevelRewardTextView;
    public final ImageView userLevelRewardTitleImageView;
    /**
     * Uses the same id name as the cancel view of the ranking dialog layout, but it is looked up
     * only within this layout's tree.
     */
    public final TextView veaverRankingCancelTextView;

    public DialogVeaverRewardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Seven slots in sViewsWithIds order: 0 the root, then date text, reward image, more text,
        // reward text, title image and cancel text at 1 to 6.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);

        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root tag that bind checked, before setRootTag records this binding on the
        // view.
        this.mboundView0.setTag(null);
        this.userLevelRewardDateTextView = (TextView) bindings[1];
        this.userLevelRewardImageView = (ImageView) bindings[2];
        this.userLevelRewardMoreTextView = (TextView) bindings[3];
        this.userLevelRewardTextView = (TextView) bindings[4];
        this.userLevelRewardTitleImageView = (ImageView) bindings[5];
        this.veaverRankingCancelTextView = (TextView) bindings[6];
        setRootTag(root);
        // Overwrites the initial -1 with 2 and schedules a first pass, so hasPendingBindings is
        // true until that pass runs.
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_veaver_reward_root, 0);
        sViewsWithIds.put(R.id.userLevelRewardDateTextView, 1);
        sViewsWithIds.put(R.id.userLevelRewardImageView, 2);
        sViewsWithIds.put(R.id.userLevelRewardMoreTextView, 3);
        sViewsWithIds.put(R.id.userLevelRewardTextView, 4);
        sViewsWithIds.put(R.id.userLevelRewardTitleImageView, 5);
        sViewsWithIds.put(R.id.veaverRankingCancelTextView, 6);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier flag bits with 2 rather than adding to them.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag counts as pending; only executeBindings resets it to 0.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public static DialogVeaverRewardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil inflates this layout id and attaches it to root only when attachToRoot
        // is true.
        return DataBindingUtil.<DialogVeaverRewardBinding>inflate(inflater, R.layout.dialog_veaver_reward, root, attachToRoot);
    }

    public static DialogVeaverRewardBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the tree is created detached and then checked by bind.
        return bind(inflater.inflate(R.layout.dialog_veaver_reward, null, false));
    }

    public static DialogVeaverRewardBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogVeaverRewardBinding bind(View view, DataBindingComponent bindingComponent) {
        // The binding is built only for a tag equal to the decoded string; a null tag fails the
        // equals check.
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new DialogVeaverRewardBinding(bindingComponent, view);
        }
        // A mismatching tag raises a RuntimeException whose message ends with the tag that was
        // found.
        throw new RuntimeException(new StringBuilder().insert(0, ViewAnimations.reverseXorString("")).append(view.getTag()).toString());
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 5 is cast to VeaverRewardDialog, and a wrong type throws ClassCastException;
        // every other id returns false with nothing stored.
        boolean variableSet = true;
        switch (variableId) {
            case 5:
                setDialog((VeaverRewardDialog) variable);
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
            // The pass reads and clears the flags under the lock and does nothing else.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public void setDialog(VeaverRewardDialog Dialog) {
        // Only stores the reference; mDirtyFlags and rebind scheduling are left alone.
        this.mDialog = Dialog;
    }
}
