package app.core;

public interface EventViewContract extends BaseView<RankingUserView> {
    void completeSaveVideo(String videoPath);

    void removeVideoItem(int position);
}
