/*
 * Callbacks for one upload's lifecycle: completion, float progress, errors, cancel, pause, resume
 * and configuration setup.
 */
package app.core;

public interface UploadListener {
    void onUploadComplete();
    void onProgress(float progress);
    void onEncodingError();
    void onUploadNetworkError();
    void onCancel();
    void onUploadPause();
    void onUploadResume();
    void onSetAWSConfig();
}
