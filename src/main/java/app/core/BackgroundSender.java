/*
 * Runs a vote submission off the main thread. submitVote passes its arguments and this sender to a
 * VoteContentsTask started on a new Thread. setViewAlive keeps a flag that the static isViewAlive
 * exposes, so work that outlives the screen can check it.
 */
package app.core;

import android.content.Context;

import java.util.List;

public class BackgroundSender implements VoteRequestListener {
    public Context context = null;
    public MakeVoteView listener = null;
    private boolean viewAlive = true;

    public BackgroundSender(Context context, MakeVoteView listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void setViewAlive(boolean alive) {
        this.viewAlive = alive;
    }

    @Override
    public void submitVote(final String title, final String content, final String imgUrl, final String quizOption, final long quizTime, final List<String> quizOptionList) {
        // Each call starts a fresh thread, so two quick submissions run at the same time with
        // nothing to queue or order them.
        new Thread(new VoteContentsTask(
                this,
                title,
                content,
                imgUrl,
                quizOption,
                quizTime,
                quizOptionList
        )).start();
    }

    public static boolean isViewAlive(BackgroundSender sender) {
        return sender.viewAlive;
    }
}
