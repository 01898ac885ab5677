/*
 * Click listener that closes the maker activity by calling finish on any click of its view.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.MakerActivity;

public class MakerFinishClickListener implements View.OnClickListener {
    public final MakerActivity activity;

    public MakerFinishClickListener(MakerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
