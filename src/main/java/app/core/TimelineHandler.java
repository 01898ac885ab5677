/*
 * Runs a polling loop on the looper of the thread that creates it. Each message 0 moves the
 * timeline thumb to the player's current position and then posts itself again, so the loop stops
 * only when pending message 0 entries are removed. Other message codes are ignored.
 */
package app.core;

import android.os.Handler;
import android.os.Message;

import com.renvenix.android.veaver.enterprise.scene.player.layout.TimelineLayout;

/**
 * Updates the timeline from the player position every 10 ms while message 0 keeps being posted.
 */
public class TimelineHandler extends Handler {
    public final TimelineLayout timelineLayout;

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        if(msg.what == 0) {
            timelineLayout.updateThumbPosition((int) TimelineLayout.getExoPlayer().getCurrentPosition());

            sendEmptyMessageDelayed(0, 10);
        }
    }

    private TimelineHandler(TimelineLayout timelineLayout) {
        this.timelineLayout = timelineLayout;
    }

    /**
     * The public constructor requires an AccessMarker but does not use it; the private constructor
     * stores the layout.
     */
    public TimelineHandler(TimelineLayout timelineLayout, AccessMarker marker) {
        this(timelineLayout);
    }
}
