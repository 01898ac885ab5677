/*
 * Click handler that passes a tap on to the hosting MainActivity's clickTempTimeLine.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.home.Home2Fragment;
import com.renvenix.android.veaver.enterprise.scene.main.MainActivity;

public class HomeTimelineClickListener implements View.OnClickListener {

    public final Home2Fragment fragment;

    public HomeTimelineClickListener(final Home2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View v) {
        ((MainActivity) fragment.getActivity()).clickTempTimeLine();
    }

}
