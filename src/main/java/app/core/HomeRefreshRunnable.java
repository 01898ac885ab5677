/*
 * Puts the home screen into its empty state and then asks its presenter to refresh. Does nothing
 * when the fragment has no presenter.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.home.Home2Fragment;

public class HomeRefreshRunnable implements Runnable {
    public final Home2Fragment fragment;

    public HomeRefreshRunnable(Home2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.presenter != null) {
            fragment.presenter.showEmpty();
            fragment.presenter.refresh();
        }
    }
}
