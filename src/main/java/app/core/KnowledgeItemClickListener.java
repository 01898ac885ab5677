/*
 * Handles menu choices for the knowledge list fragment, always acting on the timeline at the
 * fragment's current position. Index 0 calls the presenter with that timeline's index and, when it
 * is the saved timeline, clears the saved group and refreshes the make button. Index 1 opens the
 * choice popup with request code 5001. Index 2 opens the info screen with code 5000, after a
 * confirmation when temporary values are saved. Index 3 shows a delete confirmation. Other indexes
 * do nothing.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.model.timeline.TimelineListResponseModel;
import com.renvenix.android.veaver.enterprise.scene.common.sharedialog.choicedialog.ChoicePopupActivity;
import com.renvenix.android.veaver.enterprise.scene.make.KnowledgeInfoActivity;
import com.renvenix.android.veaver.enterprise.scene.make.main.KnowledgeListFragment;

import java.util.ArrayList;
import java.util.List;

public class KnowledgeItemClickListener implements ItemClickListener7 {
    public final KnowledgeListFragment fragment;

    public KnowledgeItemClickListener(KnowledgeListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int index) {
        // The item is fetched before the switch, so even an unknown index needs a valid current
        // position in the adapter.
        TimelineListResponseModel.Timelines currentTimeline = fragment.mTemporarySaveContentAdapter.getItem(fragment.mCurrentPosition);
        switch (index) {
            // 0. 영상 삭제
            case 0:
                fragment.mPresenter.showPlayTime(currentTimeline.getTimelineIdx());
                // The saved group is cleared only when this timeline is the one recorded as saved;
                // the make button is then refreshed to match.
                if(currentTimeline.getTimelineIdx() == AuthTokens.getSavedTimelineIdx()) {
                    AuthTokens.clearGroupB();
                    fragment.refreshMakeButton();
                }

                break;
            case 1:
                FragmentActivity activity = fragment.getActivity();
                Intent choiceTimeLineIntent = new Intent(activity, ChoicePopupActivity.class);
                // CLEAR_TOP together with SINGLE_TOP reuses a popup instance already in the task
                // instead of stacking a new one.
                choiceTimeLineIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                choiceTimeLineIntent.putExtra(XorStringDecoder2.decode(""), 3);

                // The popup takes its ids as a string list, so the single timeline index is
                // wrapped in a list and converted.
                List<Long> timelineIdx = new ArrayList<>();
                timelineIdx.add(currentTimeline.getTimelineIdx());
                ArrayList<String> timelineIds = ViewUtils2.toStringList(timelineIdx);
                choiceTimeLineIntent.putStringArrayListExtra(PlayerFactory.decodeText(""), timelineIds);
                choiceTimeLineIntent.putExtra(XorStringDecoder2.decode(""), currentTimeline.getAdminFlag());
                // 5001 differs from the 5000 used for the info screen, so results from the two
                // screens come back under distinct request codes.
                fragment.startActivityForResult(choiceTimeLineIntent, 5001);

                break;
            case 2:
                FragmentActivity activity1 = fragment.getActivity();
                Intent makerIntent = new Intent(activity1, KnowledgeInfoActivity.class);
                makerIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                makerIntent.putExtra(PlayerFactory.decodeText(""), true);
                makerIntent.putExtra(XorStringDecoder2.decode(""), true);
                makerIntent.putExtra(PlayerFactory.decodeText(""), currentTimeline.getTimelineIdx());
                makerIntent.putExtra(XorStringDecoder2.decode(""), currentTimeline.getVideoIdx());

                // Only when both temporary save values are non-empty is a confirmation dialog
                // shown first; otherwise the info screen starts at once.
                if(!TextUtils.isEmpty(AuthTokens.getTempSaveVideo()) && !TextUtils.isEmpty(AuthTokens.getTempSaveTimeline())) {
                    // The saved timeline gets a yes/no dialog whose two buttons each start the
                    // screen through their own listener; any other timeline gets cancel or a
                    // proceed button.
                    if(currentTimeline.getTimelineIdx() == AuthTokens.getSavedTimelineIdx()) {
                        FragmentActivity activity2 = fragment.getActivity();
                        new CustomAlertDialogBuilder(activity2)
                                .setCustomView(LayoutInflater.from(fragment.getActivity()).inflate(R.layout.layout_common_popup, null))
                                .setTitle(R.string.maker_0125)
                                .setMessage(R.string.maker_0126)
                                .setNegativeButton(R.string.no, new StartActivityClickListener2(this, makerIntent))
                                .setPositiveButton(R.string.yes, new StartActivityClickListener5(this, makerIntent))
                                .show();
                    } else {
                        FragmentActivity activity2 = fragment.getActivity();
                        new CustomAlertDialogBuilder(activity2)
                                .setCustomView(LayoutInflater.from(fragment.getActivity()).inflate(R.layout.layout_common_popup, null))
                                .setTitle(R.string.maker_0122)
                                .setMessage(R.string.maker_0123)
                                .setNegativeButton(R.string.cancel, new NullClickListener(this))
                                .setPositiveButton(R.string.maker_0124, new StartActivityClickListener3(this, makerIntent))
                                .show();
                    }
                } else {
                    fragment.startActivityForResult(makerIntent, 5000);
                }

                break;
            // 3. STREAM 삭제 (영상 삭제: Delete Video)
            case 3:
                Context context = fragment.getContext();
                // The dialog is stored on the fragment, replacing any earlier reference, and the
                // delete button's listener receives the timeline.
                fragment.mUploadDialog = new CustomAlertDialogBuilder(context)
                        .setCustomView(View.inflate(fragment.getActivity(), R.layout.layout_common_popup, null))
                        .setTitle(R.string.delete)
                        .setMessage(fragment.getContext().getString(R.string.popup_delete_01))
                        .setNegativeButton(R.string.cancel, new EmptyClickListener3(this))
                        .setPositiveButton(R.string.delete, new TimelineClickListener(this, currentTimeline))
                        .show();
                break;
            default:
                break;
        }
    }
}
