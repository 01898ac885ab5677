/*
 * On click, asks the fragment's presenter to remove the list of items captured when the listener
 * was built; nothing happens while the presenter is null.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.home.byme.ByMeFragment;

import java.util.List;

public class ByMeClickListener3 implements View.OnClickListener {
    public final ByMeFragment fragment;
    public final List list;

    public ByMeClickListener3(ByMeFragment fragment, List list) {
        this.fragment = fragment;
        this.list = list;
    }

    @Override
    public void onClick(View v) {
        if (fragment.presenter != null) {
            fragment.presenter.removeItems(list);
        }
    }
}
