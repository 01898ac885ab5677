/*
 * Radio listener that switches an add-question form between two answer modes. The first button
 * sets isAnswerShort, shows the short-answer layout and hides the answer layout. The second button
 * does the reverse. Each branch also sets both buttons explicitly and refreshes the complete
 * button.
 */
package app.core;

import android.widget.RadioGroup;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.make.phase.board.add.AddQuestionFragment;

public class QuizTypeListener implements RadioGroup.OnCheckedChangeListener {
    public final AddQuestionFragment fragment;

    public QuizTypeListener(AddQuestionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        switch (i) {
            case R.id.makeQuizSbj_RadioButton:
                this.fragment.mBinding.makeQuizSbjRadioButton.setChecked(true);
                this.fragment.mBinding.makeQuizObjRadioButton.setChecked(false);
                this.fragment.isAnswerShort = true;
                // 0 is View.VISIBLE and 8 is View.GONE, so only one of the two answer layouts
                // takes up space.
                this.fragment.mBinding.makerVideoQuizShortLayout.setVisibility(0);
                this.fragment.mBinding.makerVideoQuizAnswerLayout.setVisibility(8);
                // The short-answer mode passes false here and the other mode passes true.
                this.fragment.refreshCompleteButton(false);
                return;
            case R.id.makeQuizObj_RadioButton:
                this.fragment.mBinding.makeQuizSbjRadioButton.setChecked(false);
                this.fragment.mBinding.makeQuizObjRadioButton.setChecked(true);
                this.fragment.isAnswerShort = false;
                this.fragment.mBinding.makerVideoQuizShortLayout.setVisibility(8);
                this.fragment.mBinding.makerVideoQuizAnswerLayout.setVisibility(0);
                this.fragment.refreshCompleteButton(true);
                return;
            // Any other id, including -1 when the group's check is cleared, leaves the form
            // unchanged.
            default:
                return;
        }
    }
}
