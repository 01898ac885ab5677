/*
 * Binds the quiz-card fragment layout to fourteen typed view fields and wires the add-answer
 * control, plusView, to whichever fragment variable is set. setVariable sends id 6 to
 * setEventFragment and id 21 to setFragment. Each setter stores its fragment, ORs bit 1 into the
 * dirty mask and requests a rebind. executeBindings then clears the mask and sets plusView's click
 * listener. The mask is shared under the lock on this: invalidateAll writes 4, the setters add 1,
 * and executeBindings resets it to 0. The static inflate and bind methods create instances, and
 * bind accepts only a view whose tag matches the expected text.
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
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.layout.base.TitleBarLayout;
import com.renvenix.android.veaver.enterprise.scene.make.phase.board.add.AddQuestionFragment;
import com.renvenix.android.veaver.enterprise.scene.make.phase.event.add.AddEventQuestionFragment;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album.ProfileAlbumContract;

import app.core.AddAnswerClickListener;
import app.core.ViewAnimations;

public class FragmentMakerVideoAddCardQuizBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    /**
     * Set through setVariable id 6; used for plusView only while mFragment is null.
     */
    private AddEventQuestionFragment mEventFragment;
    /**
     * Set through setVariable id 21; takes precedence over mEventFragment in executeBindings.
     */
    private AddQuestionFragment mFragment;
    /**
     * Created on the first bind that finds mFragment set, then reused and re-pointed at the
     * current fragment on later binds.
     */
    private AddAnswerClickListener mFragmentAddAnswer;
    public final RadioButton makeQuizObjRadioButton;
    public final RadioGroup makeQuizRadioGroup;
    public final RadioButton makeQuizSbjRadioButton;
    public final LinearLayout makerCardQuizContentLayout;
    public final LinearLayout makerCardQuizLayout;
    public final View makerCardScrollMarginView;
    public final EditText makerQuizShortEditText;
    public final LinearLayout makerVideoQuizAnswerLayout;
    public final LinearLayout makerVideoQuizAnswerListLayout;
    public final EditText makerVideoQuizQuestionEditText;
    public final LinearLayout makerVideoQuizShortLayout;
    private final LinearLayout mboundView0;
    public final View plusView;
    public final TitleBarLayout titleBarLayout;

    public FragmentMakerVideoAddCardQuizBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Starts with all bits set; invalidateAll at the end of the constructor replaces it with
        // 4.
        this.mDirtyFlags = -1;
        // Requests 14 slots, one more than the highest index (13) in sViewsWithIds; a larger index
        // would fall outside the array.
        Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);

        this.makeQuizObjRadioButton = (RadioButton) bindings[1];
        this.makeQuizRadioGroup = (RadioGroup) bindings[2];
        this.makeQuizSbjRadioButton = (RadioButton) bindings[3];
        this.makerCardQuizContentLayout = (LinearLayout) bindings[4];
        this.makerCardQuizLayout = (LinearLayout) bindings[5];
        this.makerCardScrollMarginView = (View) bindings[6];
        this.makerQuizShortEditText = (EditText) bindings[7];
        this.makerVideoQuizAnswerLayout = (LinearLayout) bindings[8];
        this.makerVideoQuizAnswerListLayout = (LinearLayout) bindings[9];
        this.makerVideoQuizQuestionEditText = (EditText) bindings[10];
        this.makerVideoQuizShortLayout = (LinearLayout) bindings[11];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root tag that bind compared against so setRootTag can attach this binding to
        // root.
        this.mboundView0.setTag(null);
        this.plusView = (View) bindings[12];
        this.titleBarLayout = (TitleBarLayout) bindings[13];
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_maker_video_add_card_quiz_root, 0);
        sViewsWithIds.put(R.id.makeQuizObj_RadioButton, 1);
        sViewsWithIds.put(R.id.makeQuizRadioGroup, 2);
        sViewsWithIds.put(R.id.makeQuizSbj_RadioButton, 3);
        sViewsWithIds.put(R.id.makerCardQuizContentLayout, 4);
        sViewsWithIds.put(R.id.makerCardQuizLayout, 5);
        sViewsWithIds.put(R.id.makerCardScrollMarginView, 6);
        sViewsWithIds.put(R.id.makerQuizShortEditText, 7);
        sViewsWithIds.put(R.id.makerVideoQuizAnswerLayout, 8);
        sViewsWithIds.put(R.id.makerVideoQuizAnswerListLayout, 9);
        sViewsWithIds.put(R.id.makerVideoQuizQuestionEditText, 10);
        sViewsWithIds.put(R.id.makerVideoQuizShortLayout, 11);
        sViewsWithIds.put(R.id.plusView, 12);
        sViewsWithIds.put(R.id.titleBar_Layout, 13);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Writes 4 while the setters OR in 1; for example, setFragment after this leaves 4 | 1
            // = 5, and executeBindings resets either value to 0.
            this.mDirtyFlags = 4;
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

    public static FragmentMakerVideoAddCardQuizBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<FragmentMakerVideoAddCardQuizBinding>inflate(inflater, R.layout.fragment_maker_video_add_card_quiz, root, attachToRoot);
    }

    public static FragmentMakerVideoAddCardQuizBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.fragment_maker_video_add_card_quiz, null, false));
    }

    public static FragmentMakerVideoAddCardQuizBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMakerVideoAddCardQuizBinding bind(View view, DataBindingComponent bindingComponent) {
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new FragmentMakerVideoAddCardQuizBinding(bindingComponent, view);
        }
        // The tag is appended after the decoded prefix; a null tag is printed as null.
        throw new RuntimeException(new StringBuilder().insert(0, ViewAnimations.reverseXorString("")).append(view.getTag()).toString());
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 6 and id 21 return true once stored; any other id returns false. A variable of the
        // wrong type for its id throws ClassCastException at the cast.
        boolean variableSet = true;
        switch (variableId) {
            case 6:
                setEventFragment((AddEventQuestionFragment) variable);
                break;
            case 21:
                setFragment((AddQuestionFragment) variable);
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
            // The mask is copied and cleared under the lock so that a setter running during this
            // pass marks the binding dirty again.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // If both fragments are null the listener stays null, and setOnClickListener(null) removes
        // any earlier handler from plusView.
        View.OnClickListener fragmentAddAnswer = null;
        if (this.mFragment != null) {
            // setFragment on the listener returns the listener itself, which is typed as
            // View.OnClickListener; lazy creation keeps one instance for the life of this binding.
            fragmentAddAnswer = (this.mFragmentAddAnswer == null ? (this.mFragmentAddAnswer = new AddAnswerClickListener()) : this.mFragmentAddAnswer).setFragment(this.mFragment);
        } else if (this.mEventFragment != null) {
            // Copied into a final local so the lambda keeps this fragment even if mEventFragment
            // is replaced before the next bind.
            final AddEventQuestionFragment eventFragment = this.mEventFragment;
            fragmentAddAnswer = v -> eventFragment.addAnswer();
        }
        // Runs on every pass, so the listener always follows the most recent fragment values.
        this.plusView.setOnClickListener(fragmentAddAnswer);
    }

    public void setEventFragment(AddEventQuestionFragment EventFragment) {
        // The field is written outside the lock; only the dirty bit is guarded.
        this.mEventFragment = EventFragment;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Schedules executeBindings; a null argument is accepted and, at bind time, clears or
        // switches plusView's handler.
        super.requestRebind();
    }

    public void setFragment(AddQuestionFragment Fragment) {
        // Setting this non-null makes the next bind ignore mEventFragment for plusView.
        this.mFragment = Fragment;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        super.requestRebind();
    }
}
