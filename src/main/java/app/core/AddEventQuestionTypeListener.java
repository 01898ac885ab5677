/*
 * Reacts to the question-type radio group in AddEventQuestionFragment by switching the fragment
 * between its short-answer layout and its answer layout. Each branch sets both radio buttons to a
 * matching checked state, records the choice in isAnswerShort, swaps which layout is visible and
 * passes a boolean to refreshCompleteButton.
 */
package app.core;

import android.view.View;
import android.widget.RadioGroup;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.make.phase.event.add.AddEventQuestionFragment;

public class AddEventQuestionTypeListener implements RadioGroup.OnCheckedChangeListener {

	public final AddEventQuestionFragment fragment;

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		switch (checkedId) {
			// Sbj button: isAnswerShort becomes true, only the short layout stays visible, and
			// refreshCompleteButton receives false.
			case R.id.makeQuizSbj_RadioButton:
				fragment.mBinding.makeQuizSbjRadioButton.setChecked(true);
				fragment.mBinding.makeQuizObjRadioButton.setChecked(false);
				fragment.isAnswerShort = true;

				fragment.mBinding.makerVideoQuizShortLayout.setVisibility(View.VISIBLE);
				fragment.mBinding.makerVideoQuizAnswerLayout.setVisibility(View.GONE);
				fragment.refreshCompleteButton(false);
				break;

			// The Obj button is the mirror case, with isAnswerShort false, the answer layout shown
			// and refreshCompleteButton(true).
			case R.id.makeQuizObj_RadioButton:
				fragment.mBinding.makeQuizSbjRadioButton.setChecked(false);
				fragment.mBinding.makeQuizObjRadioButton.setChecked(true);
				fragment.isAnswerShort = false;

				fragment.mBinding.makerVideoQuizShortLayout.setVisibility(View.GONE);
				fragment.mBinding.makerVideoQuizAnswerLayout.setVisibility(View.VISIBLE);
				fragment.refreshCompleteButton(true);
				break;

			// Any other id leaves the fragment untouched.
			default:
				break;
		}
	}

	public AddEventQuestionTypeListener(AddEventQuestionFragment fragment) {
		this.fragment = fragment;
	}

}
