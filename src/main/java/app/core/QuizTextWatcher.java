/*
 * Text watcher for the event quiz editor. After every edit it refreshes the fragment's complete
 * button according to which quiz-type radio button is checked.
 */
package app.core;

import android.text.Editable;
import android.text.TextWatcher;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.make.phase.event.add.AddEventQuestionFragment;

public class QuizTextWatcher implements TextWatcher {

    public final AddEventQuestionFragment fragment;

    public QuizTextWatcher(final AddEventQuestionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {

    }

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {

    }

    @Override
    public void afterTextChanged(final Editable s) {
        // makeQuizSbj_RadioButton passes false and makeQuizObj_RadioButton passes true. With no
        // button checked, the id is -1 and the button is left as it is.
        switch (this.fragment.mBinding.makeQuizRadioGroup.getCheckedRadioButtonId()) {
            case R.id.makeQuizSbj_RadioButton:
                this.fragment.refreshCompleteButton(false);
                break;
            case R.id.makeQuizObj_RadioButton:
                this.fragment.refreshCompleteButton(true);
                break;
        }
    }
}
