/*
 * Holds direct references to the root and six views of the fragment_quiz_result layout: answer and
 * quiz text views, two answer layouts, a RecyclerView and a title bar. It keeps a
 * QuizResultFragment set through setVariable or setFragment. The inflate and bind methods lead to
 * the constructor, which fills the views from the mapBindings array indexed by sViewsWithIds and
 * then marks the binding dirty. The mDirtyFlags field is guarded by the instance lock:
 * invalidateAll sets it to 2, hasPendingBindings checks it and executeBindings resets it to 0.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.layout.base.TitleBarLayout;
import com.renvenix.android.veaver.enterprise.scene.player.fragment.quizVoteResult.QuizResultFragment;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album.ProfileAlbumContract;

import app.core.ViewAnimations;

public class FragmentQuizResultBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives seven view ids slots 0 to 6. Each slot is read by the cast with the same index in the
     * constructor, within the count of 7.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    /**
     * Written only by setFragment; no code in this class reads it.
     */
    private QuizResultFragment mFragment;
    private final RelativeLayout mboundView0;
    public final TextView playQuizDetailAnswerTextView;
    public final LinearLayout playQuizDetailMultipleAnswerLayout;
    public final TextView playQuizDetailQuizTextView;
    public final LinearLayout playQuizDetailShortAnswerLayout;
    public final RecyclerView quizResultRecyclerView;
    public final TitleBarLayout titleBarLayout;

    public FragmentQuizResultBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // The size 7 equals the number of entries in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);

        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag that bind matched, so setRootTag can store this binding on the root.
        this.mboundView0.setTag(null);
        this.playQuizDetailAnswerTextView = (TextView) bindings[1];
        this.playQuizDetailMultipleAnswerLayout = (LinearLayout) bindings[2];
        this.playQuizDetailQuizTextView = (TextView) bindings[3];
        this.playQuizDetailShortAnswerLayout = (LinearLayout) bindings[4];
        this.quizResultRecyclerView = (RecyclerView) bindings[5];
        this.titleBarLayout = (TitleBarLayout) bindings[6];
        setRootTag(root);
        // Replaces the -1 with 2 and requests a rebind, which keeps hasPendingBindings true until
        // executeBindings runs.
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_quiz_result_root, 0);
        sViewsWithIds.put(R.id.playQuizDetailAnswer_TextView, 1);
        sViewsWithIds.put(R.id.playQuizDetailMultipleAnswerLayout, 2);
        sViewsWithIds.put(R.id.playQuizDetailQuizTextView, 3);
        sViewsWithIds.put(R.id.playQuizDetailShortAnswerLayout, 4);
        sViewsWithIds.put(R.id.quizResultRecyclerView, 5);
        sViewsWithIds.put(R.id.titleBar_Layout, 6);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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

    public static FragmentQuizResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<FragmentQuizResultBinding>inflate(inflater, R.layout.fragment_quiz_result, root, attachToRoot);
    }

    public static FragmentQuizResultBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root is unattached and no parent layout params apply,
        // then passes the view through the tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_quiz_result, null, false));
    }

    public static FragmentQuizResultBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentQuizResultBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag must equal the string from ProfileAlbumContract.xorDecodeText. Any other tag
        // throws a RuntimeException whose message is the string from
        // ViewAnimations.reverseXorString followed by the tag.
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new FragmentQuizResultBinding(bindingComponent, view);
        }
        throw new RuntimeException(new StringBuilder().insert(0, ViewAnimations.reverseXorString("")).append(view.getTag()).toString());
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass tracks 0 observable fields here, so field changes never cause a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 21 is accepted, and its value is cast to QuizResultFragment, so a different type
        // throws ClassCastException. Any other id returns false without changes.
        switch (variableId) {
            case 21:
                setFragment((QuizResultFragment) variable);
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
            // Resets the flags under the lock so no pass stays pending; the views are not
            // modified.
            this.mDirtyFlags = 0;
        }
    }

    public void setFragment(QuizResultFragment Fragment) {
        // Keeps the reference only; no flag is raised and no rebind is requested.
        this.mFragment = Fragment;
    }
}
