/*
 * Switches to the user profile screen through the fragment's host activity; the cast requires that
 * host to be a MainActivity.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.main.MainActivity;
import com.renvenix.android.veaver.enterprise.scene.make.main.KnowledgeListFragment;

public class MoveProfileRunnable implements Runnable {
    public final KnowledgeListFragment fragment;

    @Override
    public void run() {
        ((MainActivity)this.fragment.getActivity()).moveUserProfile();
    }

    public MoveProfileRunnable(KnowledgeListFragment fragment) {
        this.fragment = fragment;
    }
}
