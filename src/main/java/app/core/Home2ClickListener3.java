/*
 * Click listener that asks a Home2Fragment's presenter to load a page with the id, type and flag
 * captured at construction, so each instance always issues the same request.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.home.Home2Fragment;

public class Home2ClickListener3 implements View.OnClickListener {
    public final Home2Fragment fragment;
    public final long id;
    public final int type;
    public final boolean flag;

    @Override
    public void onClick(View view) {
        // The presenter is read at click time. A null presenter turns the click into a no-op.
        if (fragment.presenter != null) {
            fragment.presenter.loadPage(id, type, flag);
        }
    }

    public Home2ClickListener3(Home2Fragment fragment, long id, int type, boolean flag) {
        this.fragment = fragment;
        this.id = id;
        this.type = type;
        this.flag = flag;
    }
}
