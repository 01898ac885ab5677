/*
 * Runnable that starts the given intent for a result from the activity of the capture task's
 * fragment.
 */
package app.core;

import android.content.Intent;

public class StartActivityRunnable implements Runnable{
    public final ImageCaptureTask owner;
    public final Intent intent;

    public StartActivityRunnable(final ImageCaptureTask owner, Intent intent) {
        this.owner = owner;
        this.intent = intent;
    }

    @Override
    public void run() {
        // Request code 2 is the value the result will come back with.
        owner.fragment.getActivity().startActivityForResult(intent, 2);
    }
}
