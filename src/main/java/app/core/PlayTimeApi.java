/*
 * Presenter contract, extending BasePresenter, for operations on play-time records that are mostly
 * keyed by a long index: loading lists in several ways, liking, confirming, cancelling, updating,
 * deleting and saving.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.model.timeline.MyPlayTimeModel;

import java.util.List;

public interface PlayTimeApi extends BasePresenter {
    void cancelPlayTime(long idx);

    void cancelPlayTimeFor(long idx, String value);

    void confirmPlayTime(long idx, String first, String second, String third);

    void deletePlayTime(long idx);

    void likePlayTime(long idx);

    void likePlayTimeDetail(long idx, String first, String second, String third);

    void likePlayTimeFor(long idx, String value);

    void loadPlayTimes();

    void loadPlayTimesByKey(String key);

    void loadPlayTimesByName(String name, long idx);

    void loadPlayTimesByTag(long idx, String first, String second);

    void loadPlayTimesForPage(long idx, String value, int page);

    void loadPlayTimesForUser(long idx, String value);

    void loadPlayTimesRange(long start, long end);

    void removePlayTime(long idx);

    /**
     * This is the only member that takes model lists: saved and real play-time entries, plus three
     * long arguments.
     */
    void savePlayTimeRecords(List<MyPlayTimeModel.SavePlayTime> savePlayTimes, List<MyPlayTimeModel.RealPlayTime> realPlayTimes, long first, long second, long third);

    void saveTimeRecord(long idx, String first, String second, String third);

    void updatePlayTime(long idx, String first, String second, String third);
}
