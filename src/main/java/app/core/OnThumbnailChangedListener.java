/*
 * Three no-argument callbacks: uploadImage, removeImage and setCaptureFrame.
 */
package app.core;

public interface OnThumbnailChangedListener {

    public void uploadImage();
    public void removeImage();
    public void setCaptureFrame();
}
