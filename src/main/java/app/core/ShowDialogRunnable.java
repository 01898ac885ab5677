/*
 * Runnable that shows the owning ProgressOverlay's dialog whenever it is run.
 */
package app.core;

public class ShowDialogRunnable implements Runnable {

    public final ProgressOverlay owner;

    public ShowDialogRunnable(final ProgressOverlay owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.dialog.show();
    }
}
