package app.core;

import com.renvenix.android.veaver.enterprise.scene.make.phase.event.EventFragment;

public class EventItemClickListener implements ItemClickListener7 {
    public final EventFragment fragment;

    public EventItemClickListener(EventFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position) {
        this.fragment.addEvent(position == 0 ? EventType2.FIRST_ITEM_TYPE : position == 1 ? EventType2.SECOND_ITEM_TYPE : EventType2.OTHER_ITEM_TYPE);
    }
}
