/*
 * Click handler that passes every click, with its view, to the home fragment's own onClick.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.home.Home2Fragment;

public class HomeClickListener2 implements View.OnClickListener {

    private Home2Fragment fragment;


    /**
     * Returns this for chaining, or null for a null fragment. A non-null fragment must be set
     * before clicks arrive.
     */
    public HomeClickListener2 setFragment(Home2Fragment fragment) {
        this.fragment = fragment;

        if (this.fragment == null) {
            return null;
        }

        return this;
    }


    @Override
    public void onClick(View view) {
        fragment.onClick(view);
    }

}
