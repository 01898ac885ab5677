/*
 * Runnable that makes the zoom reaction graph view's timeline listener reload. It fetches the
 * listener through the view's static accessor on each run.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.layout.widget.timeline.NPZoomReactionGraphView;

public class ZoomReactionRefreshTask implements Runnable {
    public final NPZoomReactionGraphView view;

    public ZoomReactionRefreshTask(NPZoomReactionGraphView view2) {
        this.view = view2;
    }

    @Override // java.lang.Runnable
    public void run() {
        NPZoomReactionGraphView.getTimeLineListener(this.view).reload();
    }
}
