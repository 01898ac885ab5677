/*
 * Holds typed references to the dialog_veaver_ranking_list layout: a root RelativeLayout, a cancel
 * TextView and a RecyclerView, resolved once from a three-entry id table in the constructor.
 * Instances come from inflate or bind, and bind only succeeds when the root's tag matches a
 * decoded string. A VeaverRankingDialog can be attached under variable id 5, but executeBindings
 * writes nothing to the views and only resets the dirty flags.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.common.sharedialog.VeaverRankingDialog;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album.ProfileAlbumContract;

import app.core.ViewAnimations;

public class DialogVeaverRankingListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    /**
     * Set by setDialog or setVariable; no method in this class reads it.
     */
    private VeaverRankingDialog mDialog;
    private final RelativeLayout mboundView0;
    public final TextView veaverRankingCancelTextView;
    /**
     * Only the reference is held here; nothing in this class sets an adapter or layout manager on
     * it.
     */
    public final RecyclerView veaverRankingRecyclerView;

    public DialogVeaverRankingListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Three slots: 0 is the root, 1 the cancel text and 2 the RecyclerView, following
        // sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);

        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag that bind matched before the binding is recorded on the root below.
        this.mboundView0.setTag(null);
        this.veaverRankingCancelTextView = (TextView) bindings[1];
        this.veaverRankingRecyclerView = (RecyclerView) bindings[2];
        setRootTag(root);
        // Replaces the initial -1 flags with 2 and schedules the first pass.
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_veaver_ranking_list_root, 0);
        sViewsWithIds.put(R.id.veaverRankingCancelTextView, 1);
        sViewsWithIds.put(R.id.veaverRankingRecyclerView, 2);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means a pass is pending; executeBindings sets it back to 0.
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

    public static DialogVeaverRankingListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<DialogVeaverRankingListBinding>inflate(inflater, R.layout.dialog_veaver_ranking_list, root, attachToRoot);
    }

    public static DialogVeaverRankingListBinding inflate(LayoutInflater inflater) {
        // Inflates detached from any parent and then applies the same tag check as bind.
        return bind(inflater.inflate(R.layout.dialog_veaver_ranking_list, null, false));
    }

    public static DialogVeaverRankingListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogVeaverRankingListBinding bind(View view, DataBindingComponent bindingComponent) {
        // A tag that is null or different from the decoded string skips construction.
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new DialogVeaverRankingListBinding(bindingComponent, view);
        }
        // The exception message is a decoded prefix followed by the tag that was actually found.
        throw new RuntimeException(new StringBuilder().insert(0, ViewAnimations.reverseXorString("")).append(view.getTag()).toString());
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 5 is accepted, and its value is cast to VeaverRankingDialog; any other id leaves
        // the binding unchanged and returns false.
        boolean variableSet = true;
        switch (variableId) {
            case 5:
                setDialog((VeaverRankingDialog) variable);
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
            // Clearing the flags under the lock is the whole pass, since no view depends on
            // mDialog.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public void setDialog(VeaverRankingDialog Dialog) {
        // Stores the dialog without marking the binding dirty, so no pass is scheduled.
        this.mDialog = Dialog;
    }
}
