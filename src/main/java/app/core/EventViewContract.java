/*
 * Presenter-aware view contract for saving a video and removing video items by position.
 */
package app.core;

public interface EventViewContract extends PresenterAware<RankingUserView> {
    void completeSaveVideo(String videoPath);

    void removeVideoItem(int position);
}
