/*
 * Retry click handler that calls likePlayTimeDetail on the callback's presenter again, with the
 * callback's quiz id, answer JSON, session key and user key.
 */
package app.core;

import android.view.View;

public class NetworkErrorEvent implements View.OnClickListener {
    public final QuizAnswerPostCallback callback;

    public NetworkErrorEvent(QuizAnswerPostCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        this.callback.presenter.likePlayTimeDetail(this.callback.quizId, this.callback.answerJson, this.callback.sessionKey, this.callback.userKey);
    }
}
