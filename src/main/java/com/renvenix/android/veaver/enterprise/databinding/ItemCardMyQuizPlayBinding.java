/*
 * Binds the eight identified views of the item_card_my_quiz_play layout to public fields and keeps
 * one DataSetAdapter variable. A caller gets an instance from inflate or bind, and bind rejects
 * views whose tag does not match. The constructor hands the static id-to-slot table to mapBindings
 * and casts each returned slot to its field type. Pending work is tracked by one long under the
 * instance lock: invalidateAll sets it nonzero and requests a rebind, executeBindings zeroes it,
 * and hasPendingBindings reports whether it is nonzero.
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
import android.widget.TextView;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.player.adapter.DataSetAdapter;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album.ProfileAlbumContract;

import app.core.ViewAnimations;

public class ItemCardMyQuizPlayBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled in the static block with slots 0 to 7. These must match the size 8 and the casts in
     * the constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Any nonzero value counts as pending for hasPendingBindings.
     */
    private long mDirtyFlags;
    public final LinearLayout cardBoardTitleLayout;
    public final RelativeLayout cardBoardTitleRelativeLayout;
    private DataSetAdapter mItem;
    public final LinearLayout marginLayout;
    public final LinearLayout myQuizAnswerMultiChoiceLayout;
    public final TextView myQuizAnswerQuestionTextView;
    public final LinearLayout myQuizAnswerSubjectiveLayout;
    public final TextView myQuizAnswerSubjectiveTextView;
    public final TextView mySeeAllAnswerTextView;

    public ItemCardMyQuizPlayBinding(DataBindingComponent bindingComponent, View root) {
        // Passing 0 here means no observable fields, so onFieldChange never has anything to
        // report.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Example: R.id.myQuizAnswerSubjectiveTextView sits in slot 6, so bindings[6] is cast to
        // TextView for myQuizAnswerSubjectiveTextView. If an id is missing from the layout, its
        // slot stays null.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);

        this.cardBoardTitleLayout = (LinearLayout) bindings[0];
        // Removes the root's plain tag, the string that bind() checked, once the root is claimed.
        this.cardBoardTitleLayout.setTag(null);
        this.cardBoardTitleRelativeLayout = (RelativeLayout) bindings[1];
        this.marginLayout = (LinearLayout) bindings[2];
        this.myQuizAnswerMultiChoiceLayout = (LinearLayout) bindings[3];
        this.myQuizAnswerQuestionTextView = (TextView) bindings[4];
        this.myQuizAnswerSubjectiveLayout = (LinearLayout) bindings[5];
        this.myQuizAnswerSubjectiveTextView = (TextView) bindings[6];
        this.mySeeAllAnswerTextView = (TextView) bindings[7];
        setRootTag(root);
        // Overwrites the initial -1 with the pending value and schedules the first rebind.
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardBoardTitleLayout, 0);
        sViewsWithIds.put(R.id.cardBoardTitleRelativeLayout, 1);
        sViewsWithIds.put(R.id.marginLayout, 2);
        sViewsWithIds.put(R.id.myQuizAnswerMultiChoiceLayout, 3);
        sViewsWithIds.put(R.id.myQuizAnswerQuestionTextView, 4);
        sViewsWithIds.put(R.id.myQuizAnswerSubjectiveLayout, 5);
        sViewsWithIds.put(R.id.myQuizAnswerSubjectiveTextView, 6);
        sViewsWithIds.put(R.id.mySeeAllAnswerTextView, 7);
    }

    @Override
    public void invalidateAll() {
        // Writing the flag under the lock before requestRebind lets the later executeBindings see
        // the change.
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true until executeBindings has run since the last invalidateAll.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public static ItemCardMyQuizPlayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<ItemCardMyQuizPlayBinding>inflate(inflater, R.layout.item_card_my_quiz_play, root, attachToRoot);
    }

    public static ItemCardMyQuizPlayBinding inflate(LayoutInflater inflater) {
        // No parent is passed, so parent layout params are ignored. The result goes through the
        // same tag check as bind.
        return bind(inflater.inflate(R.layout.item_card_my_quiz_play, null, false));
    }

    public static ItemCardMyQuizPlayBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCardMyQuizPlayBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged with the expected decoded string passes. Another layout's view, or
        // one whose tag was already cleared to null, leads to a RuntimeException naming the tag it
        // found.
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new ItemCardMyQuizPlayBinding(bindingComponent, view);
        }
        throw new RuntimeException(new StringBuilder().insert(0, ViewAnimations.reverseXorString("")).append(view.getTag()).toString());
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the constructor registered no observable fields.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 28 is the only variable here. Other ids return false, and a value of the wrong type
        // fails the DataSetAdapter cast.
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
        // Clears the pending flags under the lock. No view is updated here.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Keeps the reference only. It neither sets dirty flags nor calls requestRebind.
     */
    public void setItem(DataSetAdapter Item) {
        this.mItem = Item;
    }
}
