/*
 * Binds the layout_event view tree and exposes sixteen of its views, from an answer EditText to a
 * see-all-answers TextView, as public final fields that callers use directly. The constructor
 * takes all seventeen views, root included, from the array that mapBindings fills using
 * sViewsWithIds. It then stores the binding on the root and calls invalidateAll. One V2EventLayout
 * variable can be set through setLayout or through setVariable with id 29, and it is only stored.
 * mDirtyFlags is 2 after invalidateAll and 0 after executeBindings, and instances come from the
 * inflate and bind factories, where bind checks the root's tag first.
 */
package com.renvenix.android.veaver.enterprise.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.player.layout.V2EventLayout;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album.ProfileAlbumContract;

import app.core.ViewAnimations;

public class LayoutEventBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    /**
     * The public view fields are filled once in the constructor from fixed array slots and never
     * reassigned.
     */
    public final EditText answerEditText;
    public final TextView answerEventCompletedTextView;
    public final ImageView changeFullSizeEventImageView;
    public final LinearLayout eventContentQuizLayout;
    public final ImageView eventDoneImageView;
    public final ImageView eventImageView;
    public final LinearLayout eventLayout;
    public final ScrollView eventTextScrollView;
    public final TextView eventTextView;
    /**
     * Holds whatever setLayout last received; null until then.
     */
    private V2EventLayout mLayout;
    private final RelativeLayout mboundView0;
    public final LinearLayout myQuizAnswerSubjectiveLayout;
    public final TextView myQuizAnswerSubjectiveTextView;
    public final LinearLayout quizMultiChoiceLayout;
    public final TextView quizQuestionTextView;
    public final View seeAllAnswerDimView;
    public final LinearLayout seeAllAnswerLayout;
    public final TextView seeAllAnswerTextView;

    public LayoutEventBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // 17 slots, indices 0 to 16, matching the seventeen entries of sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);

        // Each cast relies on the view at that id having the stated type; for example, slot 8,
        // keyed by R.id.eventTextScrollView, must be a ScrollView or the constructor throws
        // ClassCastException.
        this.answerEditText = (EditText) bindings[1];
        this.answerEventCompletedTextView = (TextView) bindings[2];
        this.changeFullSizeEventImageView = (ImageView) bindings[3];
        this.eventContentQuizLayout = (LinearLayout) bindings[4];
        this.eventDoneImageView = (ImageView) bindings[5];
        this.eventImageView = (ImageView) bindings[6];
        this.eventLayout = (LinearLayout) bindings[7];
        this.eventTextScrollView = (ScrollView) bindings[8];
        this.eventTextView = (TextView) bindings[9];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.myQuizAnswerSubjectiveLayout = (LinearLayout) bindings[10];
        this.myQuizAnswerSubjectiveTextView = (TextView) bindings[11];
        this.quizMultiChoiceLayout = (LinearLayout) bindings[12];
        this.quizQuestionTextView = (TextView) bindings[13];
        // Slot 14 is kept as a plain View, so any view type works there.
        this.seeAllAnswerDimView = (View) bindings[14];
        this.seeAllAnswerLayout = (LinearLayout) bindings[15];
        this.seeAllAnswerTextView = (TextView) bindings[16];
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // The root sits at slot 0, and the remaining ids take slots 1 to 16 in the same order the
        // constructor reads them.
        sViewsWithIds.put(R.id.layout_event_root, 0);
        sViewsWithIds.put(R.id.answerEditText, 1);
        sViewsWithIds.put(R.id.answerEventCompletedTextView, 2);
        sViewsWithIds.put(R.id.changeFullSizeEventImageView, 3);
        sViewsWithIds.put(R.id.eventContentQuizLayout, 4);
        sViewsWithIds.put(R.id.eventDoneImageView, 5);
        sViewsWithIds.put(R.id.eventImageView, 6);
        sViewsWithIds.put(R.id.eventLayout, 7);
        sViewsWithIds.put(R.id.eventTextScrollView, 8);
        sViewsWithIds.put(R.id.eventTextView, 9);
        sViewsWithIds.put(R.id.myQuizAnswerSubjectiveLayout, 10);
        sViewsWithIds.put(R.id.myQuizAnswerSubjectiveTextView, 11);
        sViewsWithIds.put(R.id.quizMultiChoiceLayout, 12);
        sViewsWithIds.put(R.id.quizQuestionTextView, 13);
        sViewsWithIds.put(R.id.seeAllAnswerDimView, 14);
        sViewsWithIds.put(R.id.seeAllAnswerLayout, 15);
        sViewsWithIds.put(R.id.seeAllAnswerTextView, 16);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 2 and asks for a pass; hasPendingBindings stays true until
            // executeBindings runs.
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

    public static LayoutEventBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<LayoutEventBinding>inflate(inflater, R.layout.layout_event, root, attachToRoot);
    }

    public static LayoutEventBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.layout_event, null, false));
    }

    public static LayoutEventBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutEventBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a view carrying the expected tag; otherwise the RuntimeException message
        // includes the tag that was found.
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new LayoutEventBinding(bindingComponent, view);
        }
        throw new RuntimeException(new StringBuilder().insert(0, ViewAnimations.reverseXorString("")).append(view.getTag()).toString());
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 29 takes a V2EventLayout, and a value of another type throws ClassCastException;
            // other ids return false.
            case 29:
                setLayout((V2EventLayout) variable);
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
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public void setLayout(V2EventLayout Layout) {
        // Stores the reference without changing mDirtyFlags or scheduling a rebind.
        this.mLayout = Layout;
    }
}
