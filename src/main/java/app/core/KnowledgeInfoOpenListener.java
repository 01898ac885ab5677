/*
 * Handles a click by opening KnowledgeInfoActivity for the timeline currently held by the
 * UploadManager singleton. It passes the timeline as a JSON string, the category name and the play
 * time scaled to milliseconds, then waits for a result under request code 5000.
 */
package app.core;

import android.content.Intent;
import android.view.View;

import com.renvenix.android.veaver.enterprise.model.timeline.TimelineInfoResponseModel;
import com.renvenix.android.veaver.enterprise.model.video.ViewCategory;
import com.renvenix.android.veaver.enterprise.scene.make.KnowledgeInfoActivity;
import com.renvenix.android.veaver.enterprise.scene.make.main.KnowledgeListFragment;

public class KnowledgeInfoOpenListener implements View.OnClickListener {

    public final KnowledgeListFragment fragment;

    public KnowledgeInfoOpenListener(KnowledgeListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), KnowledgeInfoActivity.class);
        // The timeline info is read without a null check, so UploadManager must already hold
        // timeline data before the click.
        TimelineInfoResponseModel timelineInfo = UploadManager.getInstance().getTimelineInfo();
        final String json = fragment.getTimelineInfoString(UploadManager.getInstance().getTimelineInfo());
        // Used together, CLEAR_TOP and SINGLE_TOP reuse an existing KnowledgeInfoActivity in the
        // task instead of stacking a second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(ViewCategory.decodeString(""), json);
        intent.putExtra(StringMasker.transformChars(""), true);
        intent.putExtra(ViewCategory.decodeString(""), UploadManager.getInstance().getCategoryName());
        intent.putExtra(StringMasker.transformChars(""), ViewCategory.decodeString(""));
        // The play time is multiplied by 1000 in long arithmetic, so 90 becomes 90000.
        intent.putExtra(StringMasker.transformChars(""), timelineInfo.getData().getPlayTime() * 1000l);
        fragment.startActivityForResult(intent, 5000);
        // The fragment's dialog flag is cleared once the activity has been launched.
        fragment.mIsShowDialog = false;
    }
}
