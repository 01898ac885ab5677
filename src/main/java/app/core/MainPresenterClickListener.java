/*
 * Click listener that asks MainActivity's presenter to show its loading state; a null presenter
 * makes the click have no effect.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.main.MainActivity;

public class MainPresenterClickListener implements View.OnClickListener {
    public final MainActivity activity;

    @Override
    public void onClick(View view) {
        if (activity.mPresenter != null) {
            activity.mPresenter.showLoading();
        }
    }

    public MainPresenterClickListener(MainActivity activity) {
        this.activity = activity;
    }
}
