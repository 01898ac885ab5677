/*
 * Click handler that passes its stored position to the Home2 presenter's selectItem. It does
 * nothing while the fragment has no presenter.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.home.Home2Fragment;

public class Home2ItemClickListener implements View.OnClickListener {
    public final Home2Fragment fragment;
    public final int position;

    public Home2ItemClickListener(Home2Fragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (fragment.presenter != null) {
            fragment.presenter.selectItem(position);
        }
    }
}
