package app.core;

import android.content.Intent;
import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.home.Home2Fragment;
import com.renvenix.android.veaver.enterprise.scene.make.CameraActivity;

public class CameraOpenClickListener implements View.OnClickListener {

    public final Home2Fragment fragment;

    public CameraOpenClickListener(Home2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        AuthTokens.resetCameraPrefs();

        Intent intent = new Intent(fragment.getContext(), CameraActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses a CameraActivity already in the task instead of
        // stacking a new copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Request code 1000 identifies this launch when the result comes back to the fragment.
        fragment.startActivityForResult(intent, 1000);
    }
}
