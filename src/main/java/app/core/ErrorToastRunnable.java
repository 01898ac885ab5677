/*
 * Runnable that ends the add-question fragment's progress display and then shows the stored
 * message as a toast on the fragment's activity.
 */
package app.core;

import android.widget.Toast;

import com.renvenix.android.veaver.enterprise.scene.make.phase.board.add.AddQuestionFragment;

public class ErrorToastRunnable implements Runnable {

    public final AddQuestionFragment fragment;
    public final String message;

    public ErrorToastRunnable(final AddQuestionFragment fragment, final String msg) {
        this.fragment = fragment;
        this.message = msg;
    }

    @Override
    public void run() {
        this.fragment.hideProgress();
        // A duration of 0 is Toast.LENGTH_SHORT, and the message follows a prefix from
        // ReactionItemConverter.xorString.
        Toast.makeText(this.fragment.getActivity(), ReactionItemConverter.xorString("") + this.message, 0).show();
    }
}
