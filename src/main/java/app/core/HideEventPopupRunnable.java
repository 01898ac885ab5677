/*
 * Runnable that hides the event fragment's change popup layout with GONE, so the popup also gives
 * up its layout space.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.phase.event.EventFragment;

public class HideEventPopupRunnable implements Runnable {
    public final EventFragment fragment;

    public HideEventPopupRunnable(EventFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.mBinding.eventChangePopupLayout.setVisibility(View.GONE);
    }
}
