/*
 * Maps a picked menu position to an entry type and asks the event fragment to add an entry of that
 * type.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.make.phase.event.EventFragment;

public class EventItemClickListener implements ItemClickListener7 {
    public final EventFragment fragment;

    public EventItemClickListener(EventFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position) {
        // Position 0 gives TEXT, 1 gives IMAGE, and any other value, for example 2 or 5, gives
        // QUESTION.
        this.fragment.addEvent(position == 0 ? EntryType.TEXT : position == 1 ? EntryType.IMAGE : EntryType.QUESTION);
    }
}
