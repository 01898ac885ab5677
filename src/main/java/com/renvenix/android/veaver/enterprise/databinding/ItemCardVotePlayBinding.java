/*
 * Wraps the eight identified views of the item_card_vote_play layout, including an EditText, a
 * question text, an answer container and confirm and add-answer texts, keeping the root private.
 * One DataSetAdapter variable is held. The factories reach the constructor only through bind's tag
 * check. The constructor feeds the static id-to-slot table to mapBindings and casts each returned
 * slot. A lock-guarded dirty-flag long links invalidateAll, executeBindings and
 * hasPendingBindings.
 */
package com.renvenix.android.veaver.enterprise.databinding;

import android.widget.LinearLayout;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.player.adapter.DataSetAdapter;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album.ProfileAlbumContract;

import app.core.ViewAnimations;

public class ItemCardVotePlayBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 0 to 7, within the size 8 used by the constructor. Ids such as R.id.voteAnswer_Layout
     * differ from their field names.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Any nonzero value means a rebind is pending.
     */
    private long mDirtyFlags;
    private DataSetAdapter mItem;
    /**
     * The layout root, slot 0.
     */
    private final RelativeLayout mboundView0;
    public final TextView seeAllVoteTextView;
    public final EditText voteEditText;
    public final RelativeLayout cardBoardTitleRelativeLayout;
    public final TextView voteQuestionTextView;
    public final LinearLayout voteAnswerLayout;
    public final TextView voteAddAnswerTextView;
    public final TextView voteConfirmTextView;

    public ItemCardVotePlayBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Example: R.id.voteAnswer_Layout has slot 5, so bindings[5] is cast to LinearLayout for
        // voteAnswerLayout. A missing id leaves that field null.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);

        this.mboundView0 = (RelativeLayout) bindings[0];
        // Removes the plain tag bind() checked, since the root is now claimed.
        this.mboundView0.setTag(null);
        this.seeAllVoteTextView = (TextView) bindings[1];
        this.voteEditText = (EditText) bindings[2];
        this.cardBoardTitleRelativeLayout = (RelativeLayout) bindings[3];
        this.voteQuestionTextView = (TextView) bindings[4];
        this.voteAnswerLayout = (LinearLayout) bindings[5];
        this.voteAddAnswerTextView = (TextView) bindings[6];
        this.voteConfirmTextView = (TextView) bindings[7];
        setRootTag(root);
        // Writes the pending value over -1 and schedules the initial rebind.
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_card_vote_play_root, 0);
        sViewsWithIds.put(R.id.seeAllVoteTextView, 1);
        sViewsWithIds.put(R.id.voteEditText, 2);
        sViewsWithIds.put(R.id.cardBoardTitleRelativeLayout, 3);
        sViewsWithIds.put(R.id.voteQuestion_TextView, 4);
        sViewsWithIds.put(R.id.voteAnswer_Layout, 5);
        sViewsWithIds.put(R.id.voteAddAnswer_TextView, 6);
        sViewsWithIds.put(R.id.voteConfirm_TextView, 7);
    }

    @Override
    public void invalidateAll() {
        // Updating under the lock before requestRebind keeps the flag visible to executeBindings.
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true between invalidateAll and the next executeBindings.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public static ItemCardVotePlayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<ItemCardVotePlayBinding>inflate(inflater, R.layout.item_card_vote_play, root, attachToRoot);
    }

    public static ItemCardVotePlayBinding inflate(LayoutInflater inflater) {
        // Parentless inflation followed by the same tag validation as bind.
        return bind(inflater.inflate(R.layout.item_card_vote_play, null, false));
    }

    public static ItemCardVotePlayBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCardVotePlayBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged with the decoded expected string is wrapped. A different or null tag
        // raises a RuntimeException that appends the actual tag.
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new ItemCardVotePlayBinding(bindingComponent, view);
        }
        throw new RuntimeException(new StringBuilder().insert(0, ViewAnimations.reverseXorString("")).append(view.getTag()).toString());
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is tracked.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Handles id 28 only, casting the value to DataSetAdapter. Unknown ids return false.
        boolean variableSet = true;
        switch (variableId) {
            case 28:
                setItem((DataSetAdapter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // Resets the flags to 0 under the lock. No view is modified.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Stores the reference without setting flags or requesting a rebind.
     */
    public void setItem(DataSetAdapter Item) {
        this.mItem = Item;
    }
}
