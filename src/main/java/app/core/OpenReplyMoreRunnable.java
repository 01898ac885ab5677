/*
 * Opens the reply-more screen. It creates a KnowledgeRequestMoreFragment, gives it the bundle
 * passed at construction and hands it to FragmentNavigator with the host activity.
 */
package app.core;

import android.os.Bundle;

import com.renvenix.android.veaver.enterprise.scene.home.knowledgeRequest.KnowledgeRequestFragment;
import com.renvenix.android.veaver.enterprise.scene.home.knowledgeRequest.replymore.KnowledgeRequestMoreFragment;

public class OpenReplyMoreRunnable implements Runnable {
    private final KnowledgeRequestFragment fragment;
    private final Bundle arguments;

    public OpenReplyMoreRunnable(KnowledgeRequestFragment fragment, Bundle arguments) {
        this.fragment = fragment;
        this.arguments = arguments;
    }

    @Override
    public void run() {
        KnowledgeRequestMoreFragment knowledgeRequestMoreFragment = new KnowledgeRequestMoreFragment();
        // The arguments are attached before navigation so that they are in place when the new
        // fragment is shown.
        knowledgeRequestMoreFragment.setArguments(this.arguments);
        // The second argument is 0, and the last is a tag obtained from XorTextDecoder.
        FragmentNavigator.navigate(this.fragment.getActivity(), 0, knowledgeRequestMoreFragment, XorTextDecoder.decode(""));
    }
}
