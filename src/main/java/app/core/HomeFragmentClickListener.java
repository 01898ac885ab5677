/*
 * Click listener that holds a Home2Fragment reference. Its onClick is empty, so a click does
 * nothing.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.home.Home2Fragment;

public class HomeFragmentClickListener implements View.OnClickListener {
    public final Home2Fragment fragment;

    public HomeFragmentClickListener(Home2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
    }
}
