/*
 * Binds the layout_comment_multi view tree, whose root is a LinearLayout, and exposes eighteen
 * child views as public final fields. It also has one variable of type CommentMultiLayout. The
 * static factories inflate or wrap a view and always end in the constructor, where mapBindings
 * fills nineteen slots that the static id map assigns in order. setVariable passes id 29 to
 * setLayout, which only stores the object. The dirty flags live under the instance lock: they
 * start non-zero, invalidateAll sets them to 2, and executeBindings resets them to 0.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.player.layout.CommentMultiLayout;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album.ProfileAlbumContract;

import app.core.ViewAnimations;

public class LayoutCommentMultiBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    /**
     * Each public view field is final and assigned once in the constructor from slots 1 through
     * 18.
     */
    public final LinearLayout commentAddedFileImageLinearLayout;
    public final Button commentAddFileButton;
    public final TextView commentAddFileTextView;
    public final ImageView commentAddImageButton;
    public final RecyclerView commentAddImageRecyclerView;
    public final TextView commentAddImageTextView;
    public final Button commentAddKnowButton;
    public final View commentAddKnowContainerView;
    public final TextView commentAddKnowTextView;
    public final View commentAddMarginView;
    public final LinearLayout commentBottomLinearLayout;
    public final TextView commentDoneTextView;
    /**
     * Field names are kept exactly as they match the view ids in the layout, including their
     * spelling.
     */
    public final ImageView commentFileIamgeOnoffImageView;
    public final RelativeLayout commentFileIamgeOnoffRelativeLayout;
    public final EditText commentMultiEditText;
    public final ImageView commentMultiFileDelImageView;
    public final ImageView commentMultiFileImageView;
    public final ImageView commentQuestionImageView;
    /**
     * Assigned only by setLayout. No view update in this class reads it.
     */
    private CommentMultiLayout mLayout;
    /**
     * Slot 0, and here a LinearLayout, so the layout's root element must be of that type or the
     * cast fails.
     */
    private final LinearLayout mboundView0;

    public LayoutCommentMultiBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Nineteen slots are the root plus eighteen children. The last index used is 18, for
        // commentQuestionImageView, so the count 19 is the smallest value that fits.
        Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);

        // Slot numbers follow the static map. For example, commentAddFileButton is mapped to 2 and
        // is read from bindings[2].
        this.commentAddedFileImageLinearLayout = (LinearLayout) bindings[1];
        this.commentAddFileButton = (Button) bindings[2];
        this.commentAddFileTextView = (TextView) bindings[3];
        this.commentAddImageButton = (ImageView) bindings[4];
        this.commentAddImageRecyclerView = (RecyclerView) bindings[5];
        this.commentAddImageTextView = (TextView) bindings[6];
        this.commentAddKnowButton = (Button) bindings[7];
        // Cast only to View, so the layout may declare any view type under this id.
        this.commentAddKnowContainerView = (View) bindings[8];
        this.commentAddKnowTextView = (TextView) bindings[9];
        // Also a plain View, so any view type is accepted for this id.
        this.commentAddMarginView = (View) bindings[10];
        this.commentBottomLinearLayout = (LinearLayout) bindings[11];
        this.commentDoneTextView = (TextView) bindings[12];
        this.commentFileIamgeOnoffImageView = (ImageView) bindings[13];
        this.commentFileIamgeOnoffRelativeLayout = (RelativeLayout) bindings[14];
        // Slot 15 must be an EditText or this cast throws ClassCastException.
        this.commentMultiEditText = (EditText) bindings[15];
        this.commentMultiFileDelImageView = (ImageView) bindings[16];
        this.commentMultiFileImageView = (ImageView) bindings[17];
        this.commentQuestionImageView = (ImageView) bindings[18];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag of the slot-0 view before the binding registers itself on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    static {
        // Runs once per class load, before any constructor reads sViewsWithIds through
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        // The root id takes slot 0. Every later put assigns the next index, up to 18.
        sViewsWithIds.put(R.id.layout_comment_multi_root, 0);
        sViewsWithIds.put(R.id.commentAddedFileImageLinearLayout, 1);
        sViewsWithIds.put(R.id.commentAddFileButton, 2);
        sViewsWithIds.put(R.id.commentAddFileTextView, 3);
        sViewsWithIds.put(R.id.commentAddImageButton, 4);
        sViewsWithIds.put(R.id.commentAddImageRecyclerView, 5);
        sViewsWithIds.put(R.id.commentAddImageTextView, 6);
        sViewsWithIds.put(R.id.commentAddKnowButton, 7);
        sViewsWithIds.put(R.id.commentAddKnowContainerView, 8);
        sViewsWithIds.put(R.id.commentAddKnowTextView, 9);
        sViewsWithIds.put(R.id.commentAddMarginView, 10);
        sViewsWithIds.put(R.id.commentBottomLinearLayout, 11);
        sViewsWithIds.put(R.id.commentDoneTextView, 12);
        sViewsWithIds.put(R.id.commentFileIamgeOnoffImageView, 13);
        sViewsWithIds.put(R.id.commentFileIamgeOnoffRelativeLayout, 14);
        sViewsWithIds.put(R.id.commentMultiEditText, 15);
        sViewsWithIds.put(R.id.commentMultiFileDelImageView, 16);
        sViewsWithIds.put(R.id.commentMultiFileImageView, 17);
        // Adding a view means adding a put here with a new index, a matching field assignment and
        // a larger slot count in the constructor.
        sViewsWithIds.put(R.id.commentQuestionImageView, 18);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 2 is non-zero, so the binding stays pending until executeBindings clears
            // it.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // For example, this returns true after construction, when the flags are 2, and false
            // after executeBindings, when they are 0.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public static LayoutCommentMultiBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil inflates R.layout.layout_comment_multi and creates the binding class for
        // it.
        return DataBindingUtil.<LayoutCommentMultiBinding>inflate(inflater, R.layout.layout_comment_multi, root, attachToRoot);
    }

    public static LayoutCommentMultiBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false gives a detached tree, which is then checked and
        // bound.
        return bind(inflater.inflate(R.layout.layout_comment_multi, null, false));
    }

    public static LayoutCommentMultiBinding bind(View view) {
        // Relies on whatever default component DataBindingUtil currently holds.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutCommentMultiBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view whose tag equals the xorDecodeText result is bound. Otherwise the method
        // throws.
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new LayoutCommentMultiBinding(bindingComponent, view);
        }
        // The exception text is the prefix with the view's actual tag appended at the end.
        throw new RuntimeException(new StringBuilder().insert(0, ViewAnimations.reverseXorString("")).append(view.getTag()).toString());
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are zero observable fields, so a rebind is never requested from here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Starts true and falls to false only in the default branch.
        boolean variableSet = true;
        switch (variableId) {
            // Id 29 sets the layout variable. An object of another type throws ClassCastException,
            // and null is stored as is.
            case 29:
                setLayout((CommentMultiLayout) variable);
                break;
            default:
                // Unknown ids leave the binding untouched and return false.
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Resets the pending state under the lock. No view is changed from mLayout here.
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Keeps the reference without marking the binding dirty or scheduling a rebind.
     */
    public void setLayout(CommentMultiLayout Layout) {
        this.mLayout = Layout;
    }
}
