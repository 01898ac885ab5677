package app.core;

public interface PlayerContract extends ViewAliveAware {
    void showPlayerInfo(String url, int id, int category, int mode, String title);
    void setPlaybackPosition(long timestamp, int width, boolean loop);
    void setCaptionState(String type, String text, int size);
}
