/*
 * Receives progress reports as a long total and a float progress value.
 */
package app.core;

public interface ProgressListener {
    void onProgress(long total, float progress);
}
