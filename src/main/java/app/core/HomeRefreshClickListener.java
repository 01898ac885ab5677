/*
 * Click listener that refreshes the home fragment's presenter, doing nothing when the fragment has
 * no presenter set.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.home.Home2Fragment;

public class HomeRefreshClickListener implements View.OnClickListener {
    public final Home2Fragment fragment;

    public HomeRefreshClickListener(Home2Fragment fragment){
        this.fragment = fragment;

    }

    @Override
    public void onClick(View v) {
        if(fragment.presenter != null) {
            fragment.presenter.refresh();
        }
    }
}
