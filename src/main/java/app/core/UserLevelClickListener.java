/*
 * Click listener that forwards every click to a UserLevelFragment set through setFragment.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.profile.userlevel.UserLevelFragment;

public class UserLevelClickListener implements View.OnClickListener {
    private UserLevelFragment fragment;

    public UserLevelClickListener setFragment(UserLevelFragment fragment) {
        this.fragment = fragment;
        // Returns this so calls can be chained, or null when given a null fragment. The field is
        // assigned in both cases.
        return fragment == null ? null : this;
    }

    @Override
    public void onClick(View v) {
        fragment.onClick(v);
    }
}
