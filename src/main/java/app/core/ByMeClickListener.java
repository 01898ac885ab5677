/*
 * Click listener that keeps a ByMeFragment reference, but its onClick has an empty body.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.home.byme.ByMeFragment;

public class ByMeClickListener implements View.OnClickListener {
    public final ByMeFragment fragment;

    public ByMeClickListener(ByMeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Every click on the view is taken and has no effect.
     */
    @Override
    public void onClick(View v) {
    }
}
