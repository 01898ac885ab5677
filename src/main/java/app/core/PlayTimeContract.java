/*
 * Presenter contract for the player. It reports collected and real play times with the total play
 * time, video length and end timestamp, and records a question answer. It also shows or hides
 * loading, shares a link from an Activity, and resets state.
 */
package app.core;

import android.app.Activity;

import com.renvenix.android.veaver.enterprise.model.timeline.MyPlayTimeModel;

import java.util.List;

public interface PlayTimeContract extends BasePresenter {

    void sendPlayTimes(List<MyPlayTimeModel.SavePlayTime> collectKey, List<MyPlayTimeModel.RealPlayTime> realPlayTime, long total_play_time, long video_length, long collectEndPlayTimeStemp);

    void addAnswer(long questionKey, String choiceKey, long playTime, boolean isPlayed);

    void showLoading();

    void hideLoading();

    void shareLink(Activity activity, String content, String description, String imageUrl, String content2, String linkUrl, String linkDescription);

    void reset();

}
