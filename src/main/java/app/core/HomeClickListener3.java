/*
 * Click handler that asks the home fragment's presenter to refresh, and ignores the click while
 * that presenter is null.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.home.Home2Fragment;

/**
 * Home 화면의 버튼 클릭 처리 Listener
 *
 * @see Home2Fragment
 */
public class HomeClickListener3 implements View.OnClickListener {
    public final Home2Fragment fragment;

    public HomeClickListener3(Home2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.presenter != null)
            fragment.presenter.refresh();
    }
}
