/*
 * Runnable that hides the fragment's progress indicator and then shows the stored message in a
 * short toast.
 */
package app.core;

import android.widget.Toast;

import com.renvenix.android.veaver.enterprise.scene.common.tutorial.data.TutorialDataModel;
import com.renvenix.android.veaver.enterprise.scene.make.phase.event.add.AddEventQuestionFragment;

public class EventQuestionToastTask implements Runnable {
    public final AddEventQuestionFragment fragment;
    public final String message;

    public EventQuestionToastTask(AddEventQuestionFragment fragment, String message) {
        this.fragment = fragment;
        this.message = message;
    }

    @Override
    public void run() {
        fragment.hideProgress();
        // The toast text is the TutorialDataModel decode result followed by the message, and
        // getActivity() supplies the context, so the fragment should still be attached when this
        // runs.
        Toast.makeText(fragment.getActivity(), TutorialDataModel.decode("") + message, Toast.LENGTH_SHORT).show();
    }
}
