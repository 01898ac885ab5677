/*
 * Forwards clicks to ProfileMoreFragment.onProfileClick. setFragment stores the fragment and
 * returns this, or null when given null; onClick relies on it having been called with a fragment
 * first.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.more.ProfileMoreFragment;

public class ProfileMoreClickListener implements View.OnClickListener {
    private ProfileMoreFragment fragment;

    public ProfileMoreClickListener setFragment(final ProfileMoreFragment fragment) {
        this.fragment = fragment;
        return (this.fragment == null) ? null : this;
    }

    @Override
    public void onClick(View v) {
        fragment.onProfileClick(v);
    }
}
