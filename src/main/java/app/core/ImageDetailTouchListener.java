package app.core;

public interface ImageDetailTouchListener {
    void onImageDetailCloseTouchAreaClicked();
    void onImageDetailDownloadTouchAreaClicked(String fileUrl);
}
