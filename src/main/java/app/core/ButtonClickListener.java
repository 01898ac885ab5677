/*
 * On click, saves a time record through the answer callback's quiz manager, passing that
 * callback's quiz, question and answer values.
 */
package app.core;

import android.view.View;

public class ButtonClickListener implements View.OnClickListener {
	public final QuizAnswerCallback holder;

	public ButtonClickListener(final QuizAnswerCallback holder) {
		this.holder = holder;
	}

	@Override
	public void onClick(View v) {
		holder.quizManager.saveTimeRecord(
				holder.quizId,
				holder.questionId,
				holder.answerId,
				holder.answerText
		);
	}
}
