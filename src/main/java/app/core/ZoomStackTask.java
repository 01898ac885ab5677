/*
 * Tells the timeline view's listener, if there is one, about a stack item at a given index. It
 * first reports the current state as position, duration and index, then the added item with the
 * stack's begin and end, tagged as STACK.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.layout.widget.timeline.NPZoomTimeLineMakerView;
import com.renvenix.android.veaver.enterprise.model.timeline.TimelineInfoResponseModel;

public class ZoomStackTask implements Runnable {
    public final NPZoomTimeLineMakerView view;
    public final int index;
    public final TimelineInfoResponseModel.Stack stack;

    @Override
    public void run() {
        // Without a listener nothing happens. With one, the state call always comes before the
        // item call.
        if (NPZoomTimeLineMakerView.listenerOf(this.view) != null) {
            // The current position is read when the task runs, not when it was created.
            NPZoomTimeLineMakerView.listenerOf(this.view).onStateChanged(this.view.getCurrentPosition(), NPZoomTimeLineMakerView.durationOf(this.view), this.index);
            NPZoomTimeLineMakerView.listenerOf(this.view).onItemAdded(this.stack.getBegin(), this.stack.getEnd(), this.index, ProgressInfo.STACK);
        }
    }

    public ZoomStackTask(NPZoomTimeLineMakerView view, int index, TimelineInfoResponseModel.Stack stack) {
        this.view = view;
        this.index = index;
        this.stack = stack;
    }
}
