/*
 * Maps the seven identified views of the item_card_quiz_play layout to fields, with the root kept
 * private as mboundView0, and holds a DataSetAdapter variable. Instances come from inflate or
 * bind, which accept only a view carrying the expected tag. The static block gives each id a slot,
 * and the constructor casts the slots returned by mapBindings to their view types. The instance
 * lock guards a dirty-flag long: invalidateAll raises it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports it.
 */
package com.renvenix.android.veaver.enterprise.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.player.adapter.DataSetAdapter;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album.ProfileAlbumContract;

import app.core.ViewAnimations;

public class ItemCardQuizPlayBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Several ids differ from their field names, for example R.id.quizQuestion_TextView feeds
     * quizQuestionTextView. Renaming an id means changing this table.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero while a rebind is pending. It is only touched under the instance lock.
     */
    private long mDirtyFlags;
    public final EditText answerEditText;
    public final RelativeLayout cardBoardTitleRelativeLayout;
    public final TextView quizQuestionTextView;
    public final LinearLayout quizAnswerMultiChoiceLayout;
    public final TextView quizConfirmTextView;
    public final TextView seeAllAnswerTextView;
    private DataSetAdapter mItem;
    /**
     * The layout root itself, occupying slot 0.
     */
    private final RelativeLayout mboundView0;

    public ItemCardQuizPlayBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Example: R.id.answerEditText is in slot 1, so bindings[1] is cast to EditText. The 7
        // must cover the highest slot, 6.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);

        this.answerEditText = (EditText) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the plain tag that bind() matched on, now that this binding owns the root.
        this.mboundView0.setTag(null);
        this.cardBoardTitleRelativeLayout = (RelativeLayout) bindings[2];
        this.quizQuestionTextView = (TextView) bindings[3];
        this.quizAnswerMultiChoiceLayout = (LinearLayout) bindings[4];
        this.quizConfirmTextView = (TextView) bindings[5];
        this.seeAllAnswerTextView = (TextView) bindings[6];
        setRootTag(root);
        // Sets the pending value over the initial -1 and schedules the first rebind.
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_card_quiz_play_root, 0);
        sViewsWithIds.put(R.id.answerEditText, 1);
        sViewsWithIds.put(R.id.cardBoardTitleRelativeLayout, 2);
        sViewsWithIds.put(R.id.quizQuestion_TextView, 3);
        sViewsWithIds.put(R.id.quizAnswerMultiChoice_Layout, 4);
        sViewsWithIds.put(R.id.quizConfirm_TextView, 5);
        sViewsWithIds.put(R.id.seeAllAnswer_TextView, 6);
    }

    @Override
    public void invalidateAll() {
        // The lock ensures a concurrent executeBindings either sees the new flag or runs before
        // it.
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true whenever the flags are nonzero, from invalidateAll until the next
        // executeBindings.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public static ItemCardQuizPlayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<ItemCardQuizPlayBinding>inflate(inflater, R.layout.item_card_quiz_play, root, attachToRoot);
    }

    public static ItemCardQuizPlayBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and then applies the same tag check as bind.
        return bind(inflater.inflate(R.layout.item_card_quiz_play, null, false));
    }

    public static ItemCardQuizPlayBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCardQuizPlayBinding bind(View view, DataBindingComponent bindingComponent) {
        // Succeeds only when the view tag equals the decoded expected string. Otherwise it throws
        // a RuntimeException with a decoded prefix and the actual tag, which includes the null tag
        // left on a root that was already bound.
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new ItemCardQuizPlayBinding(bindingComponent, view);
        }
        throw new RuntimeException(new StringBuilder().insert(0, ViewAnimations.reverseXorString("")).append(view.getTag()).toString());
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts id 28 only, casting the value to DataSetAdapter. Every other id yields false.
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
        // Zeroes the flags under the lock so hasPendingBindings becomes false. No view is written.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Stores the reference alone. No flag is set and no rebind is requested.
     */
    public void setItem(DataSetAdapter Item) {
        this.mItem = Item;
    }
}
