/*
 * Forwards clicks to the ToMe fragment's own onClick once a fragment has been bound.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.home.tome.ToMeFragment;

public class ToMeClickListener2 implements View.OnClickListener {

    private ToMeFragment fragment;

    /**
     * A null fragment returns null so the failed bind is visible; onClick dereferences the field
     * and needs a successful bind first.
     */
    public ToMeClickListener2 bindFragment(ToMeFragment toMeFragment) {
        this.fragment = toMeFragment;
        if (toMeFragment == null) {
            return null;
        }
        return this;
    }

    @Override
    public void onClick(View arg0) {
        this.fragment.onClick(arg0);
    }
}
