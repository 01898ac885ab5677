/*
 * Opens the maker screen with only the camera step: after laying out activity_maker, it pushes
 * CameraFragment into content_layout through the base class's fragment controller.
 */
package com.renvenix.android.veaver.enterprise.scene.make;

import android.os.Bundle;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.make.base.MakerBaseActivity;
import com.renvenix.android.veaver.enterprise.scene.make.phase.camera.CameraFragment;

public class CameraActivity extends MakerBaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maker);
        getFragmentController().pushFragment(CameraFragment.class, R.id.content_layout, true);
    }
}
