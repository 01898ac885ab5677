package app.core;

public interface ImageUploadView {

    public void uploadImage();
    public void removeImage();
    public void setCaptureFrame();
}
