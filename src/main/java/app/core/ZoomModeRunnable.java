/*
 * Switches the fragment's zoom timeline view to repeat mode and sets the repeat range from mBegin
 * and mEnd, each multiplied by 1000.
 */
package app.core;

public class ZoomModeRunnable implements Runnable {
    public final PlayerSetupRunnable host;

    public ZoomModeRunnable(PlayerSetupRunnable host) {
        this.host = host;
    }

    @Override
    public void run() {
        host.fragment.mBinding.zoomTimelineView.setPlayMode(PlayModes.REPEAT);
        host.fragment.setRepeat(host.fragment.mBegin * 1000L, host.fragment.mEnd * 1000L);
    }
}
