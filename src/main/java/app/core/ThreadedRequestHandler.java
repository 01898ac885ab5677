/*
 * Runs each page-loaded callback on a new thread through QuizSubmitTask and keeps a view-alive
 * flag that the task can read through the static isViewAlive.
 */
package app.core;

import android.content.Context;

import java.util.List;

public class ThreadedRequestHandler implements SearchPageCallback {

    /**
     * Starts as true and changes only through setViewAlive.
     */
    private boolean viewAlive = true;
    public Context appContext = null;
    public AddQuestionView listener = null;

    public ThreadedRequestHandler(final Context appContext, final AddQuestionView listener) {
        this.appContext = appContext;
        this.listener = listener;
    }

    @Override
    public void onPageLoaded(final String nextToken, final boolean totalCount, final List<String> q, final int progressBar) {
        // Each call starts a fresh thread, so several loads can run at the same time.
        new Thread(new QuizSubmitTask(this, nextToken, totalCount, q, progressBar)).start();
    }

    @Override
    public void setViewAlive(final boolean viewAlive) {
        this.viewAlive = viewAlive;
    }

    public static boolean isViewAlive(final ThreadedRequestHandler handler) {
        return handler.viewAlive;
    }
}
