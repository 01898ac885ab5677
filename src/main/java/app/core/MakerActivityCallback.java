/*
 * Listener for data loading in MakerActivity. On success it opens the activity's main fragment
 * through a static helper. On error it shows the exit popup.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.make.MakerActivity;

public class MakerActivityCallback implements DataListener {
    public final MakerActivity activity;

    public MakerActivityCallback(MakerActivity makerActivity) {
        this.activity = makerActivity;
    }

    @Override
    public void onLoaded() {
        MakerActivity.openMainFragment(activity);
    }

    @Override
    public void onError() {
        MakerActivity.showExitPopup(activity);
    }
}
