/*
 * Binds the vote-card fragment layout to typed fields for its title editor, answer lists, option
 * checkboxes and limit date and time views. The constructor fills an 11-slot array through
 * mapBindings, using the id table built in the static block, and casts each slot into its field.
 * There are no binding variables, so executeBindings only clears the dirty mask that invalidateAll
 * sets to 1. Instances come from the static inflate and bind methods; bind checks the view tag and
 * throws on a mismatch.
 */
package com.renvenix.android.veaver.enterprise.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.layout.base.TitleBarLayout;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album.ProfileAlbumContract;

import app.core.ViewAnimations;

public class FragmentMakerVideoAddCardVoteBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Guarded by the lock on this; nonzero means a rebind is pending, zero means none.
     */
    private long mDirtyFlags;
    public final TextView makerVideoVoteLimitDateTextView;
    public final TextView makerVideoVoteLimitTimeTextView;
    public final TitleBarLayout titleBarLayout;
    public final EditText makerVideoVoteTitleEditText;
    public final LinearLayout makerVideoVoteAnswerListLayout;
    public final LinearLayout makerVideoVoteAddAnswerLayout;
    public final CheckBox makerVideoVoteMultipleCheckBox;
    public final CheckBox makerVideoVoteAnonymousCheckBox;
    public final CheckBox makerVideoVoteAddAnswerCheckBox;
    public final LinearLayout makerVideoVoteLimitLayout;
    private final RelativeLayout mboundView0;

    public FragmentMakerVideoAddCardVoteBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The all-ones start value lasts only until invalidateAll below sets 1.
        this.mDirtyFlags = -1;
        // The count 11 covers slots 0 to 10. Fields are read straight from these slots, so a
        // layout id missing here yields a null field, not an error.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);

        this.makerVideoVoteLimitDateTextView = (TextView) bindings[1];
        this.makerVideoVoteLimitTimeTextView = (TextView) bindings[2];
        this.titleBarLayout = (TitleBarLayout) bindings[3];
        this.makerVideoVoteTitleEditText = (EditText) bindings[4];
        this.makerVideoVoteAnswerListLayout = (LinearLayout) bindings[5];
        this.makerVideoVoteAddAnswerLayout = (LinearLayout) bindings[6];
        this.makerVideoVoteMultipleCheckBox = (CheckBox) bindings[7];
        this.makerVideoVoteAnonymousCheckBox = (CheckBox) bindings[8];
        this.makerVideoVoteAddAnswerCheckBox = (CheckBox) bindings[9];
        this.makerVideoVoteLimitLayout = (LinearLayout) bindings[10];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root view's own tag is cleared; setRootTag then stores this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_maker_video_add_card_vote_root, 0);
        sViewsWithIds.put(R.id.makerVideoVoteLimitDateTextView, 1);
        sViewsWithIds.put(R.id.makerVideoVoteLimitTimeTextView, 2);
        sViewsWithIds.put(R.id.titleBar_Layout, 3);
        sViewsWithIds.put(R.id.makerVideoVoteTitle_editText, 4);
        sViewsWithIds.put(R.id.makerVideoVoteAnswerList_layout, 5);
        sViewsWithIds.put(R.id.makerVideoVoteAddAnswer_layout, 6);
        sViewsWithIds.put(R.id.makerVideoVoteMultiple_checkBox, 7);
        sViewsWithIds.put(R.id.makerVideoVoteAnonymous_checkBox, 8);
        sViewsWithIds.put(R.id.makerVideoVoteAddAnswer_checkBox, 9);
        sViewsWithIds.put(R.id.makerVideoVoteLimit_layout, 10);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the mask instead of ORing, so repeated calls simply leave it at 1.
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

    public static FragmentMakerVideoAddCardVoteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate inflates the layout resource into root when attachToRoot is true
        // and returns the binding for its root view.
        return DataBindingUtil.<FragmentMakerVideoAddCardVoteBinding>inflate(inflater, R.layout.fragment_maker_video_add_card_vote, root, attachToRoot);
    }

    public static FragmentMakerVideoAddCardVoteBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, then goes through the same tag check as
        // bind(View).
        return bind(inflater.inflate(R.layout.fragment_maker_video_add_card_vote, null, false));
    }

    public static FragmentMakerVideoAddCardVoteBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMakerVideoAddCardVoteBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a tag equal to the decoded text constructs the binding; a null or different tag
        // leads to the exception below.
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new FragmentMakerVideoAddCardVoteBinding(bindingComponent, view);
        }
        // The thrown message ends with the offending tag, or null when the view had none.
        throw new RuntimeException(new StringBuilder().insert(0, ViewAnimations.reverseXorString("")).append(view.getTag()).toString());
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id with false because this layout declares no variables.
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is cleared under the lock and no view properties change, so hasPendingBindings
        // turns false after this call.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }
}
