/*
 * Text watcher for the add-question fragment. After every edit it refreshes the complete button
 * according to which quiz radio button is checked; the before and during change callbacks do
 * nothing.
 */
package app.core;

import android.text.Editable;
import android.text.TextWatcher;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.make.phase.board.add.AddQuestionFragment;

/**
 * 텍스트 변경 시 완료 버튼 상태를 갱신하기 위한 콜백
 */
public class QuestionTextWatcher2 implements TextWatcher {

    public final AddQuestionFragment fragment;

    public QuestionTextWatcher2(AddQuestionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence s, int i, int i1, int i2) {
    }

    /**
     * 텍스트가 변경될 때마다 완료 버튼 표시조건 변경
     */
    @Override
    public void afterTextChanged(Editable editable) {
        // The makeQuizSbj button passes false and the makeQuizObj button passes true. Any other
        // checked id, including none, leaves the button untouched.
        switch (fragment.mBinding.makeQuizRadioGroup.getCheckedRadioButtonId()) {
            case R.id.makeQuizSbj_RadioButton:
                fragment.refreshCompleteButton(false);
                break;
            case R.id.makeQuizObj_RadioButton:
                fragment.refreshCompleteButton(true);
                break;
        }
    }
}
