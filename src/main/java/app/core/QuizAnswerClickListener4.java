/*
 * Submits the viewer's answer to a quiz event in V2EventLayout and reports it through the layout's
 * presenter. A second answer is refused, and typed answers are graded against the stored example.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.model.common.BaseUserInfoModel;
import com.renvenix.android.veaver.enterprise.model.timeline.event.QuizEventModel;
import com.renvenix.android.veaver.enterprise.scene.player.layout.V2EventLayout;

public class QuizAnswerClickListener4 implements View.OnClickListener {

	public final V2EventLayout layout;

	@Override
	public void onClick(View view) {
		// An answer that is already stored (non-null and non-empty) blocks resubmission and shows
		// a toast instead.
		if (V2EventLayout.getMyAnswer2(layout) != null && !"".equals(V2EventLayout.getMyAnswer2(layout))) {
			ViewUtils2.showToast(layout.getContext().getResources().getString(R.string.maker_0108));
		} else {
			// For the quiz type matched here, the typed text becomes the selected answer. The flag
			// is set by an exact, case-sensitive comparison with the answer's example. For other
			// types, the stored selection and flag are sent as they are.
			if (EventStringDecoder.xorString("").equals(((QuizEventModel) layout.event.getContents()).getType())) {
				V2EventLayout.setSelectedAnswerId(layout, V2EventLayout.getBinding(layout).answerEditText.getText().toString());
				V2EventLayout.setAnswerFlag(layout, V2EventLayout.getBinding(layout).answerEditText.getText().toString().equals(((QuizEventModel) layout.event.getContents()).getAnswer().getExample()) ? BaseUserInfoModel.decode("") : EventStringDecoder.xorString(""));
			}
			// Focus is cleared and the keyboard hidden before the answered state is applied and
			// the answer is sent to the presenter.
			V2EventLayout.getBinding(layout).answerEditText.clearFocus();
			KeyboardUtils.hideKeyboard(layout.getContext(), (View) V2EventLayout.getBinding(layout).answerEditText);
			V2EventLayout.applyAnsweredState(layout);
			layout.presenter.likePlayTimeDetail(layout.event.getEventIdx(), V2EventLayout.getSelectedAnswerId(layout), V2EventLayout.getAnswerFlag2(layout), layout.quizEvent.getType());
		}
	}

	public QuizAnswerClickListener4(V2EventLayout layout) {
		this.layout = layout;
	}
}
