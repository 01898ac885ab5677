/*
 * Runnable that hides the event-change popup layout of an EventFragment; the fragment's binding
 * must be set when run() is called.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.phase.event.EventFragment;

/**
 * EventFragment의 EventChangePopup창감추기
 */
public class EventChangePopupHider implements Runnable
{
    public final EventFragment fragment;

    public EventChangePopupHider(EventFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void run()
    {
        fragment.mBinding.eventChangePopupLayout.setVisibility(View.GONE);
    }
}
