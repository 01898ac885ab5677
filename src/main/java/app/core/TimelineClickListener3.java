/*
 * Click handler that opens the player screen for the timeline in the given info model and then
 * closes the notice. It adds FLAG_ACTIVITY_CLEAR_TOP, so a player already in the task gets the
 * intent and the activities above it are closed instead of a second copy being stacked.
 */
package app.core;

import android.content.Intent;
import android.view.View;

import com.renvenix.android.veaver.enterprise.model.timeline.TimelineInfoResponseModel;
import com.renvenix.android.veaver.enterprise.scene.common.sharedialog.NoticeActivity;
import com.renvenix.android.veaver.enterprise.scene.player.V2SimpleNextPlayerActivity;

public class TimelineClickListener3 implements View.OnClickListener {
    public final NoticeActivity activity;
    public final TimelineInfoResponseModel timelineInfo;

    public TimelineClickListener3(NoticeActivity activity, TimelineInfoResponseModel timelineInfo) {
        this.activity = activity;
        this.timelineInfo = timelineInfo;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, V2SimpleNextPlayerActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // getData() must not be null here, or the click throws before the player starts.
        intent.putExtra(TimeRange.decodeString(""), timelineInfo.getData().getTimelineIdx());
        intent.putExtra(TimeRange.decodeString(""), timelineInfo.getData().getVideoIdx());
        activity.startActivity(intent);
        activity.cancel();
    }
}
