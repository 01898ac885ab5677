/*
 * Routes action bar clicks by view id: the first menu item goes back, and the second uploads the
 * video.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.make.phase.videoinfo.VideoInfoFragment;

public class VideoInfoClickListener4 implements View.OnClickListener {

    public final VideoInfoFragment fragment;

    public VideoInfoClickListener4(VideoInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Any other id matches no case and does nothing.
        switch (view.getId()) {
            case R.id.actionbar_menu_0:
                fragment.getActivity().onBackPressed();
                break;
            case R.id.actionbar_menu_1:
                fragment.uploadVideo();
                break;
        }
    }
}
