/*
 * Forwards clicks to the onClick of a bound ProfileFragment. bind stores the fragment and returns
 * this listener, or returns null when given null, so the result can be set directly as a view's
 * listener.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.profile.ProfileFragment;

public class ProfileClickListener2 implements View.OnClickListener {
    private ProfileFragment fragment;

    @Override
    public void onClick(View v) {
        this.fragment.onClick(v);
    }

    public ProfileClickListener2 bind(ProfileFragment fragment) {
        this.fragment = fragment;
        return fragment == null ? null : this;
    }
}
