/*
 * Opens the sender's profile from a timeline card, except when the sender is flagged as an admin,
 * in which case a toast is shown instead. It uses the static context and fragment held by
 * TemporarySaveContentHolder, not the holder instance stored here.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.application.Global;
import com.renvenix.android.veaver.enterprise.model.timeline.MyPlayTimeModel;
import com.renvenix.android.veaver.enterprise.model.timeline.TimelineListResponseModel;
import com.renvenix.android.veaver.enterprise.scene.make.main.adapter.holder.TemporarySaveContentHolder;
import com.renvenix.android.veaver.enterprise.scene.player.report.ReportContract;
import com.renvenix.android.veaver.enterprise.scene.profile.ProfileFragment;

public class TimelineUserClickListener implements View.OnClickListener {

    public final TemporarySaveContentHolder holder;
    public final TimelineListResponseModel.Timelines timeline;

    public TimelineUserClickListener(TemporarySaveContentHolder timelineItemViewHolder, TimelineListResponseModel.Timelines timeline) {
        this.holder = timelineItemViewHolder;
        this.timeline = timeline;
    }

    @Override
    public void onClick(View v) {
        // The admin flag is compared as a string against a decoded constant, so a null flag fails
        // the test and leads to the profile branch.
        if (ReportContract.unscramble("").equals(timeline.getSendUser().getAdminFlag())) {
            ViewUtils2.showToast(TemporarySaveContentHolder.mContext.getString(R.string.admin_exception_0001));
        } else {
            // The global current user key is written before navigating to the new ProfileFragment.
            Global.getInstance().setCurrentUserKey(timeline.getSendUser().getUserKey());
            FragmentNavigator.navigate(TemporarySaveContentHolder.mFragment.getActivity(), R.id.listCardUserThumbnail_imageView, new ProfileFragment(), MyPlayTimeModel.decode(""));
        }
    }
}
