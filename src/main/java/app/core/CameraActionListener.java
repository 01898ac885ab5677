/*
 * Dispatches camera action-bar clicks by view id. The first menu item goes back, and the second
 * shows a loading indicator and starts the presenter's worker.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.make.phase.camera.CameraFragment;

public class CameraActionListener implements View.OnClickListener {

    public final CameraFragment fragment;

    public CameraActionListener(CameraFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id){
            case R.id.actionbar_menu_0:
                fragment.onBackPressed();
                break;
            case R.id.actionbar_menu_1:
                // The progress is shown before the worker starts, so it is already visible when
                // work begins. Ids other than the two menu items are ignored.
                fragment.showLoadingProgress();
                fragment.presenter.startWorker();
                break;
        }
    }
}
