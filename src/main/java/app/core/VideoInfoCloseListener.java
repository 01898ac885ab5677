/*
 * Handles a click by finishing the activity that hosts a VideoInfoFragment with RESULT_OK and an
 * intent carrying one boolean extra set to true, so the caller that started it receives that flag
 * in its result.
 */
package app.core;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.phase.videoinfo.VideoInfoFragment;
import com.renvenix.android.veaver.enterprise.scene.profile.playlist.item.BySharedUserItem;

public class VideoInfoCloseListener implements View.OnClickListener {

    public final VideoInfoFragment fragment;


    public VideoInfoCloseListener(VideoInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.putExtra(BySharedUserItem.decodeXorString(""), true);
        // setResult must come before finish for the result to be delivered, and getActivity must
        // not be null at click time.
        fragment.getActivity().setResult(Activity.RESULT_OK, intent);
        fragment.getActivity().finish();

    }
}
