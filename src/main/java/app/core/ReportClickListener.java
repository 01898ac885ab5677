/*
 * Opens the report screen from the player: playback is stopped first, then ReportActivity is
 * started with the target id as an extra.
 */
package app.core;

import android.content.Intent;
import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.player.V2SimpleNextPlayerFragment;
import com.renvenix.android.veaver.enterprise.scene.player.report.ReportActivity;
import com.renvenix.android.veaver.enterprise.scene.profile.playlist.item.mapper.ByMeItemMapper;

public class ReportClickListener implements View.OnClickListener {
    private final V2SimpleNextPlayerFragment fragment;
    private final String targetId;

    public ReportClickListener(V2SimpleNextPlayerFragment fragment, String targetId) {
        this.fragment = fragment;
        this.targetId = targetId;
    }

    @Override
    public void onClick(View view) {
        // The player is stopped before the report activity is launched.
        this.fragment.autoStopNpPlayer();
        Intent reportActivity = new Intent(fragment.getContext(), ReportActivity.class);
        // With CLEAR_TOP and SINGLE_TOP, an existing ReportActivity in the task is brought forward
        // and receives the new intent instead of a second instance being stacked.
        reportActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The extra key comes from ByMeItemMapper.decodeXorString, and the receiving screen must
        // read the same key.
        reportActivity.putExtra(ByMeItemMapper.decodeXorString(""), targetId);
        fragment.getContext().startActivity(reportActivity);
    }
}
