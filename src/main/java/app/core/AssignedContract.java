/*
 * Presenter contract for assigned timelines: load one, send a reaction, delete by keys, release.
 */
package app.core;

import java.util.List;

public interface AssignedContract extends BasePresenter {
    void release();

    void loadAssigned(long timelineKey, int position);

    void submitReaction(String origin_backup_key, int assignedKey, int position);

    void deleteAssigned(List<Long> keyList);
}
