package app.core;

/**
 * More button of a search result row.
 */
public interface MoreClickListener {
    void onMorClicked(long timelineId, int position);
}
