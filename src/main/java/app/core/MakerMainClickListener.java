/*
 * Forwards a tap to the fragment's presenter as a maker-button click; while the presenter is null,
 * a tap does nothing.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.phase.main.MakerMainFragment;

public class MakerMainClickListener implements View.OnClickListener {
    public final MakerMainFragment fragment;

    @Override
    public void onClick(View v) {
        if (fragment.presenter != null)
            fragment.presenter.onMakerButtonClick();
    }

    public MakerMainClickListener(MakerMainFragment fragment) {
        this.fragment = fragment;
    }
}
