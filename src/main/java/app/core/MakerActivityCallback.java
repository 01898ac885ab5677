package app.core;

import com.renvenix.android.veaver.enterprise.scene.make.MakerActivity;

public class MakerActivityCallback implements DataListener {
    public final MakerActivity activity;

    public MakerActivityCallback(MakerActivity makerActivity) {
        this.activity = makerActivity;
    }

    @Override
    public void onMainRequested() {
        MakerActivity.openMainFragment(activity);
    }

    @Override
    public void onExitRequested() {
        MakerActivity.showExitPopup(activity);
    }
}
