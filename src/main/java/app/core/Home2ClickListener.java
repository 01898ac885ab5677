/*
 * Delegates every click to the Home2Fragment's own onClick, passing the clicked view.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.home.Home2Fragment;

public class Home2ClickListener implements View.OnClickListener {

    private Home2Fragment fragment;

    /**
     * Returns this for chaining, or null when given null. A fragment must be set before any click.
     */
    public Home2ClickListener setFragment(Home2Fragment fragment) {

        this.fragment = fragment;

        if (fragment == null) {
            return null;
        } else {
            return this;
        }

    }

    @Override
    public void onClick(View view) {
        fragment.onClick(view);
    }

}
