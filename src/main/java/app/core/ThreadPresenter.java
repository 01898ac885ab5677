/*
 * Presenter for question creation. Each result is handed to a new thread running
 * MakeQuestionCallback with the question, choice mode, answers and correct index. The static
 * isViewAlive exposes the flag that setViewAlive updates.
 */
package app.core;

import android.content.Context;

import java.util.List;

public class ThreadPresenter implements ResultListener {

    public Context context = null;
    public MakeQuestionView view = null;
    private boolean viewAlive = true;

    public ThreadPresenter(Context context, MakeQuestionView view) {

        this.context = context;
        this.view = view;
    }

    // 별도 스레드에서 결과 처리
    @Override
    public void onResult(final String question, final boolean multipleChoice, final List<String> answers, final int correctPosition) {
        // Each call starts its own thread, so results are processed off the caller's thread and
        // concurrent calls can overlap.
        new Thread(new MakeQuestionCallback(this, question, multipleChoice, answers, correctPosition)).start();
    }

    @Override
    public void setViewAlive(boolean viewAlive) {
        this.viewAlive = viewAlive;
    }

    public static boolean isViewAlive(ThreadPresenter presenter) {
        return presenter.viewAlive;
    }
}
