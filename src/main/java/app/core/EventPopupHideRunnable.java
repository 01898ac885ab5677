/*
 * Runnable that hides the event-change popup layout of the fragment reached through the given
 * holder.
 */
package app.core;

import android.view.View;

public class EventPopupHideRunnable implements Runnable {
    public final EventFragmentHolder holder;

    @Override
    public void run() {
        holder.fragment.mBinding.eventChangePopupLayout.setVisibility(View.GONE);
    }
    public EventPopupHideRunnable(EventFragmentHolder holder) {
        this.holder = holder;
    }
}
