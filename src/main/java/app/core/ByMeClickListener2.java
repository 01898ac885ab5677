/*
 * Click listener that forwards every click to a ByMeFragment, which is supplied through a fluent
 * setter instead of a constructor.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.home.byme.ByMeFragment;

public class ByMeClickListener2 implements View.OnClickListener {
    private ByMeFragment fragment;

    public ByMeClickListener2 setFragment(ByMeFragment fragment) {
        this.fragment = fragment;
        // Returns this for chaining, or null when given a null fragment, so the caller gets no
        // usable listener without a target.
        return fragment == null ? null : this;
    }

    @Override
    public void onClick(View v) {
        this.fragment.onClick(v);
    }
}
