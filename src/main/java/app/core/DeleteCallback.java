/*
 * Result callback for a delete: failure carries a result code, and success carries the timeline
 * index.
 */
package app.core;

public interface DeleteCallback {
    void deleteFailed(int result);

    void deleteSuccess(int timelineIdx);
}
